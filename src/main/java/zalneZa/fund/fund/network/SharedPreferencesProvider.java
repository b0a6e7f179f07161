/*
 * Supplies a SharedPreferences file for injection in the same way as PreferencesProvider. It
 * decodes its own name constant for the file, and the Application comes from the injected provider
 * on each get().
 */
package zalneZa.fund.fund.network;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import runtime.fund.fund.StringDecoder;

/**
 * Provides Android shared preferences
 */

public final class SharedPreferencesProvider implements Provider {
    public final NetworkModule networkModule;
    public final Provider<Application> applicationProvider;

    public SharedPreferencesProvider(NetworkModule networkModule, Provider<Application> applicationProvider) {
        this.networkModule = networkModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(-176985259829495L));
        // Mode 0 is MODE_PRIVATE. The checks on either side turn a null application or a null
        // result into an exception rather than a returned null.
        SharedPreferences shprefs = application.getSharedPreferences(StringDecoder.decode(-176521403361527L), 0);
        Intrinsics.checkNotNullExpressionValue(shprefs, StringDecoder.decode(-176581532903671L));
        return shprefs;
    }
}
