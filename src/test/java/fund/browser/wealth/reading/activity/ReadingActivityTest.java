/*
 * Tests ReadingActivity started with a title and a text extra, driving its options menu by item
 * id: 1 opens the font-step dialog, 2 the chapter list and 3 the saved-texts flow. The helpers
 * read the most recently shown dialog and click list rows the way a user would, idling the main
 * looper afterwards. A last test checks that a JSON body is rendered as HTML and that a malformed
 * one leaves the body empty.
 */
package fund.browser.wealth.reading.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** The reader, started with a page's title and text. */
@RunWith(RobolectricTestRunner.class)
public class ReadingActivityTest {

    private static ReadingActivity start(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadingActivity.class)
                .putExtra(ReadingActivity.EXTRA_TITLE, "A page").putExtra(ReadingActivity.EXTRA_TEXT, text);
        return Robolectric.buildActivity(ReadingActivity.class, intent).setup().get();
    }

    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(AlertDialog dialog, int row) {
        ListView list = dialog.getListView();
        // A row view is built through the adapter so the click carries a real view along with its
        // position.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aFontStepIsAppliedAndStored() {
        ReadingActivity activity = start("Some text");
        activity.onOptionsItemSelected(new RoboMenuItem(1));
        AlertDialog dialog = latest();
        SeekBar steps = (SeekBar) ((android.view.ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        steps.setProgress(4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Step 4 is expected to give 26 sp; getTextSize is in pixels, so the sp value is scaled by
        // scaledDensity, and the step is also saved in AppConfig.
        assertEquals(26f * activity.getResources().getDisplayMetrics().scaledDensity, activity.mBody.getTextSize(), 0.01f);
        assertEquals(4, activity.appConfig.getTextSizeStep());
    }

    @Test
    public void aChosenChapterIsShown() {
        // Row 1 is expected to be "Chapter 2", so the rows start at the first "Chapter" line and
        // "Intro" has none; the chosen chapter's text runs to the end and its heading becomes the
        // title.
        ReadingActivity activity = start("Intro\nChapter 1\nThe first.\nChapter 2\nThe second.");
        activity.onOptionsItemSelected(new RoboMenuItem(2));
        pick(latest(), 1);
        assertEquals("Chapter 2\nThe second.", activity.mBody.getText().toString());
        assertEquals("Chapter 2", activity.mTitle.getText().toString());
        assertTrue(activity.chapterSelected);
    }

    @Test
    public void theSavedTextsListShowsTextFilesAndDeletesThePickedOne() throws Exception {
        ReadingActivity activity = start("Some text");
        // Two .txt files and one other file, to show that only text files are listed.
        for (String name : new String[]{"alpha.txt", "beta.txt", "photo.png"}) {
            assertTrue(new File(activity.getFilesDir(), name).createNewFile());
        }
        activity.onOptionsItemSelected(new RoboMenuItem(3));
        // The first dialog's positive button opens the list of saved texts.
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog files = latest();
        // Only the two .txt files appear, and they are listed without their extension.
        assertEquals(2, files.getListView().getAdapter().getCount());
        String first = (String) files.getListView().getAdapter().getItem(0);
        // The list order is not fixed, so either name may come first.
        assertTrue(first.equals("alpha") || first.equals("beta"));
        pick(files, 0);
        assertFalse(new File(activity.getFilesDir(), first + ".txt").exists());
        assertTrue(new File(activity.getFilesDir(), "photo.png").exists());
    }

    @Test
    public void aJsonBodyIsShownAsHtmlAndAMalformedOneLeavesTheBody() {
        // The JSON "text" value is shown as HTML, so the tags are dropped and only the words
        // remain.
        ReadingActivity activity = start("{\"text\": \"<b>Bold</b> words\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("Bold words", activity.mBody.getText().toString());

        // A truncated JSON body leaves the view empty instead of showing the raw text.
        ReadingActivity broken = start("{\"text\": ");
        ShadowLooper.idleMainLooper();
        assertEquals("", broken.mBody.getText().toString());
    }
}
