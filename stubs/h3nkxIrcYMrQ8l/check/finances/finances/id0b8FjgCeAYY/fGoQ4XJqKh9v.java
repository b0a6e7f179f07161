package h3nkxIrcYMrQ8l.check.finances.finances.id0b8FjgCeAYY;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

/** Renamed library class: AppCompat's AlertDialog.Builder (the members the app calls). */
public class fGoQ4XJqKh9v extends AlertDialog.Builder {
    public fGoQ4XJqKh9v(Context context) {
        super(context);
    }

    /** setTitle */
    public fGoQ4XJqKh9v aW2j6eCMOX2QIOV4B(CharSequence title) {
        setTitle(title);
        return this;
    }

    /** setAdapter */
    public fGoQ4XJqKh9v salary(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        setAdapter(adapter, listener);
        return this;
    }

    /** setNegativeButton */
    public fGoQ4XJqKh9v jFNCyvJ(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }
}
