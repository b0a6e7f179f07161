package fund.fund.pagecache.salary;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import android.app.Application;

import zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.download.DownloadSource;
import app.fund.fund.icon.IconStore;

/**
 * Provider that builds a new BookmarkPageBuilder on every get(). Each dependency is fetched fresh from
 * its own provider.
 */
public final class BookmarkPageBuilderFactory implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<DownloadSource> downloadSourceProvider;
    public final Provider<IconStore> iconStoreProvider;
    /**
     * The two scheduler providers share a type, so their order in the constructor decides which
     * one BookmarkPageBuilder gets in each slot.
     */
    public final Provider<Scheduler> firstSchedulerProvider;
    public final Provider<Scheduler> secondSchedulerProvider;
    public final Provider<TextProvider> textSourceProvider;

    /**
     * The providers are only stored here. None is called until get(), so a failing provider fails
     * there.
     */
    public BookmarkPageBuilderFactory(Provider<Application> applicationProvider, Provider<DownloadSource> downloadSourceProvider, Provider<IconStore> iconStoreProvider, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<TextProvider> textSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.downloadSourceProvider = downloadSourceProvider;
        this.iconStoreProvider = iconStoreProvider;
        this.firstSchedulerProvider = firstSchedulerProvider;
        this.secondSchedulerProvider = secondSchedulerProvider;
        this.textSourceProvider = textSourceProvider;
    }

    /**
     * The Provider is raw, so callers get an Object and must cast it to BookmarkPageBuilder.
     */
    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        DownloadSource source = this.downloadSourceProvider.get();
        IconStore iconStore = this.iconStoreProvider.get();
        // firstScheduler becomes the builder's work scheduler (subscribeOn) and secondScheduler
        // its result scheduler (observeOn).
        Scheduler firstScheduler = this.firstSchedulerProvider.get();
        Scheduler secondScheduler = this.secondSchedulerProvider.get();
        // The template is not read here. TextProvider reads it again on each render.
        TextProvider textSource = this.textSourceProvider.get();
        // Argument order must match the BookmarkPageBuilder constructor, since both schedulers share a
        // type and a swap would still compile.
        return new BookmarkPageBuilder(application, source, iconStore, firstScheduler, secondScheduler, textSource);
    }
}
