package zalneZa.fund.fund.network;

import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import runtime.fund.fund.StringDecoder;

/**
 * Provides the scheduler held by AndroidSchedulers
 */

public final class MainSchedulerProvider implements Provider {
    public final NetworkModule networkModule;

    public MainSchedulerProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
        // Fails fast with a NullPointerException if the provider was built without its module,
        // even though the module is not otherwise used.
        Objects.requireNonNull(this.networkModule);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // The scheduler is asked for on each call; this throws if there is none.
        Objects.requireNonNull(mainThread, "scheduler == null");
        Intrinsics.checkNotNullExpressionValue(mainThread, StringDecoder.decode(-192743494838519L));
        return mainThread;
    }
}
