/*
 * Removes a download task when any dialog button is pressed. It drops the row from the adapter's
 * list, announces the removal, clears the holder's map entry and then asks Pump to delete the
 * task.
 */
package zalneZa.fund.fund.download;

import android.content.DialogInterface;

import com.huxq17.download.Pump;

import fund.browser.wealth.download.DownloadActivity;

import io.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteTaskClickListener implements DialogInterface.OnClickListener {
    public final DownloadActivity.DownloadAdapter adapter;
    public final DownloadActivity.DownloadViewHolder viewHolder;

    public DeleteTaskClickListener(DownloadActivity.DownloadAdapter adapter, DownloadActivity.DownloadViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(-186502907357431L));
        Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(-186464252651767L));
        Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(-189840096946423L));
        // The position is taken at click time, since earlier deletions can move this holder to
        // another row.
        int position = viewHolder.getAdapterPosition();
        // The row is removed before notifyItemRemoved so that the adapter's count already matches
        // what the RecyclerView is told.
        adapter.getDownloadList().remove(position);
        adapter.notifyItemRemoved(position);
        adapter.getDownloadInfoByHolder().remove(viewHolder);
        // The id comes from the holder's currentInfo(), which is read only after the list and map
        // entries are gone.
        Pump.deleteById(viewHolder.currentInfo().getId());
    }
}
