/*
 * Holds the details of one pending download and, when the dialog's positive button is pressed,
 * starts that download through the prompt's downloader. The prompt's settings choose between the
 * primary and the fallback download path.
 */
package zalneZa.fund.fund.download;

import android.content.DialogInterface;

import java.util.Objects;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final DownloadPrompt.Adapter adapter;
    public final String contentDisposition;
    public final String filePath;
    public final String mimeType;
    public final String url;
    public final String userAgent;

    public ConfirmClickListener(DownloadPrompt.Adapter adapter, String filePath, String url, String userAgent, String contentDisposition, String mimeType) {
        this.adapter = adapter;
        this.filePath = filePath;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Objects.requireNonNull(adapter);
        // Any other button, such as negative or neutral, ends the click without starting a
        // download.
        if (i == DialogInterface.BUTTON_POSITIVE) {
            // Both paths receive the same activity, settings and five stored strings; only this
            // setting decides which downloader method runs.
            if (adapter.prompt.settings.isPrimaryDownloaderEnabled()) {
                DownloadPrompt prompt = adapter.prompt;
                prompt.downloader.startPrimaryDownload(prompt.activity, prompt.settings, filePath, url, userAgent, contentDisposition, mimeType);
            } else {
                DownloadPrompt prompt = adapter.prompt;
                prompt.downloader.startFallbackDownload(prompt.activity, prompt.settings, filePath, url, userAgent, contentDisposition, mimeType);
            }
        }
    }
}
