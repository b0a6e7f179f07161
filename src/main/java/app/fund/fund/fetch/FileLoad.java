/*
 * Opens the file held by the FileRecordLoader, parses it into records with a CsvParser built from
 * the loader's config, logs the record count and emits the records once as a Result.Success.
 * Reading and parsing run synchronously on the subscribing thread.
 */
package app.fund.fund.fetch;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.finance.core.data.parse.CsvParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Reads and parses a CSV record file and emits the parsed records as a Result.Success.
 */
public final class FileLoad implements SingleOnSubscribe<Result> {

    public final FileRecordLoader source;

    public FileLoad(FileRecordLoader source) {
        this.source = source;
    }

    @Override
    public final void subscribe(SingleEmitter<Result> emitter) throws IOException {
        // The reader decodes bytes with the platform default charset. A missing or unreadable file
        // throws from here out of subscribe, and no Result is emitted.
        InputStreamReader reader = new InputStreamReader(new FileInputStream(source.file));
        List records = new CsvParser(source.config).parse(reader);
        source.config.log(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-277521854294263L),
                Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-277573393901815L) + records.size()
                + Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-277126717303031L));
        Result.Success result = new Result.Success(records);
        // This is the only signal sent, so the Single ends with exactly one success value after
        // the count is logged.
        emitter.onSuccess(result);
    }
}
