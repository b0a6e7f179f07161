/*
 * Turns a list of hosts into a Single that rewrites the controller's rule store and then builds
 * the bloom filter from the same list. The clear and insert Completables run in sequence, and the
 * filter build waits for both. On success, the data source's key is recorded so a cached filter
 * can later be matched to its source.
 */
package zalneZa.fund.fund.allowlist;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;

import app.fund.fund.fetch.DataSource;

/**
 * Bloom Function
 */
public final class HostsFilterFunction implements Function {
    /**
     * Data Source
     */
    public final DataSource hostsDataSource;
    /**
     * Ad Controller
     */
    public final BloomFilterAdBlocker controller;

    /**
     * Set Dependencies
     *
     * @param controller      Ad Controller
     * @param hostsDataSource Data Source
     */
    public HostsFilterFunction(final BloomFilterAdBlocker controller, final DataSource hostsDataSource) {
        super();
        this.controller = controller;
        this.hostsDataSource = hostsDataSource;
    }

    @Override
    public Object apply(final Object o) {
        final List hosts = (List) o;
        // Both Completables are only created here and run on subscription, and
        // CompletableAndThenCompletable subscribes to insert only after clear completes.
        final Completable cleared = this.controller.rules.clear();
        final Completable inserted = this.controller.rules.insert(hosts);
        Objects.requireNonNull(cleared);
        Objects.requireNonNull(inserted, "next is null");
        final io.reactivex.internal.operators.completable.CompletableAndThenCompletable update =
                new io.reactivex.internal.operators.completable.CompletableAndThenCompletable(cleared, inserted);
        final BloomFilterBuilder builder = new BloomFilterBuilder(this.controller, hosts);
        // If either rule update fails, the build callable never runs and the error reaches the
        // subscriber, so no filter is cached and no source key is saved.
        final io.reactivex.internal.operators.single.SingleFromCallable build =
                new io.reactivex.internal.operators.single.SingleFromCallable<>(builder);
        // The filter is built only after both rule updates have completed
        return new io.reactivex.internal.operators.single.SingleDelayWithCompletable<>(build, update)
                .doOnSuccess(
                        new FilterSaveConsumer(this.controller, this.hostsDataSource)
                );
    }
}
