/*
 * Deletes one download when a dialog button is pressed, whichever button it is. The row at the
 * holder's current position leaves the adapter's list, the RecyclerView is told of the removal,
 * the holder's map entry is dropped, and Pump deletes the task by id.
 */
package zalneZa.fund.fund.download;

import android.content.DialogInterface;

import com.huxq17.download.Pump;
import com.huxq17.download.core.DownloadInfo;

import fund.browser.wealth.download.DownloadActivityFromNotification;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteHolderClickListener implements DialogInterface.OnClickListener {
    public final DownloadActivityFromNotification.DownloadAdapter adapter;
    public final DownloadActivityFromNotification.DownloadViewHolder viewHolder;

    public DeleteHolderClickListener(DownloadActivityFromNotification.DownloadAdapter adapter, DownloadActivityFromNotification.DownloadViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The position is read at click time because earlier removals can shift rows; a holder
        // that is no longer bound reports -1, and removing index -1 from the list throws.
        int position = viewHolder.getAdapterPosition();
        adapter.getDownloadInfoList().remove(position);
        // The list entry is removed first so that the adapter already reports the smaller count
        // when the removal is announced.
        adapter.notifyItemRemoved(position);
        adapter.getHolderInfoMap().remove(viewHolder);
        DownloadInfo downloadInfo = viewHolder.downloadInfo;
        // An unset downloadInfo throws the uninitialized-property error, but only after the row
        // has already left the list and the map.
        if (downloadInfo != null) {
            Pump.deleteById(downloadInfo.getId());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("downloadInfo");
            throw null;
        }
    }
}
