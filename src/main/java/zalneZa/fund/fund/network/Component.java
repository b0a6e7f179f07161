package zalneZa.fund.fund.network;

import android.app.Application;

import app.fund.fund.config.AppConfig;

/** The app component's type, and the builder that makes it from the Application and the settings. */
public interface Component {
    /**
     * Each setter returns the builder, so both inputs can be chained before build().
     */
    interface Builder {
        Builder application(Application application);

        Builder appConfig(AppConfig appConfig);

        Component build();
    }
}
