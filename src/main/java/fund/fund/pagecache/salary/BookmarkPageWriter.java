/*
 * Writes a group's rendered page text to the file that pageBuilder.getFile gives for that group.
 * It takes the (group, HTML string) pair that BookmarkPageRenderer emits and replaces whatever the
 * file held before.
 */
package fund.fund.pagecache.salary;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.fund.fund.data.DownloadItem.DownloadGroupItem;
import check.fund.finances.finances.wealth.PrefsStore;
import io.fund.fund.StringDecoder;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkPageWriter implements Consumer {
    public final BookmarkPageBuilder pageBuilder;

    public BookmarkPageWriter(BookmarkPageBuilder pageBuilder) {
        this.pageBuilder = pageBuilder;
    }

    @Override
    public final void accept(Object obj) throws IOException {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pageBuilder, StringDecoder.decode(-202570380011767L));
        DownloadGroupItem downloadGroupItem = (DownloadGroupItem) pair.getFirst();
        String str = (String) pair.getSecond();
        File file = pageBuilder.getFile(downloadGroupItem);
        // Passing false opens the file without appending, so a shorter page leaves no leftover
        // text from an older one.
        FileWriter fileWriter = new FileWriter(file, false);
        Throwable th = null;
        try {
            fileWriter.write(str);
        } catch (Throwable th2) {
            // The failure is kept so that closeFinally receives it, or null after a successful
            // write; it is then rethrown unchanged.
            th = th2;
            throw th2;
        } finally {
            PrefsStore.closeFinally(fileWriter, th);
        }
    }
}
