/*
 * Stand-in for Audience Network (com.facebook.ads), which no registry serves here: the members the
 * app calls, joined with the first commit's pieces of it (PKljd1pwe8vSrmlFmdv, uctwv9IrdS1Ea.fund).
 * Nothing is shown; a load ends in onError with a no-fill error, posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /** Initializes at once (there is nothing to set up here) and tells the listener. */
        public void initialize() {
            initialized = true;
            if (listener != null) {
                // The listener runs before initialize() returns, not later as in Audience Network.
                listener.onInitialized(new InitResult() {
                    @Override
                    public boolean isSuccess() {
                        return true;
                    }

                    @Override
                    public String getMessage() {
                        return "Initialized";
                    }
                });
            }
        }
    }
}
