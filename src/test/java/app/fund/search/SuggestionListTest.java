/*
 * Checks the address-bar suggestion list of a started MainActivity in three ways: the local search
 * over the adapter's item list, the slicing that merges three result lists into one window, and
 * the whole path from typing in the address field to a click that loads a page. Each test gets its
 * activity from browser(), which fixes the startup mode and the "suggestions" setting before the
 * activity is built, so every test runs with the same limit. Expected lists are built with
 * items(), which takes names and urls in pairs.
 */
package app.fund.search;

import static fund.browser.wealth.download.DownloadsFixture.await;
import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.fund.fund.browser.AT_STARTUP_SHOW_HOMEPAGE;
import app.fund.fund.downloads.DownloadRecord;
import app.fund.fund.model.Item;
import app.fund.fund.model.wealth.SearchItem;
import com.simontok.browser.vpn.proxy.stack.R;
import fund.browser.wealth.BrowserApp;
import fund.browser.wealth.MainActivity;
import kotlin.Triple;
import zalneZa.fund.fund.network.AppComponent;

/** The suggestions under the browser's address field. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionListTest {

    /**
     * Both settings are written, and the preference is committed, before buildActivity, so they
     * are already stored when the activity is created; setup() then takes it through create, start
     * and resume.
     */
    private static MainActivity browser() {
        AppComponent component = (AppComponent) ((BrowserApp) RuntimeEnvironment.getApplication()).component;
        component.appConfigProvider.get().setStartupMode(AT_STARTUP_SHOW_HOMEPAGE.HOMEPAGE);
        // With this setting at 1, the first test expects four matches, the setting plus three.
        component.appConfigProvider.get().preferences.edit().putInt("suggestions", 1).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Arguments are read in pairs, name then url; an odd count throws
     * ArrayIndexOutOfBoundsException when it reaches the last name.
     */
    private static List<SearchItem> items(String... namesAndUrls) {
        List<SearchItem> items = new ArrayList<>();
        for (int i = 0; i < namesAndUrls.length; i += 2) {
            items.add(new SearchItem(namesAndUrls[i], namesAndUrls[i + 1]));
        }
        return items;
    }

    @Test
    public void localMatchesComeNameFirstWithoutDuplicatesUpToTheSettingPlusThree() throws Exception {
        ListAdapter list = browser().suggestions;
        // The list is cleared so that only the six items below are searched.
        list.allItems.clear();
        list.allItems.addAll(items(
                "news.example", "https://news.example/",
                "other.org", "https://other.org/news",
                "newsletter.io", "https://newsletter.io/",
                "plain.net", "https://plain.net/news/today",
                "blog.net", "https://blog.net/news",
                "news.example", "https://news.example/"));
        // Traced for "news": the names starting with it come first (news.example, newsletter.io),
        // then the items whose url contains it (other.org, plain.net). blog.net would be a fifth
        // match and falls past the limit of four, and the repeated news.example is dropped.
        List<?> matches = (List<?>) new SearchCallable(list, "news").call();
        assertEquals(items("news.example", "https://news.example/", "newsletter.io", "https://newsletter.io/",
                "other.org", "https://other.org/news", "plain.net", "https://plain.net/news/today"), matches);
    }

    @Test
    public void theWindowSliceFillsTheBudgetFromTheListsThatHaveItems() throws Exception {
        ListAdapter list = browser().suggestions;
        List<SearchItem> local = items("a", "a", "b", "b", "c", "c");
        List<SearchItem> stored = items("d", "d", "e", "e", "f", "f");
        List<SearchItem> engine = items("g", "g", "h", "h", "i", "i");
        // With all three lists full, the budget of four is taken as one local item, two stored
        // items and one engine item: a, d, e, g.
        Object full = new WindowSliceMapper(list).apply(new Triple<>(local, stored, engine));
        assertEquals(items("a", "a", "d", "d", "e", "e", "g", "g"), full);
        // With one local item and no stored ones, the engine list fills the remaining three
        // places: a, then g, h, i.
        Object shortLists = new WindowSliceMapper(list).apply(new Triple<>(local.subList(0, 1), List.of(), engine));
        assertEquals(items("a", "a", "g", "g", "h", "h", "i", "i"), shortLists);
    }

    @Test
    public void typingListsABookmarkAndAVisitedPageOnceEachAndAClickOpensOne() throws Exception {
        // The bookmark is stored before browser() builds the activity; the visited page is added
        // only after the activity exists.
        AppComponent component = (AppComponent) ((BrowserApp) RuntimeEnvironment.getApplication()).component;
        component.bookmarksProvider.get().addItem(new DownloadRecord.DownloadItem(
                "https://lighthouse.example/keepers", "Lighthouse keepers", "", 0)).blockingGet();
        MainActivity activity = browser();
        activity.historyModel().addHistoryEntry("https://harbour.example/lights", "").blockingAwait();
        ListAdapter list = activity.suggestions;
        // Waits until the adapter's item list holds one entry before typing, so the search runs
        // over a loaded list.
        await(() -> list.allItems.size() == 1);
        ((AutoCompleteTextView) activity.findViewById(R.id.browser_address)).setText("light");
        await(() -> list.getCount() == 2);
        // The engine's address is a hidden string, so its part stays empty: the bookmark, then the visited page.
        assertEquals("Lighthouse keepers", ((Item) list.getItem(0)).getTitle());
        assertEquals("https://harbour.example/lights", ((Item) list.getItem(1)).getUrl());
        // getView with no view to reuse and a fresh FrameLayout as parent builds the second row;
        // clicking it must load that row's url in the current tab's WebView.
        list.getView(1, null, new FrameLayout(activity)).performClick();
        assertEquals("https://harbour.example/lights",
                Shadows.shadowOf(activity.tabsManager().getCurrentTab().getWebView()).getLastLoadedUrl());
    }
}
