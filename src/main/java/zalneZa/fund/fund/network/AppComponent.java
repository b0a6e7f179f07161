package zalneZa.fund.fund.network;

import android.app.Application;

import QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth;
import app.fund.fund.config.AppConfig;

/**
 * The app component: it creates each provider the way a generated component does and hands their
 * products to whoever asks.
 */
public final class AppComponent implements Component {
    public final wealth<AppConfig> appConfigProvider;
    public final wealth<AppConfig> configProvider;

    public AppComponent(NetworkModule networkModule, Application application, AppConfig appConfig,
                        EmptyModule emptyModule) {
        appConfigProvider = () -> appConfig;
        configProvider = appConfigProvider;
    }
}
