/*
 * Tests SecondaryActivity, started with an int theme extra under a decoded key. The activity fills
 * its WebView from an asset with the AppInfo texts and keeps that HTML in htmlContent. The extra,
 * together with the AppTheme stored in AppConfig, chooses a light or dark theme and the action bar
 * color. The color is read from the bar container's background bitmap, whose private field is
 * reached by reflection.
 */
package fund.browser.wealth.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import StringLookup.fund.fund.StringDecoder;
import app.fund.fund.AppTheme;
import app.fund.fund.ads.AppInfo;
import app.fund.fund.config.AppConfig;

/**
 * Each call to start builds a new activity, so one test can compare several extras and stored
 * themes.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondaryActivityTest {

    private SecondaryActivity start(int theme) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondaryActivity.class)
                .putExtra(StringDecoder.decode(-248702623738103L), theme);
        return Robolectric.buildActivity(SecondaryActivity.class, intent).setup().get();
    }

    private static boolean isLightTheme(SecondaryActivity activity) {
        // Reads the theme's isLightTheme attribute; the array is recycled after use.
        TypedArray values = activity.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.isLightTheme});
        boolean light = values.getBoolean(0, false);
        values.recycle();
        return light;
    }

    private static int barColor(SecondaryActivity activity) {
        // The action bar's background is the k2 / k3 / k4 placeholder picked by the theme rules.
        android.view.View bar = activity.findViewById(androidx.appcompat.R.id.action_bar_container);
        // The bar container keeps its background in a private field, reached here by reflection;
        // its top-left pixel gives the color.
        BitmapDrawable background = ReflectionHelpers.getField(bar, "mBackground");
        return background.getBitmap().getPixel(0, 0);
    }

    @Test
    public void fillsTheInfoPageFromItsAsset() {
        SecondaryActivity activity = start(2);
        WebView page = activity.findViewById(com.simontok.browser.vpn.proxy.stack.R.id.uf);
        // The page is loaded as data, so the shadow's last load data holds the filled HTML.
        String html = Shadows.shadowOf(page).getLastLoadData().data;
        assertTrue(html.contains(AppInfo.primaryText));
        assertTrue(html.contains(AppInfo.secondaryText));
        assertTrue(html.contains("Browser"));
        // This decoded string must not remain anywhere in the filled page.
        assertFalse(html.contains(StringDecoder.decode(-248359026354423L)));
        assertEquals(html, activity.htmlContent);
    }

    @Test
    public void extraAndAppThemeChooseThemeAndBar() {
        // Extra 2 gives a light theme with a 0xFF607D8B bar, extra 1 a dark theme with a black
        // bar, and extra 0 under the default stored theme a 0xFF1565C0 bar.
        SecondaryActivity light = start(2);
        assertTrue(isLightTheme(light));
        assertEquals(0xFF607D8B, barColor(light));

        SecondaryActivity dark = start(1);
        assertFalse(isLightTheme(dark));
        assertEquals(0xFF000000, barColor(dark));
        assertEquals(0xFF1565C0, barColor(start(0)));

        // With extra 0 the stored app theme decides: PRIMARY gives the same bar as extra 2 and
        // SECONDARY the same as extra 1, and each new activity reads the setting written just
        // before it.
        new AppConfig(RuntimeEnvironment.getApplication()).setAppTheme(AppTheme.PRIMARY);
        assertEquals(0xFF607D8B, barColor(start(0)));
        new AppConfig(RuntimeEnvironment.getApplication()).setAppTheme(AppTheme.SECONDARY);
        assertEquals(0xFF000000, barColor(start(0)));
    }
}
