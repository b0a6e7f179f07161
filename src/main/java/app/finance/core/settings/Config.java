package app.finance.core.settings;

import android.util.Log;

/** The app's logger over android.util.Log; it logs messages when enabled (a debug build), errors always. */
public final class Config implements shared.app.common.config.Config, browser.fund.fund.config.Config {
    public final boolean enabled;

    public Config(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void log(String tag, String message) {
        // Messages are dropped when disabled.
        if (enabled) {
            Log.d(tag, message);
        }
    }

    @Override
    public void error(String tag, String message, Throwable error) {
        // Errors are logged even when disabled, so a release build still records them.
        Log.e(tag, message, error);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
