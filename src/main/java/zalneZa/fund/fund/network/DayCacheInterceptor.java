package zalneZa.fund.fund.network;

/** Caches the day-caching client's responses for a day. */
public final class DayCacheInterceptor extends CacheInterceptor {
    /**
     * The seconds come from the caller; this class does not itself fix a day.
     */
    public DayCacheInterceptor(long maxAgeSeconds) {
        super(maxAgeSeconds);
    }
}
