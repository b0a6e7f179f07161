package app.main.core.allowlist.bloom.hash;

import java.io.Serializable;

/** Hashes an item by its string form, spreading the bits (murmur3's finaliser). */
public final class DefaultHashFunction implements Serializable {
    public int hash(Object item) {
        // A null item hashes as the string "null", so it does not throw.
        int h = String.valueOf(item).hashCode();
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }
}
