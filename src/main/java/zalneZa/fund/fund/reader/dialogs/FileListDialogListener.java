/*
 * Closes the current dialog and opens a new one that lists the app's stored text files by name
 * without their ending. Tapping a name hands its position to a DeleteFileListener, which removes
 * that file. A negative button only dismisses the dialog.
 */
package zalneZa.fund.fund.reader.dialogs;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.simontok.browser.vpn.proxy.stack.R;

import fund.browser.wealth.reading.activity.ReadingActivity;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Dismisses the dialog and shows a list of the stored .txt files; picking one deletes it.
 *
 */
public final class FileListDialogListener implements DialogInterface.OnClickListener {

	public final ReadingActivity activity;

	public FileListDialogListener(ReadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getResources().getString(R.string.ac) + ":");
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.select_dialog_singlechoice);
		String[] list = activity.getFilesDir().list();

		final ArrayList<String> l = new ArrayList<String>();
		// The endsWith call is case-sensitive, so "a.TXT" is skipped; other files in the directory
		// are not offered.
		for (String item : list) {
			if (StringsKt.endsWith(item, ".txt", false)) {
				// drop the last four characters, the ".txt" ending
				Pattern pattern = Pattern.compile("....$");
				String name = pattern.matcher(item).replaceFirst("");
				// The same stripped name goes into the list and the adapter, keeping positions
				// aligned so the tapped index maps to the right file; for example, "notes.txt"
				// becomes "notes" in both.
				l.add(name);
				arrayAdapter.add(pattern.matcher(item).replaceFirst(""));
			}
		}

		builder.setAdapter(arrayAdapter, new DeleteFileListener(activity, l));
		builder.setNegativeButton(activity.getResources().getString(R.string.a9), DismissOnClickListener.INSTANCE);
		builder.show();
	}
}
