package app.fund.fund.utils;

import android.content.Context;
import android.content.res.TypedArray;

/** Colours of the current theme. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The theme's window background colour. */
    public static int getBackgroundColor(Context context) {
        TypedArray values = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        // White when the theme does not define colorBackground.
        int color = values.getColor(0, 0xFFFFFFFF);
        // Read the colour before this, since the array goes back for reuse.
        values.recycle();
        return color;
    }
}
