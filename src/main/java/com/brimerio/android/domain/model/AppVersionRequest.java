/*
 * Request body sending one version string along with what Request itself carries.
 */
package com.brimerio.android.domain.model;

public class AppVersionRequest extends Request {
    public String version;

    public AppVersionRequest(String version) {
        this.version = version;
    }
}
