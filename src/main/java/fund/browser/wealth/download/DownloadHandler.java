/*
 * Both start methods hand the request to a downloader and then call record, which writes a
 * DownloadEntry on the database scheduler and reports back on the main scheduler. The primary path
 * first decides whether the download should go over the proxy and, when it gets an OkHttp client,
 * installs it as Pump's connection factory before submitting. It also registers a one-shot success
 * listener that matches this request by URL and path before scanning the file.
 */
package fund.browser.wealth.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.huxq17.download.Pump;
import com.huxq17.download.core.DownloadInfo;
import com.huxq17.download.core.DownloadListener;
import com.huxq17.download.core.connection.OkHttpDownloadConnection;

import java.io.File;

import app.fund.fund.ads.AdProxyManager;
import app.fund.fund.config.AppConfig;
import app.fund.fund.prefs.ProxyMode;
import fund.browser.wealth.vpn.proxy.core.LocalVpnService;
import io.reactivex.Scheduler;
import okhttp3.OkHttpClient;
import shared.app.common.config.Config;
import zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.entry.DownloadEntry;
import zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.entry.DownloadStore;
import zalneZa.fund.fund.download.BooleanResultConsumer;
import zalneZa.fund.fund.download.MediaScanListener;

/**
 * Starts the downloads that the download prompt confirms: through the download library (primary,
 * over the proxy when the settings ask for it) or the system DownloadManager (fallback). Each is
 * recorded in the DownloadStore; a file that the library finishes goes to the media scanner.
 */
public final class DownloadHandler {
    private static final String TAG = "DownloadHandler";

    public final DownloadStore downloadStore;
    public final DownloadManager downloadManager;
    public final Scheduler databaseScheduler;
    public final Scheduler networkScheduler;
    public final Scheduler mainScheduler;
    /**
     * Receives the failures of record, tagged with TAG and the URL.
     */
    public final Config logger;

    public DownloadHandler(DownloadStore downloadStore, DownloadManager downloadManager, Scheduler databaseScheduler,
                           Scheduler networkScheduler, Scheduler mainScheduler, Config logger) {
        this.downloadStore = downloadStore;
        this.downloadManager = downloadManager;
        this.databaseScheduler = databaseScheduler;
        this.networkScheduler = networkScheduler;
        this.mainScheduler = mainScheduler;
        this.logger = logger;
    }

    public void startPrimaryDownload(Activity activity, AppConfig settings, String filePath, String url,
                                     String userAgent, String contentDisposition, String mimeType) {
        // The proxy is asked for only in AUTO mode and only while the local VPN flag is off; with
        // the VPN running, the client is requested for a direct connection.
        boolean throughProxy = settings.getProxyMode() == ProxyMode.AUTO && !LocalVpnService.isVpnRunning;
        OkHttpClient client = new AdProxyManager(activity.getApplicationContext()).createClient(throughProxy);
        // When createClient returns null, Pump's configuration is left untouched.
        if (client != null) {
            Pump.newConfigBuilder().setDownloadConnectionFactory(new OkHttpDownloadConnection.Factory(client)).build();
        }
        // Enabled before the submit, so the listener is already in place when this request
        // finishes.
        new DownloadListener() {
            @Override
            public void onSuccess() {
                DownloadInfo info = getDownloadInfo();
                // The listener hears successes of other downloads too; only the one with this URL
                // and this path disables it and triggers the scan, and any other leaves it
                // waiting.
                if (info.getUrl().equals(url) && info.getFilePath().equals(filePath)) {
                    // Disabled first, so a later success of the same URL and path does not scan
                    // again.
                    disable();
                    MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{filePath},
                            new String[]{mimeType}, new MediaScanListener());
                }
            }
        }.enable();
        Pump.newRequest(url, filePath).submit();
        // Recorded as soon as the request is submitted, not when it finishes, so a download that
        // later fails still has an entry.
        record(url, filePath);
    }

    public void startFallbackDownload(Activity activity, AppConfig settings, String filePath, String url,
                                      String userAgent, String contentDisposition, String mimeType) {
        // The notification title is the file's last path segment, e.g. ".../Download/a.pdf" shows
        // "a.pdf", and the manager writes straight to that file.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setMimeType(mimeType)
                .setTitle(new File(filePath).getName())
                .setDestinationUri(Uri.fromFile(new File(filePath)))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Without a user agent the request goes out with the manager's own header.
        if (userAgent != null) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        // This path has no success listener, so its file is not handed to the media scanner here.
        downloadManager.enqueue(request);
        record(url, filePath);
    }

    private void record(String url, String filePath) {
        downloadStore.addEntry(new DownloadEntry(url, new File(filePath).getName(), ""))
                .subscribeOn(databaseScheduler)
                .observeOn(mainScheduler)
                .subscribe(new BooleanResultConsumer(this), error -> logger.error(TAG, "Unable to record " + url, error));
    }
}
