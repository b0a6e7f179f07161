/*
 * Deletes every row of one table, since the where clause is null, then closes the database. It
 * returns Kotlin's Unit so it fits a Callable.
 */
package app.fund.fund.data.storage;

import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

import strings.fund.fund.StringDecoder;

public final class ClearTableTask implements Callable {


    public final DatabaseHelper helper;


    public ClearTableTask(DatabaseHelper helper) {

        this.helper = helper;
    }

    @Override
    public final Object call() {
        SQLiteDatabase database = helper.getDatabase();
        database.delete(StringDecoder.decode(-179291657267447L), null, null);
        database.close();
        return Unit.INSTANCE;
    }


}
