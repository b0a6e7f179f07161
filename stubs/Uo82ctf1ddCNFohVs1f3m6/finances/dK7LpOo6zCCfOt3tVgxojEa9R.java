package Uo82ctf1ddCNFohVs1f3m6.finances;

import io.reactivex.Scheduler;

/** Renamed library class: RxJava 2's Scheduler, handing on to a real Scheduler. */
public class dK7LpOo6zCCfOt3tVgxojEa9R extends Scheduler {
    private final Scheduler scheduler;

    public dK7LpOo6zCCfOt3tVgxojEa9R(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
