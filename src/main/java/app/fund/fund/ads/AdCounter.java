package app.fund.fund.ads;

/** How many times an interstitial was asked for since one was last due (AdMediationManager.showInterstitial). */
public final class AdCounter {
    /**
     * Static, so the count lasts for the process and starts again after a restart.
     */
    public static int showCount;

    private AdCounter() {
    }
}
