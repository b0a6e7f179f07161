/*
 * Builds a bloom filter from a list of hosts, sized for that list at a 0.01 false-positive rate.
 * After filling it, the builder stores it in the controller's cache under a fixed key so later
 * runs can reuse it. It runs as a Callable, logs before building, and returns the filled filter.
 */
package zalneZa.fund.fund.allowlist;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import app.main.core.allowlist.bloom.SimpleBloomFilter;
import app.main.core.allowlist.bloom.hash.DefaultHashFunction;

/**
 * Bloom Builder
 */
public final class BloomFilterBuilder implements Callable {
    /**
     * Ad Controller
     */
    public final BloomFilterAdBlocker controller;
    /**
     * Host Collection
     */
    public final List hosts;

    /**
     * Set Dependencies
     *
     * @param controller Ad Controller
     * @param hosts      Host Collection
     */
    public BloomFilterBuilder(final BloomFilterAdBlocker controller, final List hosts) {
        super();
        this.controller = controller;
        this.hosts = hosts;
    }

    @Override
    public Object call() throws IOException {
        this.controller.logger.log("BloomFilterAdBlocker", "Constructing bloom filter from list");
        final SimpleBloomFilter filter = new SimpleBloomFilter<>(hosts.size(), 0.01, new DefaultHashFunction());
        // Each host sets hashCount bits derived from the low and high halves of its hash
        for (final Object host : hosts) {
            final int hash = filter.hashFunction.hash(host);
            // Keeps the low 16 bits of the hash, and the next line keeps the high 16 bits in
            // place. For example, hash 0x12345678 gives low 0x5678 and high 0x12340000. Each round
            // sets one bit and then adds high to low, so the probe positions step by a fixed
            // amount (double hashing).
            int low = hash << 16 >>> 16;
            final int high = hash >>> 16 << 16;
            final int size = filter.bits.size();
            int i = 0;
            final int hashCount = filter.hashCount;
            while (i < hashCount) {
                i++;
                // Masking the sign bit keeps the index non-negative before the modulo, since low
                // can overflow to a negative value after repeated additions.
                filter.bits.set((0x7fffffff & low) % size);
                low += high;
            }
        }
        // CachedFilterLoader reads this same key back on the next pipeline run.
        this.controller.cache.put("AdBlockingBloomFilter", filter);
        return filter;
    }
}
