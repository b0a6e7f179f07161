package zalneZa.fund.fund.allowlist;

import android.app.Application;
import android.net.Uri;

import app.fund.fund.allowlist.fetch.AllowListSource;
import app.fund.fund.config.Config;
import app.fund.fund.data.store.AllowListDao;
import app.fund.fund.data.store.AllowListStore;
import app.main.core.allowlist.bloom.BloomFilter;
import app.main.core.data.storage.Host;
import app.main.core.data.storage.LocalStore;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * The ad blocker. On creation it builds (or takes from its cache) the bloom filter of the hosts
 * list that the settings name (BloomFilterPipeline); then isAd tells whether a URL's host is listed:
 * the filter is asked first, and the rules (the hosts in the database) settle a possible hit.
 */
public final class BloomFilterAdBlocker {
    private static final String TAG = "BloomFilterAdBlocker";

    public final Config logger;
    public final AllowListSource settings;
    public final LocalStore store;
    public final AllowListDao rules;
    public final FilterCache cache;
    public final Scheduler scheduler;
    public final Scheduler ioScheduler;
    /**
     * Written on the scheduler thread and read by isAd on any thread. It stays null until the
     * first build has succeeded.
     */
    public volatile BloomFilter<Host> filter;

    public BloomFilterAdBlocker(Config logger, AllowListSource settings, AllowListStore store, AllowListDao rules,
                        Application application, Scheduler scheduler,
                        Scheduler ioScheduler) {
        this.logger = logger;
        this.settings = settings;
        this.store = store;
        this.rules = rules;
        this.cache = new FilterCache(application.getCacheDir());
        this.scheduler = scheduler;
        this.ioScheduler = ioScheduler;
        // The first build runs in the background. Until it is done, isAd returns false for every
        // URL.
        populate(false);
    }

    /** Loads the filter of the current hosts source; forceRebuild ignores the cached one. */
    @SuppressWarnings("unchecked")
    public void populate(boolean forceRebuild) {
        // hostsLoader is read at subscription time, on the io scheduler, so populate always picks
        // up the source the settings name at that moment.
        Maybe<Object> built = Single.fromCallable(settings::hostsLoader)
                .flatMapMaybe(new BloomFilterPipeline(this, forceRebuild));
        built.subscribeOn(ioScheduler)
                .observeOn(scheduler)
                .subscribe(result -> filter = (BloomFilter<Host>) result,
                        error -> logger.error(TAG, "Unable to build the filter", error));
    }

    /** Whether the URL's host is on the hosts list. */
    public boolean isAd(String url) {
        String name = Uri.parse(url).getHost();
        // The field is read once, so the null check and the lookup use the same filter even if
        // populate swaps it in between.
        BloomFilter<Host> current = filter;
        if (name == null || current == null) {
            return false;
        }
        Host host = new Host(name);
        // A bloom filter can give false positives but never false negatives. A miss therefore
        // skips the database, and only a hit is confirmed against the rules.
        boolean listed = current.mightContain(host) && rules.contains(host);
        if (listed && new AllowListEnabledPredicate(this).test(host)) {
            logger.log(TAG, "Blocked " + name);
        }
        return listed;
    }
}
