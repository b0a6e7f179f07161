/*
 * Turns a pair of a download group and its list of page entries into a pair of the same group and
 * the filled HTML text of its bookmark page. The template text from the page builder is parsed
 * with Jsoup, filled by PrefsStore.fillTemplate through an HtmlTemplateFiller built from the list,
 * and returned with the group. BookmarkPageWriter consumes this pair.
 */
package fund.fund.pagecache.salary;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import app.fund.fund.data.DownloadItem.DownloadGroupItem;
import check.fund.finances.finances.wealth.PrefsStore;
import io.fund.fund.StringDecoder;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkPageRenderer implements Function {
    public final BookmarkPageBuilder pageBuilder;

    public BookmarkPageRenderer(BookmarkPageBuilder pageBuilder) {
        this.pageBuilder = pageBuilder;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(pageBuilder, StringDecoder.decode(-202428646090999L));
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, StringDecoder.decode(-202398581319927L));
        DownloadGroupItem downloadGroupItem = (DownloadGroupItem) pair.getFirst();
        List list = (List) pair.getSecond();
        // Each call parses a new Document, so one page's filled content never carries over into
        // the next.
        Document document = Jsoup.parse(pageBuilder.textSource.getText());
        Intrinsics.checkNotNullExpressionValue(document, StringDecoder.decode(-203755790985463L));
        String text = PrefsStore.fillTemplate(document, new HtmlTemplateFiller(pageBuilder, list));
        return new Pair<>(downloadGroupItem, text);
    }
}
