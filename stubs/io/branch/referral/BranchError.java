// Stand-in for the Branch SDK's error type (not served here), read in ui/home/HomeScreen's
// Branch.initSession listener.
package io.branch.referral;

public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
