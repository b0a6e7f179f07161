/*
 * Supplies a PreferencesManager for injection. Each get() constructs a new one with no caching,
 * after only null-checking the module.
 */
package zalneZa.fund.fund.network;

import java.util.Objects;

import javax.inject.Provider;
import storage.finances.finances.PreferencesManager;

/**
 * Creates a new PreferencesManager on every call
 */

public final class PreferencesFactory implements Provider {
    public final NetworkModule networkModule;

    public PreferencesFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(networkModule);
        return new PreferencesManager();
    }
}
