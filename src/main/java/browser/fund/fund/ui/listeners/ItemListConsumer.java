/*
 * Handles each item list emitted to this consumer: it stores the given value in the screen's
 * shared state and passes the items to the screen's entries callback, if one is set. It then shows
 * one of two drawables on the screen's icon view, picked by whether that state is active, either
 * swapped in directly or through a 300 ms animation.
 */
package browser.fund.fund.ui.listeners;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.simontok.browser.vpn.proxy.stack.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.fund.fund.model.Item;
import browser.fund.fund.effects.ImageSwapAnimation;
import io.reactivex.functions.Consumer;

public final class ItemListConsumer implements Consumer {

    public final ItemListScreen listener;
    public final String value;
    public final boolean animate;

    public ItemListConsumer(ItemListScreen listener, String value, boolean animate) {
        this.listener = listener;
        this.value = value;
        this.animate = animate;
    }

    @Override
    public void accept(Object o) {
        List<Item> list = (List<Item>) o;
        listener.state.value = value;
        Intrinsics.checkNotNullExpressionValue(list, Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-171444752017655L));

        ItemListScreen.Callback callback = listener.entriesCallback;
        if (callback != null) {
            // The list is sized to the item count up front, and it gets one entry per item in the
            // list's order.
            List<IconCacheEntry> entries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Item item : list) {
                entries.add(new IconCacheEntry(item, null, 2));
            }
            callback.onEntries(entries);
        }
        // isActive is read only after this consumer's value has been stored in the state.
        int resourceId = listener.state.isActive() ? R.drawable.go : R.drawable.gc;
        // If the screen has no icon view, neither branch runs and the icon is left unchanged.
        if (animate && listener.iconView != null) {
            final ImageView imageView = listener.iconView;
            Intrinsics.checkNotNullParameter(imageView, "imageView");

            Animation animation = new ImageSwapAnimation(imageView, resourceId);
            animation.setDuration(300);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            imageView.startAnimation(animation);
        } else if (listener.iconView != null) {
            listener.iconView.setImageResource(resourceId);
        }
    }
}
