package zalneZa.fund.fund.allowlist;

import Uo82ctf1ddCNFohVs1f3m6.finances.dK7LpOo6zCCfOt3tVgxojEa9R;

import android.app.Application;

/**
 * Builds an AdController from seven providers: config, allow list source, store, dao, application
 * and two schedulers.
 */
public final class AllowListFactory implements QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth {

    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<app.fund.fund.config.Config> config;
    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<app.fund.fund.allowlist.fetch.AllowListSource> allowListSource;
    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<app.fund.fund.data.store.AllowListStore> store;
    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<app.fund.fund.data.store.AllowListDao> dao;
    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<Application> application;
    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<dK7LpOo6zCCfOt3tVgxojEa9R> schedulerProvider;
    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<dK7LpOo6zCCfOt3tVgxojEa9R> ioSchedulerProvider;

    public AllowListFactory(QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<app.fund.fund.config.Config> configProvider,
            QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<app.fund.fund.allowlist.fetch.AllowListSource> sourceProvider,
            QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<app.fund.fund.data.store.AllowListStore> storeProvider,
            QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<app.fund.fund.data.store.AllowListDao> daoProvider,
            QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<Application> applicationProvider,
            QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<dK7LpOo6zCCfOt3tVgxojEa9R> schedulerProvider2,
            QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<dK7LpOo6zCCfOt3tVgxojEa9R> ioSchedulerProvider2) {
        this.config = configProvider;
        this.allowListSource = sourceProvider;
        this.store = storeProvider;
        this.dao = daoProvider;
        this.application = applicationProvider;
        this.schedulerProvider = schedulerProvider2;
        this.ioSchedulerProvider = ioSchedulerProvider2;
    }

    @Override
    public Object get() {
        // Every get() asks each provider again and builds a new AdController, so the providers
        // decide whether their instances are shared.
        app.fund.fund.config.Config config = this.config.get();
        app.fund.fund.allowlist.fetch.AllowListSource allowListSource2 = this.allowListSource.get();
        app.fund.fund.data.store.AllowListStore store = this.store.get();
        app.fund.fund.data.store.AllowListDao dao = this.dao.get();
        Application application = this.application.get();
        dK7LpOo6zCCfOt3tVgxojEa9R scheduler = this.schedulerProvider.get();
        dK7LpOo6zCCfOt3tVgxojEa9R ioScheduler = this.ioSchedulerProvider.get();
        // The arguments are in constructor order; the two scheduler providers have the same type,
        // so swapping them would still compile but mix up the schedulers.
        return new AdController(config, allowListSource2, store, dao, application, scheduler, ioScheduler);
    }
}
