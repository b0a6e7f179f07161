package app.fund.fund.data.storage;

import android.app.Application;

/**
 * Each get() call builds a new DatabaseHelper from the Application supplied by the injected
 * provider.
 */
public final class DatabaseHelperProvider implements QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth {


    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<Application> applicationProvider;


    public DatabaseHelperProvider(QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        return new DatabaseHelper(application);
    }
}
