package app.fund.fund.fetch;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.finance.core.data.parse.CsvParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Reads and parses the bundled sample CSV and emits the parsed records as a Result.Success.
 */
public final class AssetRecordLoader implements SingleOnSubscribe<Result> {

    public final AssetDataSource source;

    public AssetRecordLoader(AssetDataSource source) {
        this.source = source;
    }

    @Override
    public final void subscribe(SingleEmitter<Result> emitter) throws IOException {
        // Open the bundled CSV, delegate to the shared CsvParser, emit Result.
        InputStream stream = source.assets.open(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-278299243374839L));
        InputStreamReader reader = new InputStreamReader(stream);
        // Same CsvParser and logger as the file loader, so bundled and user files yield records
        // parsed in the same way.
        List records = new CsvParser(source.config).parse(reader);
        source.config.log(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-278256293701879L),
               Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-278436682328311L)
                + records.size()
                + Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-278402322589943L));
        // All records go out in one Success after parsing finishes; there are no partial
        // emissions.
        Result.Success result = new Result.Success(records);
        emitter.onSuccess(result);
    }
}
