package zalneZa.fund.fund.allowlist;

import Uo82ctf1ddCNFohVs1f3m6.finances.QMfJpDQ.salary;
import Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary.Ex8zEEGj26;
import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ;

import java.util.Objects;

import app.fund.fund.fetch.DataSource;

/**
 * Bloom Function
 */
public final class BloomFilterPipeline implements salary {
    /**
     * Ad Controller
     */
    public final AdController controller;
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
    public BloomFilterPipeline(final AdController controller, final boolean forceRebuild) {
        super();
        this.controller = controller;
        this.forceRebuild = forceRebuild;
    }

    @Override
    public Object apply(final Object o) {
        final DataSource hostsDataSource = (DataSource) o;
        final CachedFilterLoader loader = new CachedFilterLoader(this.controller);
        final Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary.z7tY0HfKfOPxeo734Ee cached =
                new Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary.z7tY0HfKfOPxeo734Ee<>(loader);
        // The predicate checks the cached filter against the current source and the force flag.
        final HostsFilterPredicate predicate = new HostsFilterPredicate(this.controller, hostsDataSource, this.forceRebuild);
        final Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary.check_2 validCached =
                new Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary.check_2<>(cached, predicate);
        // The hosts are loaded lazily; they are only fetched if the cached branch is rejected.
        final xVcmEce4K7MkMeZ hosts = this.controller.settings.hostsLoader().load();
        final AllowListResultMapper receiver = new AllowListResultMapper(this.controller);
        Objects.requireNonNull(hosts);
        final Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.PhiJtjZ received =
                new Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.PhiJtjZ<>(hosts,
                        receiver);
        // A built filter also replaces the rules and records the source id once stored.
        final HostsFilterFunction function = new HostsFilterFunction(this.controller, hostsDataSource);
        final Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary.Vz0gCn5 built =
                new Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary.Vz0gCn5<>(received, function);
        // Use the cached filter while it is still valid, otherwise build a new one from the loaded hosts
        return new Ex8zEEGj26<>(validCached, built);
    }
}
