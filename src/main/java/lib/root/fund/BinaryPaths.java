package lib.root.fund;

/** The folders where a rooted device keeps its root binaries. */
public final class BinaryPaths {
    /**
     * Each entry ends with "/", so a binary name can be appended directly.
     */
    private static final String[] PATHS = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    private BinaryPaths() {
    }

    public static String[] getPaths() {
        // A copy, so a caller's changes never reach the shared array.
        return PATHS.clone();
    }
}
