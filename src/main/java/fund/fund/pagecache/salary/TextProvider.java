package fund.fund.pagecache.salary;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** The bookmarks page's HTML template, from the app's assets. */
public final class TextProvider {
    public final AssetManager assets;

    public TextProvider(AssetManager assets) {
        this.assets = assets;
    }

    public String getText() {
        try (InputStream input = assets.open("bookmarks.html")) {
            // The asset is read in full on every call and decoded as UTF-8.
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked error, which fails the Single
            // that renders the page.
            throw new UncheckedIOException(e);
        }
    }
}
