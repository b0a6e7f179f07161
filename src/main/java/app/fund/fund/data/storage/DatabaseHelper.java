/*
 * Opens browser.db at version 1 and creates every table in onCreate, which runs only when the file
 * does not exist yet. getDatabase hands the DAOs the writable database that SQLiteOpenHelper opens
 * on the first call and caches afterwards.
 */
package app.fund.fund.data.storage;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import strings.fund.fund.StringDecoder;

/** The app's database: the blocker's hosts, the session allow list, the downloads started, the history, the bookmarks. */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /** The hosts table that BulkInsertTask fills, and its host column. */
    public static final String HOSTS_TABLE = StringDecoder.decode(-179347491842295L);
    /**
     * The host column name, shared by both hosts tables.
     */
    public static final String HOST_COLUMN = StringDecoder.decode(-179609484847351L);
    /** The table that ClearTableTask empties. */
    public static final String CLEARED_TABLE = StringDecoder.decode(-179291657267447L);
    public static final String ALLOW_LIST_TABLE = "allow_list";
    public static final String DOWNLOADS_TABLE = "downloads";
    public static final String HISTORY_TABLE = "history";
    public static final String BOOKMARKS_TABLE = "bookmarks";

    public DatabaseHelper(Application application) {
        super(application, "browser.db", null, 1);
    }

    /**
     * The first call opens or creates the file, so it may block.
     */
    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ON CONFLICT REPLACE on the key means a host inserted twice keeps one row instead of
        // failing the insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + HOSTS_TABLE + " (" + HOST_COLUMN + " TEXT PRIMARY KEY ON CONFLICT REPLACE)");
        // When both names are equal, one table serves both and the second CREATE is skipped.
        if (!CLEARED_TABLE.equals(HOSTS_TABLE)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + CLEARED_TABLE + " (" + HOST_COLUMN + " TEXT PRIMARY KEY ON CONFLICT REPLACE)");
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + ALLOW_LIST_TABLE + " (host TEXT PRIMARY KEY ON CONFLICT REPLACE, time INTEGER)");
        // url is a plain primary key, so a second insert of the same URL is rejected, not
        // replaced.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + DOWNLOADS_TABLE + " (url TEXT PRIMARY KEY, title TEXT, size TEXT)");
        // history has no key, so each visit adds its own row, even for the same URL.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + HISTORY_TABLE + " (url TEXT, referrer TEXT, time INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + BOOKMARKS_TABLE
                + " (url TEXT PRIMARY KEY, title TEXT, folder TEXT, position INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
