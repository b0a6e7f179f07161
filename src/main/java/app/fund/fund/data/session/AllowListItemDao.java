package app.fund.fund.data.session;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import Uo82ctf1ddCNFohVs1f3m6.finances.wealth;
import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ;
import app.fund.fund.data.storage.DatabaseHelper;
import io.reactivex.Completable;
import io.reactivex.Single;

/** The hosts that the user allowed, in the database. */
public final class AllowListItemDao {
    public final DatabaseHelper helper;

    public AllowListItemDao(DatabaseHelper helper) {
        this.helper = helper;
    }

    public xVcmEce4K7MkMeZ<List<AllowListItem>> all() {
        return new xVcmEce4K7MkMeZ<>(Single.fromCallable(() -> {
            List<AllowListItem> items = new ArrayList<>();
            try (Cursor cursor = helper.getDatabase().query(DatabaseHelper.ALLOW_LIST_TABLE,
                    new String[]{"host", "time"}, null, null, null, null, "time")) {
                while (cursor.moveToNext()) {
                    items.add(new AllowListItem(cursor.getString(0), cursor.getLong(1)));
                }
            }
            return items;
        }));
    }

    public wealth insert(AllowListItem item) {
        return new wealth(Completable.fromAction(() -> {
            ContentValues values = new ContentValues(2);
            values.put("host", item.host);
            values.put("time", item.time);
            helper.getDatabase().insert(DatabaseHelper.ALLOW_LIST_TABLE, null, values);
        }));
    }

    public wealth delete(String host) {
        return new wealth(Completable.fromAction(() ->
                helper.getDatabase().delete(DatabaseHelper.ALLOW_LIST_TABLE, "host = ?", new String[]{host})));
    }
}
