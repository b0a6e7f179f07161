/*
 * Decides whether a cached bloom filter may be reused, without looking at the filter value itself.
 * It passes only when the source key saved in local storage equals the current data source's key,
 * the rule store reports it is populated, and forceRebuild is false. A false result empties the
 * cached branch, so the pipeline rebuilds.
 */
package zalneZa.fund.fund.allowlist;

import io.reactivex.functions.Predicate;

import java.io.FileNotFoundException;
import java.util.Objects;

import app.fund.fund.fetch.DataSource;
import app.main.core.data.storage.LocalStore;

/**
 * Bloom Filter
 */
public final class HostsFilterPredicate implements Predicate {
    /**
     * Data Source
     */
    public final DataSource hostsDataSource;
    /**
     * Ad Controller
     */
    public final BloomFilterAdBlocker controller;
    /**
     * Ignore cached filter
     */
    public final boolean forceRebuild;

    /**
     * Set Dependencies
     *
     * @param controller      Ad Controller
     * @param hostsDataSource Data Source
     * @param forceRebuild    Ignore cached filter
     */
    public HostsFilterPredicate(final BloomFilterAdBlocker controller, final DataSource hostsDataSource, final boolean forceRebuild) {
        super();
        this.controller = controller;
        this.hostsDataSource = hostsDataSource;
        this.forceRebuild = forceRebuild;
    }

    @Override
    public boolean test(final Object o)
            throws FileNotFoundException {
        final LocalStore store = this.controller.store;
        // Objects.equals treats two nulls as equal, so a missing saved key matches only a null
        // source key. For example, a matching key with forceRebuild true still yields false and
        // forces a rebuild.
        return Objects.equals(store.sourceIdDelegate.getValue(store, LocalStore.delegatedProperties[0]),
                this.hostsDataSource.key()) &&
                this.controller.rules.isPopulated() &&
                !forceRebuild;
    }
}
