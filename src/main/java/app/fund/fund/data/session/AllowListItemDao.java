/*
 * Reads, adds and removes the user's allowed hosts in the allow_list table. Each method returns a
 * lazy RxJava source, so the database is touched only when the Single or Completable is
 * subscribed, on whatever scheduler the subscriber picks.
 */
package app.fund.fund.data.session;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.fund.fund.data.storage.DatabaseHelper;
import io.reactivex.Completable;
import io.reactivex.Single;

/** The hosts that the user allowed, in the database. */
public final class AllowListItemDao {
    public final DatabaseHelper helper;

    public AllowListItemDao(DatabaseHelper helper) {
        this.helper = helper;
    }

    public Single<List<AllowListItem>> all() {
        return Single.fromCallable(() -> {
            List<AllowListItem> items = new ArrayList<>();
            // Sorted by time ascending, so the host allowed first comes first.
            try (Cursor cursor = helper.getDatabase().query(DatabaseHelper.ALLOW_LIST_TABLE,
                    new String[]{"host", "time"}, null, null, null, null, "time")) {
                while (cursor.moveToNext()) {
                    items.add(new AllowListItem(cursor.getString(0), cursor.getLong(1)));
                }
            }
            return items;
        });
    }

    public Completable insert(AllowListItem item) {
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues(2);
            values.put("host", item.host);
            values.put("time", item.time);
            // host is PRIMARY KEY ON CONFLICT REPLACE, so inserting a host already listed replaces
            // its row and its time.
            helper.getDatabase().insert(DatabaseHelper.ALLOW_LIST_TABLE, null, values);
        });
    }

    public Completable delete(String host) {
        // Deleting a host that is not listed removes nothing and still completes.
        return Completable.fromAction(() ->
                helper.getDatabase().delete(DatabaseHelper.ALLOW_LIST_TABLE, "host = ?", new String[]{host}));
    }
}
