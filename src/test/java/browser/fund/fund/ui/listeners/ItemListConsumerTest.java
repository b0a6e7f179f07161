/*
 * Checks what ItemListConsumer does with a list of items. It stores its second argument as the
 * screen's state value and passes one IconCacheEntry per item to the screen's entries callback. It
 * then sets the screen's icon, either at once or, when its third argument is true, through a 300
 * ms ImageSwapAnimation. The screen is built by hand with only an ImageView and a callback that
 * collects the reported entries.
 */
package browser.fund.fund.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fund.fund.model.Item;
import browser.fund.fund.effects.ImageSwapAnimation;
import browser.fund.fund.model.SuggestionItem;
import com.simontok.browser.vpn.proxy.stack.R;

@RunWith(RobolectricTestRunner.class)
public class ItemListConsumerTest {
    /**
     * Reads the resource id that the ImageView's current drawable was loaded from, through
     * Robolectric's shadow; it works only for drawables created from a resource.
     */
    private static int shownIcon(ImageView view) {
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aNewListSetsTheStateReportsEntriesAndSwapsTheIcon() {
        ImageView icon = new ImageView(RuntimeEnvironment.getApplication());
        List<IconCacheEntry> reported = new ArrayList<>();
        ItemListScreen screen = new ItemListScreen();
        screen.iconView = icon;
        screen.entriesCallback = reported::addAll;
        List<Item> items = Arrays.asList(new SuggestionItem("One", "https://one.example/"),
                new SuggestionItem("Two", "https://two.example/"));

        // Without animation the icon is set straight away, and each reported entry keeps its item,
        // has no icon and has kind 2.
        new ItemListConsumer(screen, "folder", false).accept(items);
        assertEquals("folder", screen.state.value);
        assertEquals(2, reported.size());
        assertSame(items.get(1), reported.get(1).item);
        assertNull(reported.get(1).icon);
        assertEquals(2, reported.get(1).kind);
        assertEquals(R.drawable.go, shownIcon(icon));

        // Animated: the icon changes half-way through a 300 ms swap.
        new ItemListConsumer(screen, null, true).accept(items);
        Animation swap = icon.getAnimation();
        assertEquals(ImageSwapAnimation.class, swap.getClass());
        assertEquals(300, swap.getDuration());
        // The animation is initialized and started at time 0, so the times passed below count from
        // its start. At 100 ms, before the 150 ms mid-point, the old icon still shows; at 300 ms,
        // its end, the new one does.
        swap.initialize(24, 24, 24, 24);
        swap.setStartTime(0);
        swap.getTransformation(100, new Transformation());
        assertEquals(R.drawable.go, shownIcon(icon));
        swap.getTransformation(300, new Transformation());
        assertEquals(R.drawable.gc, shownIcon(icon));
    }
}
