/*
 * Supplies AllowListFilter instances for dependency injection from three providers. Despite their
 * parameter names, the providers hold the item dao, a scheduler and the config.
 */
package zalneZa.fund.fund.id0b8FjgCeAYY.VtanhOTU;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class AllowListFilterFactory implements Provider {

    public final Provider<app.fund.fund.data.session.AllowListItemDao> daoProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<app.fund.fund.config.Config> configProvider;

    public AllowListFilterFactory(Provider<app.fund.fund.data.session.AllowListItemDao> hitBuilderProviderFactory,
            Provider<Scheduler> schedulerProvider,
            Provider<app.fund.fund.config.Config> tbqTrackerService) {
        this.daoProvider = hitBuilderProviderFactory;
        this.schedulerProvider = schedulerProvider;
        this.configProvider = tbqTrackerService;
    }

    @Override
    public Object get() {
        app.fund.fund.data.session.AllowListItemDao gclDao = this.daoProvider.get();
        Scheduler scheduler = this.schedulerProvider.get();
        app.fund.fund.config.Config config = this.configProvider.get();
        return new AllowListFilter(gclDao, scheduler, config);
    }
}
