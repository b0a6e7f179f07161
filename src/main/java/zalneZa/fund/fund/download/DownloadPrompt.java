package zalneZa.fund.fund.download;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.webkit.URLUtil;

import java.io.File;

import app.finances.fund.PermissionCallback;
import app.finances.fund.PermissionManager;
import app.fund.fund.config.AppConfig;
import com.simontok.browser.vpn.proxy.stack.R;
import common.check.finances.finances.dialog.DialogBuilder;
import fund.browser.wealth.download.DownloadHandler;

/** Asks whether to download the file that a page offers; its positive button starts the download. */
public final class DownloadPrompt {
    public final Activity activity;
    public final AppConfig settings;
    public final DownloadHandler downloader;
    /** Held here because PermissionManager keeps its callbacks weakly. */
    public PermissionCallback storageAccess;

    public DownloadPrompt(Activity activity, AppConfig settings, DownloadHandler downloader) {
        this.activity = activity;
        this.settings = settings;
        this.downloader = downloader;
    }

    /**
     * Shows the prompt for a download that a page starts; the file goes to the app's download folder.
     * Below Android 10 the system downloader needs storage access to write to a file, so it is asked
     * for first and the prompt shows once it is granted.
     */
    public void show(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
        // On Android 10 and up, or with the primary downloader on, the prompt shows at once
        // without asking for storage access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || settings.isPrimaryDownloaderEnabled()) {
            prompt(url, userAgent, contentDisposition, mimeType, contentLength);
            return;
        }
        // The parameters are final so that this callback can capture them for the delayed prompt.
        storageAccess = new PermissionCallback() {
            @Override
            public void onAllGranted() {
                prompt(url, userAgent, contentDisposition, mimeType, contentLength);
            }

            @Override
            public void onDenied(String permission) {
                // Without storage access the system downloader cannot write the file: no prompt.
            }
        };
        PermissionManager.getInstance().requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageAccess);
    }

    private void prompt(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The name is guessed from the content disposition first, then the URL and the MIME type.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String filePath = new File(folder, fileName).getPath();
        // An unknown length (0 or -1) leaves the message empty instead of showing a zero size.
        String size = contentLength > 0 ? FileSizeFormatter.INSTANCE.format(contentLength) : "";
        // The cancel button has no listener, so it only dismisses the dialog.
        new DialogBuilder(activity)
                .setTitle(fileName)
                .setMessage(size)
                .setPositiveButton(R.string.download_prompt_start,
                        new ConfirmClickListener(new Adapter(this), filePath, url, userAgent, contentDisposition, mimeType))
                .setNegativeButton(R.string.download_prompt_cancel, null)
                .show();
    }

    /** What the prompt's buttons hand on to: the prompt itself. */
    public static final class Adapter {
        public final DownloadPrompt prompt;

        public Adapter(DownloadPrompt prompt) {
            this.prompt = prompt;
        }
    }
}
