/*
 * Supplies a single shared dialog click listener that ignores both the dialog and the button
 * index.
 */
package zalneZa.fund.fund.download;

import android.content.DialogInterface;

import fund.browser.wealth.download.DownloadActivity;

public final class DefaultPositionClickListener implements DialogInterface.OnClickListener {
    /**
     * Because the class keeps no fields, this one INSTANCE can be handed to any number of dialogs.
     */
    public static final DefaultPositionClickListener INSTANCE = new DefaultPositionClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Only reads the static field; the click does nothing else
        int position = DownloadActivity.DownloadViewHolder.defaultPosition;
    }
}
