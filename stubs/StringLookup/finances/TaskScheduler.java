package StringLookup.finances;

/** Renamed library class: RxJava 2's Scheduler, handing on to a real one. */
public class TaskScheduler extends Uo82ctf1ddCNFohVs1f3m6.finances.dK7LpOo6zCCfOt3tVgxojEa9R {
    public TaskScheduler(io.reactivex.Scheduler scheduler) {
        super(scheduler);
    }
}
