/*
 * Supplies the system ConnectivityManager for dependency injection. Each get() looks it up again
 * from the Application that the injected provider returns. The module is only null-checked.
 */
package zalneZa.fund.fund.network;

import android.app.Application;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import runtime.fund.fund.StringDecoder;

/**
 * Provider of ConnectivityManager
 */

public final class ConnectivityManagerProvider implements Provider {
    public final NetworkModule networkModule;
    public final Provider<Application> applicationProvider;

    public ConnectivityManagerProvider(NetworkModule networkModule, Provider<Application> applicationProvider) {
        this.networkModule = networkModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(-175937287809271L));
        // ContextCompat returns null when the service is unavailable. The following checkNotNull
        // then throws, so get() either fails or returns a non-null manager.
        Object connectivityManager = ContextCompat.getSystemService(application, ConnectivityManager.class);
        Intrinsics.checkNotNull(connectivityManager);
        return (ConnectivityManager) connectivityManager;
    }
}
