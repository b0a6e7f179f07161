package fund.browser.wealth;

import android.app.Application;

import app.fund.fund.config.AppConfig;
import zalneZa.fund.fund.network.Component;
import zalneZa.fund.fund.network.NetworkComponentBuilder;

/** The Application: builds the app component once and holds it for AdSettingsProvider. */
public class BrowserApp extends Application {
    public Component component;

    @Override
    public void onCreate() {
        super.onCreate();
        // The platform runs Application.onCreate before any activity is created, so the component
        // is set before an activity looks it up.
        component = new NetworkComponentBuilder()
                .application(this)
                .appConfig(new AppConfig(this))
                .build();
    }
}
