/*
 * Backs the address field's drop-down as a Filterable adapter over items. The constructor starts
 * two subscriptions held in one CompositeDisposable. Bookmarks are read on the database scheduler,
 * turned into SearchItems and passed to ListReplacer on the main thread. Each text given to query
 * passes through LowerCaseMapper, StateLoader and WindowSliceMapper before ListUpdater gets it on
 * the main thread. The platform Filter only forwards text into that stream. Rows bind items and
 * clicks go through CheckClickListener, and dispose stops both streams.
 */
package app.fund.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.fund.fund.downloads.DownloadRecord;
import app.fund.fund.model.Item;
import app.fund.fund.model.app.ItemRepository;
import app.fund.fund.model.wealth.SearchItem;
import app.fund.fund.search.provider.SearchSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.download.DownloadSource;

/**
 * The suggestions under the address field: for each typed query (the newest wins) the local
 * matches (the bookmarks, by title then by URL), the stored pages and the engine's suggestions,
 * cut to the setting (StateLoader, WindowSliceMapper); a click hands the row's item to the callback.
 */
public final class ListAdapter extends SuggestionAdapter implements Filterable {
    public final List<SearchItem> allItems = new ArrayList<>();
    /**
     * The rows shown, read by getCount, getItem, getView and the filter's count.
     */
    public List<Item> items = new ArrayList<>();
    public app.fund.fund.config.SuggestionConfig config;
    public SearchSource searchSource;
    public Scheduler scheduler;
    public ItemRepository repository;
    private final Scheduler databaseScheduler;
    private final Context context;
    /**
     * A PublishSubject replays nothing, so only text sent after the constructor subscribes reaches
     * the chain.
     */
    private final PublishSubject<String> queries = PublishSubject.create();
    private final CompositeDisposable running = new CompositeDisposable();

    public ListAdapter(Context context, SearchService service, DownloadSource bookmarks, Scheduler networkScheduler,
                       Scheduler databaseScheduler, Scheduler mainScheduler, Function1<Item, Unit> onClick) {
        this.context = context;
        this.config = service.config;
        // Both fields take the same object from the service.
        this.suggestionSetting = service.config;
        this.searchSource = service;
        this.repository = service.store;
        this.scheduler = networkScheduler;
        this.databaseScheduler = databaseScheduler;
        this.onItemClick = onClick;
        // The empty error handler drops a failed bookmark read, and ListReplacer is then never
        // called.
        running.add(bookmarks.getAllItems().map(ListAdapter::searchItems).subscribeOn(databaseScheduler).observeOn(mainScheduler)
                .subscribe(new ListReplacer(this), error -> { }));
        running.add(queries.map(LowerCaseMapper.INSTANCE).compose(new StateLoader(this))
                .map(new WindowSliceMapper(this)).observeOn(mainScheduler).subscribe(new ListUpdater(this)));
    }

    private static List<SearchItem> searchItems(List<DownloadRecord.DownloadItem> bookmarks) {
        List<SearchItem> items = new ArrayList<>();
        for (DownloadRecord.DownloadItem bookmark : bookmarks) {
            items.add(new SearchItem(bookmark.getTitle(), bookmark.getUrl()));
        }
        return items;
    }

    /** The scheduler of the local and stored matches. */
    public Scheduler localScheduler() {
        return databaseScheduler;
    }

    /** The field's text changed. */
    public void query(CharSequence text) {
        // Emits on the caller's thread, which for the filter is its worker thread.
        queries.onNext(text.toString());
    }

    public void dispose() {
        running.dispose();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and every row comes from simple_list_item_2.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        Item item = items.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getUrl());
        // The tag is reset on each bind, so a recycled row never keeps an earlier item.
        row.setTag(item);
        row.setOnClickListener(new CheckClickListener(this));
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint sends no query.
                if (constraint != null) {
                    query(constraint);
                }
                FilterResults results = new FilterResults();
                // This is the size of the current list, not this query's answer, which arrives
                // later through the stream.
                results.count = items.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object result) {
                // Choosing a row puts its URL, not its title, into the field.
                return ((Item) result).getUrl();
            }
        };
    }
}
