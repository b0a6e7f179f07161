/*
 * Runs as the body of an RxJava Completable: on subscribe it opens a transaction on the helper's
 * database, walks the item list, and inserts each Entry's value as one row with a single column
 * into one table. It then commits and completes.
 */
package app.fund.fund.data.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;
import java.util.List;

import strings.fund.fund.StringDecoder;

/**
 * Writes one row per item inside a single transaction, and stops early once the emitter is
 * disposed.
 */
public final class BulkInsertTask implements io.reactivex.CompletableOnSubscribe {


    public final DatabaseHelper helper;


    public final List items;


    public BulkInsertTask(DatabaseHelper helper, List items) {

        this.helper = helper;
        this.items = items;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        SQLiteDatabase database = helper.getDatabase();
        // The transaction starts before iteration, so an empty list commits and ends at once and
        // completes with no rows written.
        database.beginTransaction();
        Iterator iterator = items.iterator();

        while(true) {
            if (!iterator.hasNext()) {
                database.setTransactionSuccessful();
                database.endTransaction();
                break;
            }

            // Every element must be an Entry, or this cast throws a ClassCastException.
            String value = ((Entry) iterator.next()).value;
            // Leaves the transaction without marking it successful, so the inserts are rolled back
            if (emitter.isDisposed()) {
                database.endTransaction();
                emitter.onComplete();
                break;
            }

            SQLiteDatabase target = helper.getDatabase();
            String table = StringDecoder.decode(-179347491842295L);
            ContentValues values = new ContentValues(3);
            values.put(StringDecoder.decode(-179609484847351L), value);
            // The row id that insert returns is ignored, and the loop moves on to the next item.
            target.insert(table, null, values);
        }

        emitter.onComplete();
    }


}
