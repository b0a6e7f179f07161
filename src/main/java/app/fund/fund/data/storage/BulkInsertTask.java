package app.fund.fund.data.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;
import java.util.List;

import strings.fund.fund.StringDecoder;

/**
 * Writes one row per item inside a single transaction, and stops early when emitter.salary()
 * returns true.
 */
public final class BulkInsertTask implements Uo82ctf1ddCNFohVs1f3m6.finances.salary {


    public final DatabaseHelper helper;


    public final List items;


    public BulkInsertTask(DatabaseHelper helper, List items) {

        this.helper = helper;
        this.items = items;
    }

    @Override
    public final void salary(Uo82ctf1ddCNFohVs1f3m6.finances.fGoQ4XJqKh9v onComplete) {
        DatabaseHelper helper = this.helper;
        List items = this.items;
        SQLiteDatabase database = helper.getDatabase();
        // The transaction is committed only if the loop reaches the end of the list.
        database.beginTransaction();
        Iterator iterator = items.iterator();

        while(true) {
            if (!iterator.hasNext()) {
                database.setTransactionSuccessful();
                database.endTransaction();
                break;
            }

            // Every item must be an Entry. Any other type throws ClassCastException while the
            // transaction is still open.
            String value = ((Entry) iterator.next()).value;
            Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.fund.fGoQ4XJqKh9v.wealth emitter =
                    (Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.fund.fGoQ4XJqKh9v.wealth) onComplete;
            // Leaves the transaction without marking it successful, so the inserts are rolled back
            if (emitter.salary()) {
                database.endTransaction();
                emitter.finances();
                break;
            }

            SQLiteDatabase target = helper.getDatabase();
            String table = StringDecoder.decode(-179347491842295L);
            // The capacity of 3 is only a sizing hint, since a single column is put per row.
            ContentValues values = new ContentValues(3);
            values.put(StringDecoder.decode(-179609484847351L), value);
            // A failed insert returns -1 rather than throwing, so the loop goes on to the next
            // item.
            target.insert(table, (String)null, values);
        }

        ((Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.fund.fGoQ4XJqKh9v.wealth) onComplete).finances();
    }


}
