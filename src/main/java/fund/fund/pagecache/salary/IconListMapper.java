/*
 * Sits between the item source and BookmarkPageRenderer and produces the (group, entries) pair
 * that the renderer consumes. Each group item becomes an entry that points at its stored page
 * file. Each link item whose URL yields an icon key points at that icon file. When the icon file
 * is missing, it is rendered from the link title and saved in the background. A link with no icon
 * key gets a fixed entry instead. Any other item type stops the mapping with an exception.
 */
package fund.fund.pagecache.salary;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.fund.fund.data.DownloadItem.DownloadGroupItem;
import app.fund.fund.data.DownloadItem.DownloadLinkItem;
import app.fund.fund.data.DownloadItem;
import app.fund.fund.icon.IconKey;
import app.fund.fund.icon.IconStore;
import check.fund.finances.finances.wealth.PrefsStore;
import io.fund.fund.StringDecoder;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a list of download items to a pair of the fixed group and one BookmarkPageEntry per item, keeping
 * input order. Group items point at their stored page file, and link items point at their icon
 * file.
 */
public final class IconListMapper implements Function {
    public final DownloadGroupItem group;
    public final BookmarkPageBuilder pageBuilder;

    public IconListMapper(DownloadGroupItem downloadGroupItem, BookmarkPageBuilder pageBuilder) {
        this.group = downloadGroupItem;
        this.pageBuilder = pageBuilder;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(pageBuilder, StringDecoder.decode(-203377833863415L));
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(-203347769092343L));
        List items = PrefsStore.toItemList(list);
        // This only sets the starting capacity; the list still grows as needed, so the value
        // affects allocation and not the result.
        ArrayList entries = new ArrayList<>(PrefsStore.collectionSizeOrDefault(items, 10));
        // The cast means the items must come back as an ArrayList; any other List type throws
        // ClassCastException here.
        for (DownloadItem item : (ArrayList<DownloadItem>) items) {
            Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(-202986991839479L));
            BookmarkPageEntry entry;
            if (item instanceof DownloadGroupItem) {
                DownloadGroupItem folder = (DownloadGroupItem) item;
                File pageFile = pageBuilder.getFile(folder);
                // The URL is built from the same page file that BookmarkPageWriter writes for this
                // group, so the link opens that group's rendered page.
                String pageUrl = Intrinsics.stringPlus(StringDecoder.decode(-203833100396791L), pageFile);
                String title = folder.getTitle();
                // Every group entry shares this icon path, which is also where IconRenderer saves
                // its tinted bitmap.
                String iconPath = ((File) pageBuilder.cacheDir.getValue()).toString();
                Intrinsics.checkNotNullExpressionValue(iconPath, StringDecoder.decode(-203936179611895L));
                entry = new BookmarkPageEntry(title, pageUrl, iconPath);
            } else if (item instanceof DownloadLinkItem) {
                DownloadLinkItem link = (DownloadLinkItem) item;
                Uri uri = Uri.parse(link.url);
                Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.decode(-203412193601783L));
                IconKey iconKey = PrefsStore.parseIconUri(uri);
                File file;
                if (iconKey != null) {
                    File iconFile = IconStore.Companion.fileFor(pageBuilder.context, iconKey);
                    // Render and store the icon when it is not on disk yet
                    if (!iconFile.exists()) {
                        Bitmap process = pageBuilder.imageProcessor.process(link.title);
                        // The save runs on the page builder's scheduler; this entry is built
                        // without waiting for it.
                        pageBuilder.imageProcessor.save(process, link.url).subscribeOn(pageBuilder.scheduler).subscribe();
                    }
                    file = iconFile;
                } else {
                    file = (File) pageBuilder.filesDir.getValue();
                }
                // Without an icon key, the link's own title and URL are dropped and the entry is
                // made entirely from fixed strings.
                if (iconKey == null) {
                    String title = StringDecoder.decode(-203498092947703L);
                    String url = StringDecoder.decode(-203583992293623L);
                    String iconPath = StringDecoder.decode(-203678481574135L);
                    entry = new BookmarkPageEntry(title, url, iconPath);
                } else {
                    String title = link.title;
                    String url = link.url;
                    String iconPath = file.toString();
                    Intrinsics.checkNotNullExpressionValue(iconPath, StringDecoder.decode(-203184560335095L));
                    entry = new BookmarkPageEntry(title, url, iconPath);
                }
            } else {
                // This is reached only for items that are neither groups nor links.
                throw new NoWhenBranchMatchedException();
            }
            entries.add(entry);
        }
        // The group comes from the constructor and not from the input, so all of these entries
        // belong to that one group's page.
        return new Pair<>(group, entries);
    }
}
