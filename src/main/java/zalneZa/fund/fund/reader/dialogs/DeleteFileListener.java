/*
 * Deletes the stored text file for the tapped item. The item position picks a name from the list,
 * the ".txt" ending is added back, and the file is removed from the app's files directory.
 */
package zalneZa.fund.fund.reader.dialogs;

import android.content.DialogInterface;

import fund.browser.wealth.reading.activity.ReadingActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * This will delete a file when a file is selected
 *
 */
public final class DeleteFileListener implements DialogInterface.OnClickListener {

	public final ReadingActivity activity;

	public final ArrayList<String> files;

	public DeleteFileListener(ReadingActivity activity, ArrayList<String> files) {
		this.activity = activity;
		this.files = files;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {

		StringBuilder name = new StringBuilder();
		name.append((String) files.get(id));
		name.append(".txt");
		// The result of delete is not checked, so a missing or undeletable file fails without
		// notice.
		new File(activity.getFilesDir(), name.toString()).delete();
	}
}
