package zalneZa.fund.fund.download;

import android.content.DialogInterface;

import fund.browser.wealth.download.DownloadActivityFromNotification;

/**
 * Shared stateless listener; the same instance can be attached to any number of dialogs.
 */
public final class ZeroClickListener implements DialogInterface.OnClickListener {
    public static final ZeroClickListener INSTANCE = new ZeroClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Only reads the static field; the click does nothing else
        int value = DownloadActivityFromNotification.DownloadViewHolder.ZERO_VALUE;
    }
}
