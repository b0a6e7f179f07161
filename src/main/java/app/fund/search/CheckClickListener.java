/*
 * Handles clicks by passing the clicked view's tag, as an Item, to the adapter's item callback,
 * and does nothing when no callback is set.
 */
package app.fund.search;

/**
 * Forwards a clicked view's tagged Item to the adapter's onItemClick callback. The view's tag
 * must hold an app.fund.fund.model.Item.
 */
public final class CheckClickListener implements android.view.View.OnClickListener {
    public final SuggestionAdapter adapter;

    @Override
    public final void onClick(android.view.View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, StringLookup.fund.fund.Strings.get(-1866558269687L));
        // The callback is read from the adapter on each click, so a callback assigned after this
        // listener was made still receives clicks.
        kotlin.jvm.functions.Function1 itemCallback = this.adapter.onItemClick;
        if (itemCallback != null) {
            Object tag = view.getTag();
            if (tag != null) {
                itemCallback.invoke((app.fund.fund.model.Item) tag);
            } else {
                // A null tag throws here instead of invoking the callback, and a tag that is not
                // an Item fails the cast with ClassCastException.
                throw new java.lang.NullPointerException(StringLookup.fund.fund.Strings.get(-1424176638199L));
            }
        }
    }

    public CheckClickListener(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }
}
