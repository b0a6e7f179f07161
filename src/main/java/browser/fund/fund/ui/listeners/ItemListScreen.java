package browser.fund.fund.ui.listeners;

import android.widget.ImageView;

import java.util.List;

/** A list of items with a state icon; ItemListConsumer updates it when a new list arrives. */
public class ItemListScreen {
    public final State state = new State();
    /**
     * Null means no entries are built for new lists.
     */
    public Callback entriesCallback;
    /**
     * Null means no icon is updated.
     */
    public ImageView iconView;

    /** The value the shown list belongs to; the state is active while a value is set. */
    public static class State {
        public String value;

        public boolean isActive() {
            // An empty string still counts as active; only null is inactive.
            return value != null;
        }
    }

    /** Receives the entries made for each new list. */
    public interface Callback {
        void onEntries(List<IconCacheEntry> entries);
    }
}
