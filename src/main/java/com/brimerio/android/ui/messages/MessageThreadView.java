/*
 * Lists the calls the presenter makes on the message screen: full state goes through bind, while
 * clearMessage and setSendEnabled handle the compose box. ViewModel carries that state as public
 * fields.
 */
package com.brimerio.android.ui.messages;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collections;
import java.util.List;

public interface MessageThreadView extends ScreenView {
    void bind(ViewModel model);
    void clearMessage();
    void setSendEnabled(boolean enabled);

    class ViewModel {
        public String title;
        public String productTitle;
        public String productId;
        public String productImage;
        public double productPrice;
        public boolean hasProduct;
        public boolean archived;
        /**
         * Defaults to an immutable empty list rather than null, so a model with no items can still
         * be handed to the adapter.
         */
        public List<MessageThreadAdapter.Item> items = Collections.emptyList();

        /**
         * A shared instance holding the field defaults: null strings, zero price, both flags false
         * and no items.
         */
        public static final ViewModel EMPTY = new ViewModel();
    }
}
