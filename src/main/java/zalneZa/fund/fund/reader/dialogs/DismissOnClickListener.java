/*
 * Dismisses whatever dialog invokes it and holds no state of its own, so the one static instance
 * is reused.
 */
package zalneZa.fund.fund.reader.dialogs;

import android.content.DialogInterface;

/**
 * Dismisses the dialog it is attached to.
 *
 */
public final class DismissOnClickListener implements DialogInterface.OnClickListener {

	public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
