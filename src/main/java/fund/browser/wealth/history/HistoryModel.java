package fund.browser.wealth.history;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.fund.fund.data.storage.DatabaseHelper;
import io.reactivex.Completable;

/** The pages the browser loaded, newest last, in the app's database. */
public final class HistoryModel {
    public final DatabaseHelper helper;

    public HistoryModel(DatabaseHelper helper) {
        this.helper = helper;
    }

    /** Records a visit of url (the page before it is kept as its referrer). */
    public Completable addHistoryEntry(String url, String previousUrl) {
        // The insert runs only when the Completable is subscribed, and the time is read then, not
        // when this method is called.
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues(3);
            values.put("url", url);
            values.put("referrer", previousUrl);
            values.put("time", System.currentTimeMillis());
            helper.getDatabase().insert(DatabaseHelper.HISTORY_TABLE, null, values);
        });
    }

    public List<String> urls() {
        List<String> urls = new ArrayList<>();
        // Ordered by time, oldest first. A URL visited twice appears twice.
        try (Cursor cursor = helper.getDatabase().query(DatabaseHelper.HISTORY_TABLE, new String[]{"url"},
                null, null, null, null, "time")) {
            while (cursor.moveToNext()) {
                urls.add(cursor.getString(0));
            }
        }
        return urls;
    }
}
