package browser.fund.fund.ui.listeners;

import android.graphics.Bitmap;

import app.fund.fund.model.Item;

/** An item of the list with its icon, when one is loaded, and the kind of row that shows it. */
public class IconCacheEntry {
    public final Item item;
    /**
     * May be null; ItemListConsumer always builds its entries with no icon.
     */
    public final Bitmap icon;
    public final int kind;

    public IconCacheEntry(Item item, Bitmap icon, int kind) {
        this.item = item;
        this.icon = icon;
        this.kind = kind;
    }
}
