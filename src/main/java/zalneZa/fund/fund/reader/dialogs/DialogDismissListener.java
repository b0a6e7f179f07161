/*
 * Stateless click handler that simply dismisses its dialog, exposed as a single shared instance.
 */
package zalneZa.fund.fund.reader.dialogs;

import android.content.DialogInterface;

/**
 * A simple class that dismisses the dialog.
 *
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

	public static final DialogDismissListener INSTANCE = new DialogDismissListener();

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
