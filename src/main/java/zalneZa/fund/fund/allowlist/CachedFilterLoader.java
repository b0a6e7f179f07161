/*
 * Callable that returns the filter stored in the controller's cache under the key
 * BloomFilterBuilder writes, cast to a bloom filter of hosts. The pipeline wraps it so that a null
 * result becomes an empty Maybe.
 */
package zalneZa.fund.fund.allowlist;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.main.core.allowlist.bloom.BloomFilter;
import app.main.core.data.storage.Host;

/**
 * Bloom Loader
 */
public final class CachedFilterLoader implements Callable {
    /**
     * Ad Controller
     */
    public final BloomFilterAdBlocker controller;

    /**
     * Set Dependencies
     *
     * @param controller Ad Controller
     */
    public CachedFilterLoader(final BloomFilterAdBlocker controller) {
        super();
        this.controller = controller;
    }

    @Override
    public Object call() throws IOException {
        return (BloomFilter<Host>) this.controller.cache.get("AdBlockingBloomFilter");
    }
}
