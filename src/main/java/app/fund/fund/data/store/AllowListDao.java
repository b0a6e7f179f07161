/*
 * Keeps the blocker's host rules in the hosts table. clear and insert return Completables that run
 * ClearTableTask and BulkInsertTask when subscribed. isPopulated and contains query at once, on
 * the calling thread.
 */
package app.fund.fund.data.store;

import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.List;

import app.fund.fund.data.storage.BulkInsertTask;
import app.fund.fund.data.storage.ClearTableTask;
import app.fund.fund.data.storage.DatabaseHelper;
import app.fund.fund.data.storage.Entry;
import io.reactivex.Completable;

/** The blocker's rules: the hosts of the current list, in the database. */
public final class AllowListDao {
    public final DatabaseHelper helper;

    public AllowListDao(DatabaseHelper helper) {
        this.helper = helper;
    }

    /** Removes every host. */
    public Completable clear() {
        // The task runs on subscribe, and its return value is dropped.
        return Completable.fromCallable(new ClearTableTask(helper));
    }

    /** Adds the given hosts in one transaction. */
    public Completable insert(List<? extends Entry> hosts) {
        return new io.reactivex.internal.operators.completable.CompletableCreate(new BulkInsertTask(helper, hosts));
    }

    public boolean isPopulated() {
        // Any row at all counts as a loaded list.
        return DatabaseUtils.queryNumEntries(helper.getDatabase(), DatabaseHelper.HOSTS_TABLE) > 0;
    }

    public boolean contains(Entry host) {
        // Matches the exact stored value; limit "1" stops at the first row found.
        try (Cursor cursor = helper.getDatabase().query(DatabaseHelper.HOSTS_TABLE, null,
                DatabaseHelper.HOST_COLUMN + " = ?", new String[]{host.value}, null, null, null, "1")) {
            // moveToFirst is false on an empty cursor, so a missing host gives false.
            return cursor.moveToFirst();
        }
    }
}
