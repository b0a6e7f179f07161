/*
 * Button handler that only dismisses the dialog it is attached to; it keeps no state, so one
 * shared instance serves.
 */
package zalneZa.fund.fund.reader.dialogs;

import android.content.DialogInterface;

/**
 * Closes the dialog
 *
 */
public final class CloseDialogListener implements DialogInterface.OnClickListener {

	public static final CloseDialogListener INSTANCE = new CloseDialogListener();

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
