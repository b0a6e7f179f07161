package runtime.finances.schedulers;

import java.util.concurrent.Executor;

import io.reactivex.schedulers.Schedulers;
import runtime.finances.Scheduler;

/** Renamed library class: RxJava 2's Schedulers.from. */
public final class ExecutorSchedulers {
    private ExecutorSchedulers() {
    }

    public static Scheduler fromExecutor(Executor executor) {
        return new Scheduler(Schedulers.from(executor));
    }
}
