package app.fund.fund;

/** Names of the user's settings (app.fund.fund.config.AppConfig holds them). */
public final class AppConfigHolder {
    /** The dark and the black theme (AppTheme). */
    public static final AppTheme primaryTheme = AppTheme.PRIMARY;
    public static final AppTheme secondaryTheme = AppTheme.SECONDARY;

    private AppConfigHolder() {
    }

    /** Where the ad blocker's hosts list comes from. */
    public interface Settings {
        /**
         * These are the values stored under "hostsSource". HOSTS_ASSET is used when nothing is
         * stored.
         */
        int HOSTS_ASSET = 0;
        int HOSTS_FILE = 1;
        int HOSTS_URL = 2;

        int getHostsSource();

        String getHostsFile();

        String getHostsUrl();
    }
}
