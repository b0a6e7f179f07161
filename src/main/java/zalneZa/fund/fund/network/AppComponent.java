/*
 * Builds the app's object graph by hand. The constructor wraps each factory in a Link, and a Link
 * either calls its factory on every get or, when scoped, calls it once and keeps the product.
 * Factories are handed the Links they depend on rather than the products, and the constructor
 * itself calls get on none of them, so products are made the first time something asks. A Link
 * passed as a constructor argument is always assigned on an earlier line. Lambdas that call
 * another field's get read that field only when they run.
 */
package zalneZa.fund.fund.network;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import app.fund.fund.allowlist.fetch.AllowListSource;
import app.fund.fund.config.AppConfig;
import app.fund.fund.config.BuildType;
import app.fund.fund.config.Config;
import app.fund.fund.data.session.AllowListItemDao;
import app.fund.fund.data.storage.DatabaseHelper;
import app.fund.fund.data.storage.DatabaseHelperProvider;
import app.fund.fund.data.store.AllowListDao;
import app.fund.fund.data.store.AllowListStore;
import app.fund.fund.network.AdSettingsHolderAppComponent;
import fund.browser.wealth.download.DownloadHandler;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import storage.finances.finances.PreferencesManager;
import zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.entry.DownloadDatabase;
import zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.entry.DownloadStore;
import zalneZa.fund.fund.allowlist.BloomFilterAdBlocker;
import zalneZa.fund.fund.allowlist.AllowListFactory;
import zalneZa.fund.fund.allowlist.BloomFilterComponent;
import zalneZa.fund.fund.allowlist.BloomFilterFactory;
import zalneZa.fund.fund.download.DownloadHandlerProvider;
import zalneZa.fund.fund.factory.ProvidedInstance;
import zalneZa.fund.fund.factory.ProviderFactory;
import zalneZa.fund.fund.gfCTsam6mCMHpS3WkxUgz.AppPreferences;
import zalneZa.fund.fund.gfCTsam6mCMHpS3WkxUgz.PreferencesConfig;
import zalneZa.fund.fund.gfCTsam6mCMHpS3WkxUgz.PreferencesConfigFactory;
import zalneZa.fund.fund.id0b8FjgCeAYY.VtanhOTU.AllowListFilter;
import zalneZa.fund.fund.id0b8FjgCeAYY.VtanhOTU.AllowListFilterFactory;

/**
 * The app component: it creates each provider the way a generated component does and hands their
 * products to whoever asks. Providers marked scoped make their product once.
 */
public final class AppComponent implements Component, AdSettingsHolderAppComponent {
    public final Link<Application> applicationProvider;
    public final Link<AppConfig> appConfigProvider;
    public final Link<AppConfig> configProvider;
    public final Link<app.finance.core.settings.Config> loggerProvider;
    public final Link<SharedPreferences> sharedPreferencesProvider;
    public final Link<SharedPreferences> preferencesProvider;
    public final Link<android.content.res.Resources> resourcesProvider;
    public final Link<android.net.ConnectivityManager> connectivityManagerProvider;
    public final Link<Interceptor> loggingInterceptorProvider;
    public final Link<Scheduler> ioSchedulerProvider;
    public final Link<Scheduler> databaseSchedulerProvider;
    public final Link<Scheduler> mainSchedulerProvider;
    public final Link<PreferencesManager> preferencesManagerProvider;
    public final Link<Single<OkHttpClient>> dayCachingClientProvider;
    public final Link<Single<OkHttpClient>> yearCachingClientProvider;
    public final Link<ProvidedInstance> providedInstanceProvider;
    public final Link<BloomFilterComponent> bloomFilterComponentProvider;
    public final Link<AppPreferences> appPreferencesProvider;
    public final Link<PreferencesConfig> preferencesConfigProvider;
    public final Link<DatabaseHelper> databaseHelperProvider;
    public final Link<AllowListStore> allowListStoreProvider;
    public final Link<AllowListDao> allowListDaoProvider;
    public final Link<AllowListItemDao> allowListItemDaoProvider;
    public final Link<AllowListSource> hostsSourceProvider;
    public final Link<BloomFilterAdBlocker> adBlockerProvider;
    public final Link<AllowListFilter> allowListProvider;
    public final Link<DownloadStore> downloadStoreProvider;
    public final Link<DownloadHandler> downloadHandlerProvider;
    public final Link<fund.fund.suggest.provider.SuggestionProvider> suggestionProvider;
    public final Link<app.fund.search.SearchService> searchServiceProvider;
    public final Link<zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.download.DownloadSource> bookmarksProvider;
    public final Link<fund.fund.pagecache.salary.BookmarkPageBuilder> bookmarkPageBuilderProvider;

    public AppComponent(NetworkModule networkModule, Application application, AppConfig appConfig,
                        EmptyModule emptyModule) {
        // Unscoped links around values the component was given: each get already returns the same
        // Application or AppConfig object, so nothing needs keeping.
        applicationProvider = new Link<>(() -> application, false);
        appConfigProvider = new Link<>(() -> appConfig, false);
        // An alias rather than a second link: configProvider and appConfigProvider are the same
        // object.
        configProvider = appConfigProvider;
        // One logger for the app, kept by the scoped link, whose flag is true only when the build
        // type is DEBUG.
        loggerProvider = new Link<>(() -> new app.finance.core.settings.Config(appConfig.buildType == BuildType.DEBUG), true);
        sharedPreferencesProvider = new Link<>(new SharedPreferencesProvider(networkModule, applicationProvider), true);
        preferencesProvider = new Link<>(new PreferencesProvider(networkModule, applicationProvider), true);
        resourcesProvider = new Link<>(new ResourcesProvider(networkModule, applicationProvider), false);
        connectivityManagerProvider = new Link<>(new ConnectivityManagerProvider(networkModule, applicationProvider), true);
        loggingInterceptorProvider = new Link<>(new LoggingInterceptorProvider(networkModule, appConfigProvider), true);
        ioSchedulerProvider = new Link<>(new IoSchedulerProvider(networkModule), true);
        databaseSchedulerProvider = new Link<>(new SecondarySchedulerProvider(networkModule), true);
        mainSchedulerProvider = new Link<>(new MainSchedulerProvider(networkModule), true);
        preferencesManagerProvider = new Link<>(new PreferencesFactory(networkModule), true);
        // Kept twice over: the Link holds one Single, and cache() makes that Single build its
        // client on the first subscription and replay the result, client or error, to every later
        // subscriber, so the factory runs at most once.
        dayCachingClientProvider = new Link<>(() -> 
                Single.fromCallable(new DayCachingClientFactory(application)).cache(), true);
        yearCachingClientProvider = new Link<>(() -> 
                Single.fromCallable(new YearCachingClientFactory(application)).cache(), true);
        // Unscoped, so every get goes to the holder's factory again.
        providedInstanceProvider = new Link<>(ProviderFactory.InstanceHolder.INSTANCE, false);
        bloomFilterComponentProvider = new Link<>(BloomFilterFactory.InstanceHolder.INSTANCE, true);
        appPreferencesProvider = new Link<>(
                new zalneZa.fund.fund.gfCTsam6mCMHpS3WkxUgz.PreferencesFactory(sharedPreferencesProvider), true);
        // An unscoped link around another unscoped link only forwards: each get still reaches the
        // AppConfig passed to the constructor.
        preferencesConfigProvider = new Link<>(new PreferencesConfigFactory(sharedPreferencesProvider, new Link<>(appConfigProvider, false)), true);
        databaseHelperProvider = new Link<>(new DatabaseHelperProvider(applicationProvider), false);
        allowListStoreProvider = new Link<>(new app.fund.fund.data.storage.PreferencesProvider(preferencesProvider), true);
        // The lambdas read databaseHelperProvider only when they first run. That link is unscoped,
        // so each DAO, store or repository built this way asks DatabaseHelperProvider on its own,
        // but only once, because its own link is scoped.
        allowListDaoProvider = new Link<>(() -> new AllowListDao(databaseHelperProvider.get()), true);
        allowListItemDaoProvider = new Link<>(() -> new AllowListItemDao(databaseHelperProvider.get()), true);
        // Kept local because only the hosts source uses it; each get asks the Application for its
        // AssetManager.
        Link<AssetManager> assetManagerProvider = new Link<>(application::getAssets, false);
        // Unscoped: every get asks SourceResolverFactory for a new resolver. DataSourcesTest
        // relies on this when it changes the hosts setting and then gets a resolver.
        hostsSourceProvider = new Link<>(new app.fund.fund.fetch.SourceResolverFactory(new Link<>(appConfigProvider, false),
                assetManagerProvider, loggerProvider, dayCachingClientProvider, applicationProvider), false);
        // Wrapping the scoped logger link in an unscoped one still yields the single logger, since
        // each get forwards to the scoped link.
        adBlockerProvider = new Link<>(new AllowListFactory(new Link<>(loggerProvider, false), hostsSourceProvider,
                allowListStoreProvider, allowListDaoProvider, applicationProvider, databaseSchedulerProvider,
                ioSchedulerProvider), true);
        // Must stay scoped. AllowListFilter loads its hosts from the database in its constructor
        // and then keeps adds and removes in its own in-memory set, so a second instance would
        // load again and miss changes made through the first.
        allowListProvider = new Link<>(new AllowListFilterFactory(allowListItemDaoProvider,
                databaseSchedulerProvider, new Link<>(loggerProvider, false)), true);
        downloadStoreProvider = new Link<>(() -> new DownloadDatabase(databaseHelperProvider.get()), true);
        // The DownloadManager is looked up from the Application on each get of its unscoped link.
        downloadHandlerProvider = new Link<>(new DownloadHandlerProvider(downloadStoreProvider,
                new Link<>(() -> application.getSystemService(android.app.DownloadManager.class), false),
                new Link<>(databaseSchedulerProvider, false), new Link<>(ioSchedulerProvider, false),
                new Link<>(mainSchedulerProvider, false), new Link<>(loggerProvider, false)), true);
        // Takes the day-caching Single and the logger when the suggestion provider is first built;
        // the link is scoped, so that happens once.
        suggestionProvider = new Link<>(() -> new fund.fund.suggest.provider.SuggestionProvider(
                dayCachingClientProvider.get(),
                new fund.fund.suggest.provider.CachingRequestFactory(), application, loggerProvider.get(), appConfig), true);
        // The search module gets the suggestion link and a scoped LocalStore link whose
        // HistoryModel receives the database helper on first use.
        searchServiceProvider = new Link<>(new app.fund.search.SearchModuleFactory(new Link<>(appConfigProvider, false),
                new Link<>(() -> dayCachingClientProvider.get(), false),
                new Link<>(suggestionProvider, false), applicationProvider,
                new Link<>(() -> new app.fund.fund.storage.LocalStore(
                        new fund.browser.wealth.history.HistoryModel(databaseHelperProvider.get())), true)), true);
        bookmarksProvider = new Link<>(() -> new zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.download.BookmarkRepository(
                databaseHelperProvider.get()), true);
        // IconStore and TextProvider are each made once, through their scoped links, the first
        // time the bookmark page builder's factory asks for them.
        bookmarkPageBuilderProvider = new Link<>(new fund.fund.pagecache.salary.BookmarkPageBuilderFactory(applicationProvider, bookmarksProvider,
                new Link<>(app.fund.fund.icon.IconStore::new, true), databaseSchedulerProvider, mainSchedulerProvider,
                new Link<>(() -> new fund.fund.pagecache.salary.TextProvider(application.getAssets()), true)), true);
    }

    /** The user's settings, for the screens that ask for them under this name. */
    @Override
    public Link<AppConfig> getAdSettings() {
        // Returns the component's own link, so these callers see the same AppConfig object as
        // every other consumer.
        return appConfigProvider;
    }

    /**
     * A provider handing on to a factory; a scoped one makes its product once.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Link<T> implements javax.inject.Provider<T> {
        // Raw, so a Link can wrap any javax.inject.Provider, including another Link, whatever it
        // produces; get casts the result to T unchecked.
        private final javax.inject.Provider factory;
        private final boolean scoped;
        // Volatile and written only under the lock; null means the product isn't made yet.
        private volatile T instance;

        Link(javax.inject.Provider factory, boolean scoped) {
            this.factory = factory;
            this.scoped = scoped;
        }

        @Override
        public T get() {
            // Unscoped links take no lock and keep nothing.
            if (!scoped) {
                return (T) factory.get();
            }
            // The lock makes concurrent first calls run the factory only once. If the factory
            // returns null, nothing is kept and the next get calls it again.
            synchronized (this) {
                if (instance == null) {
                    instance = (T) factory.get();
                }
                return instance;
            }
        }
    }
}
