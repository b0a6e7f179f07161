/*
 * Implements the media scanner's completion callback, which receives the scanned file's path and
 * its content Uri.
 */
package zalneZa.fund.fund.download

import android.media.MediaScannerConnection
import android.net.Uri

/**
 * 媒体扫描服务的监听器
 */
class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String, uri: Uri) {
        // the decoded values are not used
        StringLookup.fund.fund.EncodedStrings.decode(-185343266187511L)
        StringLookup.fund.fund.EncodedStrings.decode(-185411985664247L)
        StringLookup.fund.fund.EncodedStrings.decode(-185510769912055L)
        StringLookup.fund.fund.EncodedStrings.decode(-185029733574903L) + uri
    }
}
