package app.main.core.allowlist.bloom;

/** A set that may answer yes for an item it does not hold, but never no for one it holds. */
public interface BloomFilter<T> {
    /**
     * False means surely absent. True means only perhaps present.
     */
    boolean mightContain(T item);
}
