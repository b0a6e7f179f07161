/*
 * Wraps a call to the activity's downloadListener.enable() in a Runnable, so that call can be
 * deferred to whatever later executes it.
 */
package zalneZa.fund.fund.download;

import fund.browser.wealth.download.DownloadActivity;

import io.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class EnableRunnable implements Runnable {
    public final DownloadActivity activity;

    public EnableRunnable(DownloadActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void run() {
        int i = DownloadActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(-185991806249207L));
        activity.downloadListener.enable();
    }
}
