package app.fund.search;

import android.widget.BaseAdapter;

import app.fund.fund.currency.SuggestionSetting;
import app.fund.fund.model.Item;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The suggestion list as its click listener and window slice see it: the click callback and the setting. */
public abstract class SuggestionAdapter extends BaseAdapter {
    /**
     * Public and mutable. A subclass sets both in its constructor, as ListAdapter does.
     */
    public Function1<Item, Unit> onItemClick;
    public SuggestionSetting suggestionSetting;
}
