package app.check.finances.finances.common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Renamed library class: an AlertDialog builder that keeps the list position it is given. */
public class DialogBuilder extends AlertDialog.Builder {
    public int position;

    public DialogBuilder(Context context) {
        super(context);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
