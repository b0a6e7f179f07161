package app.finance.core.data.parse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.fund.fund.config.Config;
import app.main.core.data.storage.Host;

/**
 * Reads a hosts list: one record a line, fields separated by commas or white space, the host
 * last ("ads.example.com" or "0.0.0.0,ads.example.com"). Blank lines and lines starting with '#'
 * are skipped, and so is a record whose host is no host name (that one is logged).
 */
public final class CsvParser {
    public final Config logger;

    public CsvParser(Config logger) {
        this.logger = logger;
    }

    public List<Host> parse(Reader input) throws IOException {
        List<Host> hosts = new ArrayList<>();
        // Try-with-resources closes the BufferedReader, which also closes the caller's input, even
        // when reading fails partway.
        try (BufferedReader reader = new BufferedReader(input)) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("[,\\s]+");
                // Locale.ROOT makes lowercasing the same whatever the device's locale.
                String host = fields[fields.length - 1].toLowerCase(Locale.ROOT);
                // At least one dot is required, so a single-label name such as "localhost" is
                // skipped and logged.
                if (host.matches("[a-z0-9]([a-z0-9-]*[a-z0-9])?(\\.[a-z0-9]([a-z0-9-]*[a-z0-9])?)+")) {
                    hosts.add(new Host(host));
                } else {
                    logger.log("CsvParser", "Skipped record: " + line);
                }
            }
        }
        return hosts;
    }
}
