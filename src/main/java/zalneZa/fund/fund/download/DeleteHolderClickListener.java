package zalneZa.fund.fund.download;

import android.content.DialogInterface;

import com.huxq17.download.Pump;
import com.huxq17.download.core.DownloadInfo;

import fund.browser.wealth.download.DownloadActivityFromNotification;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes one download row from the list, then deletes the matching download by its id.
 */
public final class DeleteHolderClickListener implements DialogInterface.OnClickListener {
    public final DownloadActivityFromNotification.DownloadAdapter adapter;
    public final DownloadActivityFromNotification.DownloadViewHolder viewHolder;

    public DeleteHolderClickListener(DownloadActivityFromNotification.DownloadAdapter adapter2, DownloadActivityFromNotification.DownloadViewHolder viewHolder2) {
        this.adapter = adapter2;
        this.viewHolder = viewHolder2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        DownloadActivityFromNotification.DownloadAdapter adapter2 = this.adapter;
        DownloadActivityFromNotification.DownloadViewHolder viewHolder2 = this.viewHolder;
        Intrinsics.checkNotNullParameter(adapter2, "$adapter");
        Intrinsics.checkNotNullParameter(viewHolder2, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder2, "viewHolder");
        // One position drives both the list removal and the notice, so the two must stay in this
        // order.
        int position = viewHolder2.getAdapterPosition();
        adapter2.getDownloadInfoList().remove(position);
        adapter2.notifyItemRemoved(position);
        adapter2.getHolderInfoMap().remove(viewHolder2);
        DownloadInfo downloadInfo = viewHolder2.downloadInfo;
        // An unset downloadInfo throws here, after the row has already been removed from the list
        // and view holders.
        if (downloadInfo != null) {
            Pump.deleteById(downloadInfo.getId());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("downloadInfo");
            throw null;
        }
    }
}
