package zalneZa.fund.fund.network;

/** Caches the year-caching client's responses for a year. */
public final class YearCacheInterceptor extends CacheInterceptor {
    /**
     * The seconds come from the caller; this class does not itself fix a year.
     */
    public YearCacheInterceptor(long maxAgeSeconds) {
        super(maxAgeSeconds);
    }
}
