/*
 * Supplies BloomFilterAdBlocker instances for dependency injection. It keeps one provider per
 * constructor argument and resolves them only when an instance is requested.
 */
package zalneZa.fund.fund.allowlist;

import io.reactivex.Scheduler;

import android.app.Application;

/**
 * Builds a BloomFilterAdBlocker from seven providers: config, allow list source, store, dao, application
 * and two schedulers.
 */
public final class AllowListFactory implements javax.inject.Provider {

    public final javax.inject.Provider<app.fund.fund.config.Config> config;
    public final javax.inject.Provider<app.fund.fund.allowlist.fetch.AllowListSource> allowListSource;
    public final javax.inject.Provider<app.fund.fund.data.store.AllowListStore> store;
    public final javax.inject.Provider<app.fund.fund.data.store.AllowListDao> dao;
    public final javax.inject.Provider<Application> application;
    /**
     * Both scheduler providers have the same type and are told apart only by their position, so
     * swapping them at the call site silently swaps which scheduler the blocker gets as its first
     * and second scheduler.
     */
    public final javax.inject.Provider<Scheduler> schedulerProvider;
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;

    /**
     * The constructor only stores the providers; no provider's get() runs here, so nothing is
     * resolved until get() is called on this factory.
     */
    public AllowListFactory(javax.inject.Provider<app.fund.fund.config.Config> configProvider,
            javax.inject.Provider<app.fund.fund.allowlist.fetch.AllowListSource> sourceProvider,
            javax.inject.Provider<app.fund.fund.data.store.AllowListStore> storeProvider,
            javax.inject.Provider<app.fund.fund.data.store.AllowListDao> daoProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<Scheduler> schedulerProvider2,
            javax.inject.Provider<Scheduler> ioSchedulerProvider2) {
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
        // Every get() asks each provider again and builds a new BloomFilterAdBlocker, so the providers
        // decide whether their instances are shared.
        app.fund.fund.config.Config config = this.config.get();
        app.fund.fund.allowlist.fetch.AllowListSource allowListSource2 = this.allowListSource.get();
        app.fund.fund.data.store.AllowListStore store = this.store.get();
        app.fund.fund.data.store.AllowListDao dao = this.dao.get();
        Application application = this.application.get();
        Scheduler scheduler = this.schedulerProvider.get();
        Scheduler ioScheduler = this.ioSchedulerProvider.get();
        // The argument order must match BloomFilterAdBlocker's constructor, and scheduler must
        // come before ioScheduler.
        return new BloomFilterAdBlocker(config, allowListSource2, store, dao, application, scheduler, ioScheduler);
    }
}
