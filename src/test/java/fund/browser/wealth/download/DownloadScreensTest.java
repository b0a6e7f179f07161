/*
 * Tests both download screens over the three downloads the fixture creates before each test.
 * DownloadActivity lists done.zip, slow.apk and gone.txt, and DownloadActivityFromNotification
 * lists only the finished one. Rows are read after a forced measure and layout so the RecyclerView
 * attaches its children. Searching goes through onQueryTextChange, and deleting is a long press
 * followed by the dialog's positive button. Each test assigns screen itself, and stopServer
 * destroys it before shutting down the fixture's server.
 */
package fund.browser.wealth.download;

import static fund.browser.wealth.download.DownloadsFixture.await;
import static fund.browser.wealth.download.DownloadsFixture.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.huxq17.download.core.DownloadInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.simontok.browser.vpn.proxy.stack.R;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import zalneZa.fund.fund.animation.ItemAnimator;

/** Both download screens over downloads made from a local server (DownloadsFixture). */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest {
    private final DownloadsFixture fixture = new DownloadsFixture();
    /**
     * Each test must assign this, because stopServer destroys it without a check.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void makeDownloads() {
        // Blocks until done.zip is finished, slow.apk is paused and gone.txt has failed.
        fixture.run();
    }

    @After
    public void stopServer() throws IOException {
        screen.destroy();
        fixture.server.shutdown();
    }

    private static List<View> rows(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Robolectric does not lay views out on its own; without this measure and layout the list
        // has no attached children to read.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        RecyclerView list = activity.findViewById(R.id.fo);
        List<View> rows = new ArrayList<>();
        // Counts only the attached row views; shown() gives the adapter's item count instead.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Reads the adapter count, so a deletion is checked in the data and not only in the views.
     */
    private static int shown(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.fo)).getAdapter().getItemCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void deleteByLongPress(View row) {
        // The long press opens a confirmation dialog, and its positive button performs the delete.
        row.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void allDownloadsListSearchActAndDelete() {
        screen = Robolectric.buildActivity(DownloadActivity.class).setup();
        DownloadActivity activity = (DownloadActivity) screen.get();
        List<View> rows = rows(activity);
        // Rows follow the fixture's creation order, and each status label matches its state:
        // finished reads Open, paused reads Resume, failed reads Failed.
        assertEquals(3, rows.size());
        String[] names = {"done.zip", "slow.apk", "gone.txt"};
        String[] words = {"Open", "Resume", "Failed"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], text(rows.get(i), fund.browser.wealth.R.id.dl_name));
            assertEquals(words[i], text(rows.get(i), fund.browser.wealth.R.id.dl_status));
        }

        // The upper-case query still matches slow.apk, so the filter ignores case.
        activity.onQueryTextChange("SLOW");
        await(() -> rows(activity).size() == 1);
        View slow = rows(activity).get(0);
        assertEquals("slow.apk", text(slow, fund.browser.wealth.R.id.dl_name));

        // Resuming asks the server for the rest of the file.
        DownloadInfo paused = task("slow.apk");
        // The resume body is the tail of the same pattern: if 51200 bytes are already on disk, the
        // 206 answer carries bytes 51200..199999, which is 148800 bytes, and the total comes back
        // to 200000.
        byte[] all = DownloadsFixture.bytes(200_000);
        int have = (int) new File(paused.getFilePath()).length();
        fixture.server.enqueue(new MockResponse().setResponseCode(206)
                .setBody(new Buffer().write(all, have, all.length - have)));
        // On a paused row, clicking the status label resumes the download.
        slow.findViewById(fund.browser.wealth.R.id.dl_status).performClick();
        await(() -> paused.getStatus() == DownloadInfo.Status.FINISHED);
        assertEquals(200_000, new File(paused.getFilePath()).length());
        await(() -> text(rows(activity).get(0), fund.browser.wealth.R.id.dl_status).equals("Open"));

        deleteByLongPress(rows(activity).get(0));
        assertEquals(0, shown(activity));
        // Deleting removes both the library's task and the partial file.
        assertNull(task("slow.apk"));
        assertTrue(!new File(paused.getFilePath()).exists());
    }

    @Test
    public void finishedDownloadsListOpenSearchAndDelete() {
        screen = Robolectric.buildActivity(DownloadActivityFromNotification.class).setup();
        DownloadActivityFromNotification activity = (DownloadActivityFromNotification) screen.get();
        List<View> rows = rows(activity);
        assertEquals(1, rows.size());
        assertEquals("done.zip", text(rows.get(0), fund.browser.wealth.R.id.dl_name));
        // The size column shows the completed size over the total, each formatted the way the app
        // formats 3000 bytes.
        String size = zalneZa.fund.fund.download.FileSizeFormatter.INSTANCE.format(3000);
        assertEquals(size + "/" + size, text(rows.get(0), fund.browser.wealth.R.id.dl_download));

        // Nothing on the test device opens a zip: the user is told.
        rows.get(0).findViewById(fund.browser.wealth.R.id.dl_status).performClick();
        assertEquals(activity.getString(R.string.ov), ShadowToast.getTextOfLatestToast());

        // "apk" matches no finished download, so the list empties, and the empty query that
        // follows brings the row back.
        activity.onQueryTextChange("apk");
        await(() -> rows(activity).isEmpty());
        activity.onQueryTextChange("");
        await(() -> rows(activity).size() == 1);

        deleteByLongPress(rows(activity).get(0));
        assertEquals(0, shown(activity));
        assertNull(task("done.zip"));
        // Deleting from the finished-only screen leaves the paused task untouched.
        assertEquals("slow.apk", task("slow.apk").getName());
    }

    @Test
    public void aDeletedRowFadesOutAndTheRowsBelowMoveUp() {
        screen = Robolectric.buildActivity(DownloadActivity.class).setup();
        DownloadActivity activity = (DownloadActivity) screen.get();
        RecyclerView list = activity.findViewById(R.id.fo);
        // The list must use the app's own ItemAnimator, whose removal and move animations the rest
        // of this test checks.
        assertTrue(list.getItemAnimator() instanceof ItemAnimator);
        deleteByLongPress(rows(activity).get(0));
        // The fade and the two moves have run to their end: the removed row is gone and the others
        // stand where they belong.
        assertFalse(list.getItemAnimator().isRunning());
        // Three rows minus the deleted one.
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(0f, list.getChildAt(i).getTranslationY(), 0f);
            assertEquals(1f, list.getChildAt(i).getAlpha(), 0f);
        }
        // With done.zip deleted, the row below it has moved into first place.
        assertEquals("slow.apk", text(list.getChildAt(0), fund.browser.wealth.R.id.dl_name));
    }
}
