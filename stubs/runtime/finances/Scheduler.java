package runtime.finances;

/** Renamed library class: RxJava 2's Scheduler, handing on to a real Scheduler. */
public class Scheduler extends Uo82ctf1ddCNFohVs1f3m6.finances.dK7LpOo6zCCfOt3tVgxojEa9R {
    public Scheduler(io.reactivex.Scheduler scheduler) {
        super(scheduler);
    }
}
