/*
 * Supplies the Application's Resources for injection, read from the Application returned by the
 * injected provider on each get(). Null checks on the module, the application and the returned
 * Resources throw before anything is returned.
 */
package zalneZa.fund.fund.network;

import android.app.Application;
import android.content.res.Resources;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import runtime.fund.fund.StringDecoder;

/**
 * Provides Android resources
 */

public final class ResourcesProvider implements Provider {
    public final NetworkModule networkModule;
    public final Provider<Application> applicationProvider;

    public ResourcesProvider(NetworkModule networkModule, Provider<Application> applicationProvider) {
        this.networkModule = networkModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Fetched before the module check, so a failing application provider surfaces first.
        Application application = applicationProvider.get();
        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(-177779828779255L));
        Resources resources = application.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, StringDecoder.decode(-177315972311287L));
        return resources;
    }
}
