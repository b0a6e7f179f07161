/*
 * Supplies an RxJava Scheduler for injection. Every get() wraps a fresh single-thread executor, so
 * tasks on one returned scheduler run one at a time on its own thread.
 */
package zalneZa.fund.fund.network;

import java.util.Objects;
import java.util.concurrent.Executors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import runtime.fund.fund.StringDecoder;

/**
 * Scheduler backed by a single-thread executor
 */
public final class IoSchedulerProvider implements Provider {
    public final NetworkModule networkModule;

    public IoSchedulerProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
        // Throws NullPointerException when built without a module; the module is not otherwise
        // used here.
        Objects.requireNonNull(networkModule);
        Scheduler io = Schedulers.from(Executors.newSingleThreadExecutor());
        Intrinsics.checkNotNullExpressionValue(io, StringDecoder.decode(-193417804703991L));
        return io;
    }
}
