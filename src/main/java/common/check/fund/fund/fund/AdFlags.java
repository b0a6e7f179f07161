package common.check.fund.fund.fund;

/** Flags of the ad requests: whether the Audience Network extras ask for a native banner. */
public final class AdFlags {
    /**
     * Static, so it is shared by every request in the process. It is false until set.
     */
    public static boolean nativeBanner;

    private AdFlags() {
    }
}
