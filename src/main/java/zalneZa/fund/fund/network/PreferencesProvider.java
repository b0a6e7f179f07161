/*
 * Supplies an app SharedPreferences file for injection. Each get() opens it from the Application
 * given by the injected provider. The Application is fetched first and then checked for null
 * before use.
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

public final class PreferencesProvider implements Provider {
    public final NetworkModule networkModule;
    public final Provider<Application> applicationProvider;

    public PreferencesProvider(NetworkModule networkModule, Provider<Application> applicationProvider) {
        this.networkModule = networkModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(-177200008194295L));
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Android returns the
        // same instance for the same name within a process.
        SharedPreferences shprefs = application.getSharedPreferences(StringDecoder.decode(-177285907540215L), 0);
        Intrinsics.checkNotNullExpressionValue(shprefs, StringDecoder.decode(-176791986301175L));
        return shprefs;
    }
}
