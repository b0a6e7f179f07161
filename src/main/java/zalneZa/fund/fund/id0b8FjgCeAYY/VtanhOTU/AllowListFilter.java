package zalneZa.fund.fund.id0b8FjgCeAYY.VtanhOTU;

import java.util.HashSet;
import java.util.Set;

import app.fund.fund.config.Config;
import app.fund.fund.data.session.AllowListItemDao;
import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * The hosts that the user allowed: an allowed host is never blocked. The set is loaded from the
 * database when the filter is made; adding and removing a host updates both, in turn with the
 * load on the filter's (single-thread) scheduler.
 */
public final class AllowListFilter {
    public final AllowListItemDao dao;
    public final Scheduler scheduler;
    public final Config logger;
    /**
     * The set is replaced whole and never changed in place, so isAllowed reads a consistent set
     * without a lock. It is empty until the load finishes, so no host counts as allowed before
     * then.
     */
    public volatile Set<String> hosts = new HashSet<>();

    public AllowListFilter(AllowListItemDao dao, Scheduler scheduler, Config logger) {
        this.dao = dao;
        this.scheduler = scheduler;
        this.logger = logger;
        // The load runs on the filter's scheduler, in turn with add and remove.
        dao.all().map(AllowListItemsMapper.INSTANCE).subscribeOn(scheduler).subscribe(new AllowListFieldSetter(this));
    }

    public boolean isAllowed(String host) {
        return hosts.contains(host);
    }

    public void add(String host) {
        Single.fromCallable(() -> update(host, true)).flatMapCompletable(new AllowListAddMapper(this, host))
                .subscribeOn(scheduler).subscribe(new AllowListAddedAction(this));
    }

    public void remove(String host) {
        // The database delete runs even when the host was not in the set.
        Single.fromCallable(() -> update(host, false)).flatMapCompletable(removed -> dao.delete(host))
                .subscribeOn(scheduler).subscribe(new AllowListRemovedAction(this));
    }

    /** Adds or removes the host in memory; true when the set changed. */
    private boolean update(String host, boolean add) {
        // Copy on write: readers keep the old set until the new one is assigned.
        Set<String> updated = new HashSet<>(hosts);
        boolean changed = add ? updated.add(host) : updated.remove(host);
        hosts = updated;
        return changed;
    }
}
