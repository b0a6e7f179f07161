package runtime.finances.mainthread.fund;

import io.reactivex.android.schedulers.AndroidSchedulers;
import runtime.finances.Scheduler;

/** Renamed library class: RxAndroid's main-thread scheduler holder. */
public final class MainSchedulerHolder {
    public static final Scheduler scheduler = new Scheduler(AndroidSchedulers.mainThread());

    private MainSchedulerHolder() {
    }
}
