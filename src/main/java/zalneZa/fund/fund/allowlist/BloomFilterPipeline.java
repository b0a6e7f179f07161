/*
 * Maps a hosts data source to a Maybe that yields the ad-blocking bloom filter. It first tries the
 * filter in the controller's cache and keeps it only when the predicate confirms it came from the
 * same source, the rules are populated and no rebuild is forced. Otherwise it loads hosts, maps
 * the load result to a host list, rewrites the rules and builds a fresh filter. Nothing runs until
 * the returned Maybe is subscribed.
 */
package zalneZa.fund.fund.allowlist;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;

import java.util.Objects;

import app.fund.fund.fetch.DataSource;

/**
 * Bloom Function
 */
public final class BloomFilterPipeline implements Function {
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
     * @param controller   Ad Controller
     * @param forceRebuild Ignore cached filter
     */
    public BloomFilterPipeline(final BloomFilterAdBlocker controller, final boolean forceRebuild) {
        super();
        this.controller = controller;
        this.forceRebuild = forceRebuild;
    }

    @Override
    public Object apply(final Object o) {
        final DataSource hostsDataSource = (DataSource) o;
        final CachedFilterLoader loader = new CachedFilterLoader(this.controller);
        // The cache is read only at subscription, and a null from the loader completes empty,
        // which sends control to the build path.
        final io.reactivex.internal.operators.maybe.MaybeFromCallable cached =
                new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(loader);
        final HostsFilterPredicate predicate = new HostsFilterPredicate(this.controller, hostsDataSource, this.forceRebuild);
        final io.reactivex.internal.operators.maybe.MaybeFilter validCached =
                new io.reactivex.internal.operators.maybe.MaybeFilter<>(cached, predicate);
        // load() is called when apply runs, but the returned Single is subscribed only if the
        // cached branch comes out empty.
        final Single hosts = this.controller.settings.hostsLoader().load();
        // The mapper turns the load result into a Maybe of hosts, and if that Maybe is empty no
        // filter is built and the whole result completes empty.
        final AllowListResultMapper receiver = new AllowListResultMapper(this.controller);
        Objects.requireNonNull(hosts);
        final io.reactivex.internal.operators.single.SingleFlatMapMaybe received =
                new io.reactivex.internal.operators.single.SingleFlatMapMaybe<>(hosts,
                        receiver);
        final HostsFilterFunction function = new HostsFilterFunction(this.controller, hostsDataSource);
        final io.reactivex.internal.operators.maybe.MaybeFlatMapSingleElement built =
                new io.reactivex.internal.operators.maybe.MaybeFlatMapSingleElement<>(received, function);
        // Use the cached filter while it is still valid, otherwise build a new one from the loaded hosts
        return new MaybeSwitchIfEmpty<>(validCached, built);
    }
}
