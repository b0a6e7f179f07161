package fund.browser.wealth.settings.fragment;

/** A setting whose summary shows its current value. */
public interface SummaryUpdater {
    /**
     * summary is the text that replaces the setting's shown summary.
     */
    void updateSummary(String summary);
}
