package app.fund.fund.data.store;

import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.List;

import Uo82ctf1ddCNFohVs1f3m6.finances.wealth;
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
    public wealth clear() {
        return new wealth(Completable.fromCallable(new ClearTableTask(helper)));
    }

    /** Adds the given hosts in one transaction. */
    public wealth insert(List<? extends Entry> hosts) {
        return new Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.fund.fGoQ4XJqKh9v(new BulkInsertTask(helper, hosts));
    }

    public boolean isPopulated() {
        return DatabaseUtils.queryNumEntries(helper.getDatabase(), DatabaseHelper.HOSTS_TABLE) > 0;
    }

    public boolean contains(Entry host) {
        try (Cursor cursor = helper.getDatabase().query(DatabaseHelper.HOSTS_TABLE, null,
                DatabaseHelper.HOST_COLUMN + " = ?", new String[]{host.value}, null, null, null, "1")) {
            return cursor.moveToFirst();
        }
    }
}
