/*
 * Builds a new DownloadHandler on each get() call from six injected providers: the download store,
 * the system DownloadManager, three Schedulers and a Config. Each dependency is fetched from its
 * provider at the moment get() runs, so whether instances are shared or fresh is decided by those
 * providers, not here.
 */
package zalneZa.fund.fund.download;

import android.app.DownloadManager;

import fund.browser.wealth.download.DownloadHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shared.app.common.config.Config;
import zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.entry.DownloadStore;

public final class DownloadHandlerProvider implements Provider {
    public final Provider<Scheduler> thirdSchedulerProvider;
    public final Provider<DownloadManager> downloadManagerProvider;
    public final Provider<DownloadStore> downloadStoreProvider;
    public final Provider<Config> infoProvider;
    public final Provider<Scheduler> firstSchedulerProvider;
    public final Provider<Scheduler> secondSchedulerProvider;

    public DownloadHandlerProvider(Provider<DownloadStore> downloadStoreProvider2, Provider<DownloadManager> downloadManagerProvider2, Provider<Scheduler> firstSchedulerProvider2, Provider<Scheduler> secondSchedulerProvider2, Provider<Scheduler> thirdSchedulerProvider2, Provider<Config> infoProvider2) {
        this.downloadStoreProvider = downloadStoreProvider2;
        this.downloadManagerProvider = downloadManagerProvider2;
        this.firstSchedulerProvider = firstSchedulerProvider2;
        this.secondSchedulerProvider = secondSchedulerProvider2;
        this.thirdSchedulerProvider = thirdSchedulerProvider2;
        this.infoProvider = infoProvider2;
    }

    @Override
    public Object get() {
        // Argument order matters here: the three Scheduler providers share one type, so swapping
        // first, second or third would still compile but would give the handler the wrong
        // scheduler.
        return new DownloadHandler(this.downloadStoreProvider.get(), this.downloadManagerProvider.get(), this.firstSchedulerProvider.get(), this.secondSchedulerProvider.get(), this.thirdSchedulerProvider.get(), this.infoProvider.get());
    }
}
