/*
 * Adds nothing to MaterialAlertDialogBuilder; it only exposes its context constructor.
 */
package common.check.finances.finances.dialog;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** The app's alert dialog builder. */
public class DialogBuilder extends MaterialAlertDialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
