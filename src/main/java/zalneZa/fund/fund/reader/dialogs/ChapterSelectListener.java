/*
 * Handles a tap on a chapter in a dialog list. The tapped position picks a chapter name, the
 * activity formats that chapter into its body view, and the title view shows the name. The
 * activity's selection flag and selected-chapter field then record the choice.
 */
package zalneZa.fund.fund.reader.dialogs;

import android.content.DialogInterface;
import android.widget.TextView;

import fund.browser.wealth.reading.activity.ReadingActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * When a chapter is selected to show
 *
 */
public final class ChapterSelectListener implements DialogInterface.OnClickListener {

	public final ReadingActivity activity;

	public final ArrayList<String> chapters;

	public ChapterSelectListener(ReadingActivity activity, ArrayList<String> chapters) {
		this.activity = activity;
		this.chapters = chapters;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {

		TextView textView = activity.mBody;
		Objects.requireNonNull(textView);
		// The dialog's item position indexes the list directly, so the list must keep the same
		// order as the dialog's items.
		activity.setBodyText(textView, activity.formatChapter(activity, chapters.get(id)));
		TextView textView2 = activity.mTitle;
		if (textView2 != null) {
			textView2.setText(chapters.get(id));
		}
		activity.chapterSelected = true;
		activity.selectedChapter = chapters.get(id);
	}
}
