/*
 * Stand-in for the StartApp SDK, which no registry serves here: the members the app calls. Nothing
 * is shown; a load ends in the SDK's own failure callback, posted to the main looper.
 */
package com.startapp.sdk.adsbase;

public class Ad {
    /**
     * Fixed text here; StartApp reports the actual load error.
     */
    public String getErrorMessage() {
        return "No fill";
    }
}
