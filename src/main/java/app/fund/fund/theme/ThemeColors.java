package app.fund.fund.theme;

import android.content.Context;

import app.fund.fund.utils.ThemeUtils;

/** Colours of the current theme, under the name DownloadActivity uses; see ThemeUtils. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int backgroundColor(Context context) {
        // Same as ThemeUtils.getBackgroundColor: white when the theme sets none.
        return ThemeUtils.getBackgroundColor(context);
    }
}
