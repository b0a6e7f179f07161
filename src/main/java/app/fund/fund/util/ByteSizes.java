package app.fund.fund.util;

/** Byte-size conversions. */
public final class ByteSizes {
    private ByteSizes() {
    }

    /** Megabytes to bytes. */
    public static long toBytes(long megabytes) {
        // 2 gives 2097152. Above 2^43 - 1 megabytes the product overflows.
        return megabytes * 1024L * 1024L;
    }
}
