// Stand-in for Google Pay's Wallet entry point (play-services-wallet, not served here), used by
// feature/googlepay/GooglePayService and internal/di/modules/ServiceModule. Payment is not rebuilt:
// its clients answer "not ready to pay".
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(options);
    }

    public static final class WalletOptions {
        public final int environment;

        WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
