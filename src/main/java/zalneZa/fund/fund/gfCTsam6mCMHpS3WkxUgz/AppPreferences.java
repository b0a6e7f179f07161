package zalneZa.fund.fund.gfCTsam6mCMHpS3WkxUgz;

import android.content.SharedPreferences;

/** The app's preferences, over the shared preferences that PreferencesFactory is given. */
public final class AppPreferences {
    public final SharedPreferences preferences;

    /**
     * Holds the given preferences as they are.
     */
    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
