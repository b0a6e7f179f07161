package app.fund.fund.ads;

/** Settings of the ads: the privacy policy the consent form links to (on the app's server). */
public final class AdSettings {
    /**
     * Mutable static: a value set at runtime lasts until the process ends.
     */
    public static String consentFormUrl = "http://localhost:8080/privacy";

    private AdSettings() {
    }
}
