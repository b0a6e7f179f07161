/*
 * Tests the bookmarks page the browser writes as HTML files. Three bookmarks are added through the
 * repository, MainActivity is started in homepage mode, and BOOKMARKS is opened; the test then
 * polls until the tab's WebView has loaded a file ending in bookmarks.html. That file and the
 * folder page it links to are read from disk and parsed with Jsoup. The checks cover the links,
 * the icon path from IconStore, the fixed entry for a URL without an icon key, and the fact that
 * rebuilding the page reuses an icon already on disk.
 */
package fund.fund.pagecache.salary;

import static fund.browser.wealth.download.DownloadsFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;

import StringLookup.fund.fund.StringDecoder;
import app.fund.fund.browser.AT_STARTUP_SHOW_HOMEPAGE;
import app.fund.fund.downloads.DownloadRecord;
import app.fund.fund.icon.IconKey;
import app.fund.fund.icon.IconStore;
import app.fund.fund.utils.UrlUtils;
import fund.browser.wealth.BrowserApp;
import fund.browser.wealth.MainActivity;
import zalneZa.fund.fund.network.AppComponent;

/** The bookmarks page that the browser builds from the bookmarks in the repository. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksPageTest {

    private static AppComponent component() {
        return (AppComponent) ((BrowserApp) RuntimeEnvironment.getApplication()).component;
    }

    private static Document page(String fileUrl) throws Exception {
        // The page URL is a file URL, so its path is read straight from disk.
        return Jsoup.parse(new String(Files.readAllBytes(new File(Uri.parse(fileUrl).getPath()).toPath())));
    }

    @Test
    public void theBrowserShowsTheBookmarksPageWithItsFolderAndIcons() throws Exception {
        component().bookmarksProvider.get().addItem(new DownloadRecord.DownloadItem("https://news.example/", "News", "", 0)).blockingGet();
        // Placed in the "Work" folder, this bookmark appears on the folder's page, and the root
        // shows only a link to that folder.
        component().bookmarksProvider.get().addItem(new DownloadRecord.DownloadItem("https://docs.example/", "Docs", "Work", 0)).blockingGet();
        component().bookmarksProvider.get().addItem(new DownloadRecord.DownloadItem("about:blank", "Blank", "", 1)).blockingGet();
        component().appConfigProvider.get().setStartupMode(AT_STARTUP_SHOW_HOMEPAGE.HOMEPAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.openUrl(UrlUtils.BOOKMARKS);
        // String.valueOf turns a null last-loaded URL into "null", so polling is safe before the
        // first load.
        await(() -> String.valueOf(Shadows.shadowOf(activity.tabsManager().getCurrentTab().getWebView()).getLastLoadedUrl())
                .endsWith("bookmarks.html"));
        String root = Shadows.shadowOf(activity.tabsManager().getCurrentTab().getWebView()).getLastLoadedUrl();
        Document document = page(root);
        java.util.List<Element> links = document.select("#entries a");
        // The root holds News, the Blank entry and the Work folder link, in that order; Docs is
        // only on the folder's page.
        assertEquals(3, links.size());
        assertEquals("https://news.example/", links.get(0).attr("href"));
        assertEquals("News", links.get(0).text());
        File icon = IconStore.Companion.fileFor(activity, new IconKey("news.example"));
        assertEquals("file://" + icon, links.get(0).selectFirst("img").attr("src"));
        // A URL that gives no icon key gets the fixed entry.
        assertEquals(StringDecoder.decode(-203498092947703L), links.get(1).text());
        // The folder links its own page, written with the root's.
        String folderPage = links.get(2).attr("href");
        assertEquals("Work", links.get(2).text());
        assertTrue(page(folderPage.replace(StringDecoder.decode(-203833100396791L), "file://")).select("#entries a")
                .first().attr("href").equals("https://docs.example/"));

        // The icon is rendered once and then reused.
        assertTrue(icon.isFile() && icon.setLastModified(1000));
        java.util.concurrent.atomic.AtomicBoolean rebuilt = new java.util.concurrent.atomic.AtomicBoolean();
        // buildPage(null) rebuilds the pages, and the flag is set when the result is emitted.
        component().bookmarkPageBuilderProvider.get().buildPage(null).subscribe(page -> rebuilt.set(true));
        await(rebuilt::get);
        assertEquals(1000, icon.lastModified());
    }
}
