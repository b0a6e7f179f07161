/*
 * Supplies a second RxJava Scheduler that works like IoSchedulerProvider. Each get() wraps a new
 * single-thread executor, so tasks given to one returned scheduler run one at a time in submission
 * order.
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

public final class SecondarySchedulerProvider implements Provider {
    public final NetworkModule networkModule;

    public SecondarySchedulerProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(networkModule);
        // Despite the variable name, this is not Schedulers.computation(); it has exactly one
        // thread.
        Scheduler computation = Schedulers.from(Executors.newSingleThreadExecutor());
        Intrinsics.checkNotNullExpressionValue(computation, StringDecoder.decode(-176143446239479L));
        return computation;
    }
}
