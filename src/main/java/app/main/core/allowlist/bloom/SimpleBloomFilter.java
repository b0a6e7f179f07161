package app.main.core.allowlist.bloom;

import java.io.Serializable;
import java.util.BitSet;

import app.main.core.allowlist.bloom.hash.DefaultHashFunction;

/**
 * A bloom filter sized for the expected number of items and false-positive rate. Items are set
 * (BloomFilterBuilder) and looked up the same way: hashCount positions from the two halves of one hash.
 */
public final class SimpleBloomFilter<T> implements BloomFilter<T>, Serializable {
    public final DefaultHashFunction hashFunction;
    public final BitSet bits;
    public final int hashCount;

    public SimpleBloomFilter(int expectedItems, double falsePositiveRate, DefaultHashFunction hashFunction) {
        this.hashFunction = hashFunction;
        int items = Math.max(expectedItems, 1);
        // Bits m = -n·ln p / (ln 2)², at least 64: 1000 items at 1% give 9586.
        int size = (int) Math.max(64, Math.ceil(-items * Math.log(falsePositiveRate) / (Math.log(2) * Math.log(2))));
        this.bits = new BitSet(size);
        // k = m / n · ln 2, so 9586 bits for 1000 items gives 7.
        this.hashCount = Math.max(1, (int) Math.round((double) size / items * Math.log(2)));
    }

    @Override
    public boolean mightContain(T item) {
        int hash = hashFunction.hash(item);
        int low = hash << 16 >>> 16;
        int high = hash >>> 16 << 16;
        // The allocated size, rounded up to 64: 9586 requested gives 9600.
        int size = bits.size();
        for (int i = 0; i < hashCount; i++) {
            if (!bits.get((0x7fffffff & low) % size)) {
                return false;
            }
            low += high;
        }
        return true;
    }
}
