package zalneZa.fund.fund.network;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import runtime.finances.Scheduler;
import runtime.finances.mainthread.fund.MainSchedulerHolder;
import runtime.fund.fund.StringDecoder;

/**
 * Provides the scheduler held by MainSchedulerHolder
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
        Scheduler mainThread = MainSchedulerHolder.scheduler;
        // The holder field is read on each call, so this throws if the holder has not been given a
        // scheduler yet.
        Objects.requireNonNull(mainThread, "scheduler == null");
        Intrinsics.checkNotNullExpressionValue(mainThread, StringDecoder.decode(-192743494838519L));
        return mainThread;
    }
}
