/*
 * Tests the history list: after two visits are stored through HistoryModel, HistoryActivity shows
 * the newest first. A long press on that row must open a dialog, and the open and remove actions
 * its rows would run are then invoked directly and their results checked.
 */
package fund.browser.wealth.history;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.fund.fund.data.storage.DatabaseHelper;
import fund.browser.wealth.BrowserApp;
import fund.fund.dialog.ItemHolder;
import fund.fund.dialog.OpenUrlAction;
import fund.fund.dialog.RemoveItemAction;
import fund.browser.wealth.download.DownloadsFixture;
import zalneZa.fund.fund.network.AppComponent;

/** The history list: a long press offers to open or remove a visited page. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void aLongPressOpensOrRemovesAPage() {
        // Prepares the download library as a new app process has it before the app's activities
        // start.
        DownloadsFixture.startDownloadLibrary();
        AppComponent component = (AppComponent) ((BrowserApp) RuntimeEnvironment.getApplication()).component;
        HistoryModel history = new HistoryModel(component.databaseHelperProvider.get());
        history.addHistoryEntry("https://example.com/a", "").blockingAwait();
        // Added second, it is expected at position 0, the top of the list.
        history.addHistoryEntry("https://example.com/b", "https://example.com/a").blockingAwait();
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // The history ListView is the first child of the activity's content view.
        ListView list = (ListView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/b", list.getAdapter().getItem(0));

        try {
            // The long press is sent straight to the listener for position 0; no row view is
            // passed.
            list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        } catch (NullPointerException hiddenServiceName) {
            // resizeDialog asks for the window service by a hidden name: it fails after the dialog
            // shows, before its rows are wired. The rows' actions are run as the dialog would.
        }
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        // Opening must start a VIEW intent for the page, limited to this app's own package.
        new OpenUrlAction("https://example.com/b", activity).invoke();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/b", opened.getDataString());
        assertEquals(activity.getPackageName(), opened.getPackage());

        // Removing the row deletes that URL from the history table and leaves only the earlier
        // visit.
        new RemoveItemAction(new ItemHolder(DatabaseHelper.HISTORY_TABLE), "https://example.com/b").invoke();
        assertEquals(java.util.List.of("https://example.com/a"), history.urls());
    }
}
