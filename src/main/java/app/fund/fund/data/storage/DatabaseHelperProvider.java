/*
 * Injection provider that builds a DatabaseHelper from the Application given by another provider.
 * Each get call creates a new helper; none is cached.
 */
package app.fund.fund.data.storage;

import android.app.Application;

public final class DatabaseHelperProvider implements javax.inject.Provider {


    public final javax.inject.Provider<Application> applicationProvider;


    public DatabaseHelperProvider(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        return new DatabaseHelper(application);
    }
}
