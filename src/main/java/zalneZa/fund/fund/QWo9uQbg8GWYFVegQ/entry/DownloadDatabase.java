package zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.entry;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.fund.fund.data.storage.DatabaseHelper;
import io.reactivex.Completable;
import io.reactivex.Single;

/** The downloads the user started, in the app's database. */
public final class DownloadDatabase implements DownloadStore {
    public final DatabaseHelper helper;

    public DownloadDatabase(DatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public Completable clear() {
        // Deletes every row of the downloads table, and only once the Completable is subscribed.
        return Completable.fromAction(() ->
                helper.getDatabase().delete(DatabaseHelper.DOWNLOADS_TABLE, null, null));
    }

    @Override
    public Single<List<DownloadEntry>> getEntries() {
        return Single.fromCallable(() -> {
            List<DownloadEntry> entries = new ArrayList<>();
            // Rows come back in rowid order, so roughly oldest first. The getString indexes 0 to 2
            // must follow the order of this projection.
            try (Cursor cursor = helper.getDatabase().query(DatabaseHelper.DOWNLOADS_TABLE,
                    new String[]{"url", "title", "size"}, null, null, null, null, "rowid")) {
                while (cursor.moveToNext()) {
                    entries.add(new DownloadEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
                }
            }
            return entries;
        });
    }

    /** True when the entry was added, false when one of its URL was there already. */
    @Override
    public Single<Boolean> addEntry(DownloadEntry entry) {
        return Single.fromCallable(() -> {
            ContentValues values = new ContentValues(3);
            values.put("url", entry.getUrl());
            values.put("title", entry.getTitle());
            values.put("size", entry.getContentSize());
            // With CONFLICT_IGNORE a blocked insert returns -1 and writes nothing. The row that
            // was already there keeps its own title and size.
            return helper.getDatabase().insertWithOnConflict(DatabaseHelper.DOWNLOADS_TABLE, null, values,
                    SQLiteDatabase.CONFLICT_IGNORE) != -1;
        });
    }
}
