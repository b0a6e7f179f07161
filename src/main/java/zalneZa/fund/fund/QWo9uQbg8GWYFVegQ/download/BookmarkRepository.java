package zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.download;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.fund.fund.data.storage.DatabaseHelper;
import app.fund.fund.downloads.DownloadRecord;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/** The bookmarks and their folders, in the app's database. */
public final class BookmarkRepository implements DownloadSource {
    private static final String TABLE = DatabaseHelper.BOOKMARKS_TABLE;
    public final DatabaseHelper helper;

    public BookmarkRepository(DatabaseHelper helper) {
        this.helper = helper;
    }

    private SQLiteDatabase db() {
        return helper.getDatabase();
    }

    private static ContentValues values(DownloadRecord.DownloadItem item) {
        // Every update through this writes all four columns, position and folder included.
        ContentValues values = new ContentValues(4);
        values.put("url", item.getUrl());
        values.put("title", item.getTitle());
        values.put("folder", item.getFolder());
        values.put("position", item.getPosition());
        return values;
    }

    private List<DownloadRecord.DownloadItem> query(String selection, String... args) {
        List<DownloadRecord.DownloadItem> items = new ArrayList<>();
        try (Cursor cursor = db().query(TABLE, new String[]{"url", "title", "folder", "position"}, selection, args,
                null, null, "position, title")) {
            while (cursor.moveToNext()) {
                items.add(new DownloadRecord.DownloadItem(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getInt(3)));
            }
        }
        return items;
    }

    @Override
    public Single<Boolean> addItem(DownloadRecord.DownloadItem item) {
        // With CONFLICT_IGNORE, a row the table's constraints reject is skipped and -1 comes back,
        // so false means nothing was added.
        return Single.fromCallable(() ->
                db().insertWithOnConflict(TABLE, null, values(item), SQLiteDatabase.CONFLICT_IGNORE) != -1);
    }

    @Override
    public Completable updateItems(List<DownloadRecord.DownloadItem> items) {
        return Completable.fromAction(() -> {
            for (DownloadRecord.DownloadItem item : items) {
                // Rows are matched by url, and an item whose url is not stored is not added. Each
                // item is its own update, not one transaction.
                db().update(TABLE, values(item), "url = ?", new String[]{item.getUrl()});
            }
        });
    }

    /** Bookmarks keep no progress: nothing to update. */
    @Override
    public Completable updateProgress(DownloadRecord.DownloadItem item, int downloadSize, int percent) {
        return Completable.complete();
    }

    @Override
    public Single<Boolean> contains(String url) {
        // True when at least one row has this url.
        return Single.fromCallable(() -> !query("url = ?", url).isEmpty());
    }

    @Override
    public long count() {
        // Counts every bookmark in every folder.
        return DatabaseUtils.queryNumEntries(db(), TABLE);
    }

    @Override
    public Completable update(String url, String path) {
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues(1);
            // Only the url column changes: the row stored under url gets path as its new url.
            values.put("url", path);
            db().update(TABLE, values, "url = ?", new String[]{url});
        });
    }

    /** The folder's bookmarks, then the folders inside it (the root's folders are the named ones). */
    @Override
    public Single<List<DownloadRecord>> getRecords(String group) {
        return Single.fromCallable(() -> {
            List<DownloadRecord> records = new ArrayList<>(query("folder = ?", group));
            // Only the root (empty group) lists folders. folders() returns every named folder, so
            // a named folder never gets subfolders here.
            if (group.isEmpty()) {
                for (String folder : folders()) {
                    records.add(new DownloadRecord.DownloadGroupItem(folder));
                }
            }
            return records;
        });
    }

    private List<String> folders() {
        List<String> folders = new ArrayList<>();
        // Folders exist only through their bookmarks, so a folder with no bookmark is not listed.
        for (DownloadRecord.DownloadItem item : query("folder != ''")) {
            folders.add(item.getFolder());
        }
        // Duplicates are dropped and the first-seen order is kept. For example, bookmarks in A, B,
        // A give [A, B].
        return new ArrayList<>(new LinkedHashSet<>(folders));
    }

    @Override
    public Completable deleteAll() {
        // Deleting every bookmark also leaves no folders.
        return Completable.fromAction(() -> db().delete(TABLE, null, null));
    }

    @Override
    public Single<List<String>> getNames() {
        return Single.fromCallable(this::folders);
    }

    @Override
    public Single<List<DownloadRecord.DownloadGroupItem>> getGroups() {
        return Single.fromCallable(() -> {
            List<DownloadRecord.DownloadGroupItem> groups = new ArrayList<>();
            for (String folder : folders()) {
                groups.add(new DownloadRecord.DownloadGroupItem(folder));
            }
            return groups;
        });
    }

    @Override
    public Maybe<DownloadRecord.DownloadItem> findItem(String url) {
        return Maybe.fromCallable(() -> {
            List<DownloadRecord.DownloadItem> found = query("url = ?", url);
            // If several rows share the url, the first by position and title is returned. If none
            // matches, the null completes the Maybe empty.
            return found.isEmpty() ? null : found.get(0);
        });
    }

    @Override
    public Completable removeGroup(String group) {
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues(1);
            values.put("folder", "");
            // The folder's bookmarks are kept and moved to the root (empty folder).
            db().update(TABLE, values, "folder = ?", new String[]{group});
        });
    }

    @Override
    public Completable replaceItem(DownloadRecord.DownloadItem oldItem, DownloadRecord.DownloadItem newItem) {
        // The row is found by the old url and takes all of the new item's fields, url included.
        return Completable.fromAction(() ->
                db().update(TABLE, values(newItem), "url = ?", new String[]{oldItem.getUrl()}));
    }

    @Override
    public Single<List<DownloadRecord.DownloadItem>> getAllItems() {
        // A null selection returns every bookmark, in position and title order.
        return Single.fromCallable(() -> query(null));
    }

    @Override
    public Single<Boolean> removeItem(DownloadRecord.DownloadItem item) {
        // True only when at least one row with that url was deleted.
        return Single.fromCallable(() -> db().delete(TABLE, "url = ?", new String[]{item.getUrl()}) > 0);
    }
}
