/*
 * Stand-in for Audience Network (com.facebook.ads), which no registry serves here: the members the
 * app calls, joined with the first commit's pieces of it (PKljd1pwe8vSrmlFmdv, uctwv9IrdS1Ea.fund).
 * Nothing is shown; a load ends in onError with a no-fill error, posted to the main looper.
 */
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
