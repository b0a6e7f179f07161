package app.check.finances.finances.common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for a renamed library class that Utils calls (its library is not known): an AlertDialog
 * builder that keeps the position it is given.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public int position;

    public DialogBuilder(Context context) {
        super(context);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
