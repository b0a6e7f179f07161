package lib.check.finances.fund.di;

import android.content.Context;

import fund.browser.wealth.BrowserApp;

/**
 * Looks up the app component that the Application holds. get, getSettings and getComponent are
 * three names of the same lookup.
 */
public final class AdSettingsProvider {
    private AdSettingsProvider() {
    }

    public static Object get(Context context) {
        // Any Context of the app works, because the application context is used. Callers cast the
        // result, for example to AppComponent.
        return ((BrowserApp) context.getApplicationContext()).component;
    }

    public static Object getSettings(Context context) {
        return get(context);
    }

    public static Object getComponent(Context context) {
        return get(context);
    }
}
