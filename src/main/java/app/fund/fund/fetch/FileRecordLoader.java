package app.fund.fund.fetch;

import Uo82ctf1ddCNFohVs1f3m6.finances.cxijFqk1dFfg9rSwNtHf1lbO;
import Uo82ctf1ddCNFohVs1f3m6.finances.v9mDn9WxttIVRRGl8DU;

import app.finance.core.data.parse.CsvParser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Reads and parses a CSV record file and emits the parsed records as a Result.Success.
 */
public final class FileRecordLoader implements cxijFqk1dFfg9rSwNtHf1lbO {

    /**
     * Immutable after construction; supplies the file path and the logger used for parsing and the
     * count message.
     */
    public final FileSource source;

    public FileRecordLoader(FileSource source) {
        this.source = source;
    }

    @Override
    public final void salary(v9mDn9WxttIVRRGl8DU emitter) throws FileNotFoundException {
        FileSource source = this.source;
        // FileInputStream throws FileNotFoundException here before anything is parsed or emitted,
        // so a missing file reaches the caller and no Result is sent. The reader uses the platform
        // default charset.
        InputStreamReader reader = new InputStreamReader(new FileInputStream(source.path));
        List records = new CsvParser(source.logger).parse(reader);
        source.logger.log(Uo82ctf1ddCNFohVs1f3m6.fund.fund.wealth.salary(-277521854294263L),
                Uo82ctf1ddCNFohVs1f3m6.fund.fund.wealth.salary(-277573393901815L) + records.size()
                + Uo82ctf1ddCNFohVs1f3m6.fund.fund.wealth.salary(-277126717303031L));
        // The whole file is parsed before this point, so only one Success holding every record is
        // emitted.
        Result.Success result = new Result.Success(records);
        ((Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.fGoQ4XJqKh9v.wealth) emitter)
                .finances(result);
    }
}
