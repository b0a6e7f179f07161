package app.fund.fund.ads;

/** The two texts of the info page. */
public final class AppInfo {
    /**
     * Compile-time constants are inlined by callers, so a change needs them recompiled.
     */
    public static final String primaryText = "Version 1.0";
    public static final String secondaryText =
            "A web browser with downloads, a reader, ad blocking and a proxy list.";

    private AppInfo() {
    }
}
