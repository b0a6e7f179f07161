/*
 * onCreate reads the extras into the text field, which the chapter helpers then search. The
 * options menu builds its three items with ids 1 to 3, and onOptionsItemSelected opens one dialog
 * per id. The dialogs' listeners receive this activity, or the seek bar and chapter list built for
 * them, and act on what the user picked.
 */
package fund.browser.wealth.reading.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import app.fund.fund.config.AppConfigHolder;
import com.simontok.browser.vpn.proxy.stack.R;
import lib.check.finances.fund.di.AdSettingsProvider;
import zalneZa.fund.fund.network.AppComponent;
import zalneZa.fund.fund.reader.dialogs.ChapterSelectListener;
import zalneZa.fund.fund.reader.dialogs.CloseDialogListener;
import zalneZa.fund.fund.reader.dialogs.DialogDismissListener;
import zalneZa.fund.fund.reader.dialogs.FileListDialogListener;
import zalneZa.fund.fund.reader.dialogs.FontSizeListener;
import zalneZa.fund.fund.reader.dialogs.SetHtmlBodyRunnable;

/**
 * The reader: a page's title and text (extras "title" and "text"; a text given as JSON with a
 * "text" field is shown as formatted HTML). Its menu sets the text size, picks a chapter (the
 * text's paragraphs that start with "Chapter"), and lists the saved texts.
 */
public class ReadingActivity extends AppCompatActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";

    public TextView mTitle;
    public TextView mBody;
    public AppConfigHolder appConfig;
    /**
     * Taken from the saved text size step; it seeds the seek bar, whose range is 0 to 5.
     */
    public int fontSizeIndex;
    public boolean chapterSelected;
    public String selectedChapter;
    /**
     * Never null after onCreate: a missing extra leaves it empty, so the chapter helpers can
     * search it without checks.
     */
    private String text = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reading);
        mTitle = findViewById(R.id.reading_title);
        mBody = findViewById(R.id.reading_body);
        appConfig = ((AppComponent) AdSettingsProvider.get(this)).appConfigProvider.get();
        fontSizeIndex = appConfig.getTextSizeStep();
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        mTitle.setText(title == null ? "" : title);
        String given = getIntent().getStringExtra(EXTRA_TEXT);
        text = given == null ? "" : given;
        // Only a leading "{" after trimming marks JSON; the HTML formatting is left to
        // SetHtmlBodyRunnable, and any other text is shown as it is.
        if (text.trim().startsWith("{")) {
            runOnUiThread(new SetHtmlBodyRunnable(text, this));
        } else {
            setBodyText(mBody, text);
        }
    }

    public void setBodyText(TextView view, String body) {
        view.setText(body);
    }

    /** The text from the chapter's heading to the next heading. */
    public String formatChapter(ReadingActivity activity, String chapter) {
        // The first occurrence wins, so a heading whose words also appear earlier in the text is
        // found there. A heading that is not in the text gives back the whole text.
        int start = activity.text.indexOf(chapter);
        if (start < 0) {
            return activity.text;
        }
        // Searches past the heading for the next line starting with "Chapter". In "Intro\nChapter
        // 1\nA\nChapter 2\nB", "Chapter 1" starts at 6, the next heading's newline is at 17, and
        // the result is "Chapter 1\nA".
        int next = activity.text.indexOf("\nChapter", start + chapter.length());
        return activity.text.substring(start, next < 0 ? activity.text.length() : next).trim();
    }

    private ArrayList<String> chapters() {
        ArrayList<String> chapters = new ArrayList<>();
        for (String line : text.split("\n")) {
            // The line must start with "Chapter" with no leading space; trimming afterwards drops
            // trailing space, and the trimmed title is still a prefix that formatChapter can find.
            if (line.startsWith("Chapter")) {
                chapters.add(line.trim());
            }
        }
        return chapters;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item ids 1, 2 and 3 are the ones onOptionsItemSelected branches on.
        menu.add(0, 1, 0, R.string.reader_text_size);
        menu.add(0, 2, 0, R.string.reader_chapters);
        menu.add(0, 3, 0, R.string.ac);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            SeekBar steps = new SeekBar(this);
            steps.setMax(5);
            // The bar starts at the current step; FontSizeListener reads the bar only when OK is
            // pressed.
            steps.setProgress(fontSizeIndex);
            new MaterialAlertDialogBuilder(this).setTitle(R.string.reader_text_size).setView(steps)
                    .setPositiveButton(android.R.string.ok, new FontSizeListener(this, steps))
                    .setNegativeButton(R.string.a9, DialogDismissListener.INSTANCE).show();
        } else if (item.getItemId() == 2) {
            // The same list goes to the adapter and to the listener, so the position picked names
            // the same heading in both.
            ArrayList<String> chapters = chapters();
            new MaterialAlertDialogBuilder(this).setTitle(R.string.reader_chapters)
                    .setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, chapters),
                            new ChapterSelectListener(this, chapters))
                    .setNegativeButton(R.string.a9, CloseDialogListener.INSTANCE).show();
        } else if (item.getItemId() == 3) {
            new MaterialAlertDialogBuilder(this).setTitle(R.string.ac)
                    .setPositiveButton(R.string.ac, new FileListDialogListener(this))
                    .setNegativeButton(R.string.a9, DialogDismissListener.INSTANCE).show();
        }
        // Every item, handled or not, falls through to the superclass's answer.
        return super.onOptionsItemSelected(item);
    }
}
