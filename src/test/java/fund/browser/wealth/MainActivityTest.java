/*
 * Starts the real MainActivity under Robolectric with the app's server address pointed at a
 * MockWebServer. It then checks history recording, view intents, a keyboard shortcut, the exit
 * dialog, the server retries and banner chain, request blocking, download prompts, the share
 * popup, the cookie dialog and permission callbacks. Each test first calls start(), which starts
 * the server, sets ServerConfig.baseUrl and the startup mode and keeps the controller; stop() runs
 * after each test to pause, stop and destroy that activity and shut the server down. WebView state
 * is read through Robolectric shadows, and WebViewClient callbacks are called directly instead of
 * loading pages.
 */
package fund.browser.wealth;

import static fund.browser.wealth.download.DownloadsFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.webkit.CookieManager;
import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.finances.fund.PermissionCallback;
import app.finances.fund.PermissionManager;
import app.finances.fund.PermissionState;
import app.fund.fund.ads.ServerConfig;
import app.fund.fund.browser.AT_STARTUP_SHOW_HOMEPAGE;
import check.fund.finances.finances.wealth.Prefs;
import check.fund.finances.finances.wealth.PrefsStore;
import com.simontok.browser.vpn.proxy.stack.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import zalneZa.fund.fund.network.AppComponent;

/** The browser as the app starts it; its server is a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Stays null until start() runs; stop() checks for null so that a test failing before start
     * still shuts the server down.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void stop() throws IOException {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    /**
     * baseUrl is set before buildActivity so that requests made while the activity is created go
     * to the mock server; intent is null for a plain launch.
     */
    private MainActivity start(Intent intent, AT_STARTUP_SHOW_HOMEPAGE mode) throws IOException {
        server.start();
        ServerConfig.baseUrl = server.url("/").toString();
        AppComponent component = (AppComponent) ((BrowserApp) RuntimeEnvironment.getApplication()).component;
        component.appConfigProvider.get().setStartupMode(mode);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private static WebView webView(MainActivity activity) {
        return activity.tabsManager().getCurrentTab().getWebView();
    }

    /**
     * The WebViewClient the activity installed on the current tab's WebView.
     */
    private static WebViewClient client(MainActivity activity) {
        return Shadows.shadowOf(webView(activity)).getWebViewClient();
    }

    @Test
    public void aLoadedUrlGoesToHistoryButASpecialOneDoesNot() throws Exception {
        MainActivity activity = start(null, AT_STARTUP_SHOW_HOMEPAGE.HOMEPAGE);
        activity.openUrl("https://example.com/page");
        assertEquals("https://example.com/page", Shadows.shadowOf(webView(activity)).getLastLoadedUrl());
        // One finished load of a real url and one of about:blank; only the first may reach
        // history.
        client(activity).onPageFinished(webView(activity), "https://example.com/page");
        client(activity).onPageFinished(webView(activity), "about:blank");
        ShadowLooper.idleMainLooper();
        // await polls until history holds exactly the one url, so an entry for about:blank would
        // also make the test fail.
        await(() -> activity.historyModel().urls().equals(Collections.singletonList("https://example.com/page")));
    }

    @Test
    public void aViewIntentOpensItsUrlInANewTab() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/"));
        MainActivity activity = start(intent, AT_STARTUP_SHOW_HOMEPAGE.HOMEPAGE);
        // The intent's url is shown in the only tab, and both the tab and the activity are marked
        // as opened from an intent.
        assertEquals(1, activity.tabsManager().tabCount());
        assertEquals("https://example.org/", Shadows.shadowOf(webView(activity)).getLastLoadedUrl());
        assertTrue(activity.tabsManager().getCurrentTab().isFromIntent());
        assertTrue(activity.getOpenedFromIntent());
    }

    @Test
    public void ctrlShiftPBringsTheIncognitoBrowser() throws Exception {
        MainActivity activity = start(null, AT_STARTUP_SHOW_HOMEPAGE.HOMEPAGE);
        // A key-down of P with both Ctrl and Shift in the meta state; dispatchKeyEvent returns
        // true once it is handled.
        KeyEvent key = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_P, 0,
                KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON);
        assertTrue(activity.dispatchKeyEvent(key));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(IncognitoActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void exitAsksFirst() throws Exception {
        MainActivity activity = start(null, AT_STARTUP_SHOW_HOMEPAGE.HOMEPAGE);
        try {
            activity.exitApp();
        } catch (NullPointerException hiddenServiceName) {
            // resizeDialog asks for the window service by a hidden name: it fails after the dialog shows.
        }
        // The dialog is already showing when the exception escapes, so it can still be checked and
        // answered.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertEquals(1, activity.tabsManager().tabCount());
    }

    @Test
    public void theServerCheckRetriesThenTheBannerChainRunsToItsEnd() throws Exception {
        // Six 500 answers are queued, one for each request expected below; the request count later
        // checks that no more were made.
        for (int i = 0; i < 6; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        // An empty stored AdMob id skips AdMob (whose banner size asks for the window service by a
        // hidden name); every other network is tried with the stand-ins and answers no fill.
        Prefs.putList(RuntimeEnvironment.getApplication(),
                h3nkxIrcYMrQ8l.fund.fund.fund.ContextStrings.get(RuntimeEnvironment.getApplication(), -220884120561911L),
                Collections.singletonList(""));
        PrefsStore.preferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-220188335859959L), true).commit();
        MainActivity activity = start(null, AT_STARTUP_SHOW_HOMEPAGE.AUTO);
        activity.onProgressChanged(10);
        await(() -> activity.getAdManager() != null);
        // onBrowserCreate and loadHomePage share the five tries: four failures lead to a retry, and
        // each path's request that fails after them ends that path.
        assertEquals(6, server.getRequestCount());
        // Position 6 means the chain ran through every network; since none filled, the banner
        // container stays empty.
        await(() -> activity.getAdManager().position == 6);
        FrameLayout banner = activity.findViewById(R.id.cc);
        assertEquals(0, banner.getChildCount());

        // The banner shows on the home page and hides on other pages.
        activity.onPageChanged("https://example.com/", true);
        assertEquals(View.GONE, banner.getVisibility());
        activity.onPageChanged(activity.getStartPageUrl(), true);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void aListedHostIsBlockedUnlessThePageIsAllowed() throws Exception {
        MainActivity activity = start(null, AT_STARTUP_SHOW_HOMEPAGE.HOMEPAGE);
        // Requests can be checked only after the blocker's filter has loaded.
        await(() -> activity.adBlocker.filter != null);
        WebResourceRequest ad = request("https://ad.doubleclick.net/banner.js");
        WebResourceRequest page = request("https://example.com/style.css");
        // The started page is the host that the allow list is checked against.
        client(activity).onPageStarted(webView(activity), "https://news.example.com/", null);
        // A non-null response means the request was blocked and answered by the client, while null
        // lets the WebView fetch it.
        assertNotNull(client(activity).shouldInterceptRequest(webView(activity), ad));
        assertNull(client(activity).shouldInterceptRequest(webView(activity), page));

        activity.allowList.add("news.example.com");
        // Polls because the allow list reports the new host only after the add takes effect.
        await(() -> activity.allowList.isAllowed("news.example.com"));
        assertNull(client(activity).shouldInterceptRequest(webView(activity), ad));
    }

    @Test
    public void aPageDownloadOpensTheDownloadPrompt() throws Exception {
        MainActivity activity = start(null, AT_STARTUP_SHOW_HOMEPAGE.HOMEPAGE);
        // The listener gets url, user agent, no content disposition, mime type and length; the
        // prompt title is the url's last path segment, manual.pdf.
        Shadows.shadowOf(webView(activity)).getDownloadListener().onDownloadStart(
                "https://example.com/files/manual.pdf", "Agent", null, "application/pdf", 2048);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("manual.pdf",
                ((TextView) prompt.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        prompt.dismiss();

        // Below Android 10 the system downloader asks for storage first; the prompt waits for the answer.
        PermissionManager.instance = null;
        ((AppComponent) ((BrowserApp) RuntimeEnvironment.getApplication()).component).appConfigProvider.get()
                .setPrimaryDownloaderEnabled(false);
        // SDK_INT is restored in finally so the changed value cannot leak into later code, even if
        // onDownloadStart throws.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            Shadows.shadowOf(webView(activity)).getDownloadListener().onDownloadStart(
                    "https://example.com/files/notes.txt", "Agent", null, "text/plain", 10);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The earlier prompt is still the latest dialog, so no new prompt has opened before the
        // permission answer.
        assertSame(prompt, ShadowDialog.getLatestDialog());
        String[] asked = Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked));
        // A garbage collection runs between the request and its answer; the prompt still appears
        // afterwards, so the waiting callback stays reachable across it.
        Runtime.getRuntime().gc();
        // The answer arrives with request code 1 and a grant for the asked permission, which lets
        // the waiting prompt open.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertEquals("notes.txt", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void theSharePopupAndTheCookieDialogActOnTheCurrentPage() throws Exception {
        MainActivity activity = start(null, AT_STARTUP_SHOW_HOMEPAGE.HOMEPAGE);
        activity.openUrl("https://example.com/page");
        activity.findViewById(R.id.browser_address).performLongClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.com/page", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(popup.isShowing());

        activity.findViewById(R.id.browser_action).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText("theme=dark");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("theme=dark", CookieManager.getInstance().getCookie("https://example.com/page"));
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A minimal subresource GET with no redirect, gesture or headers, so only the url differs
     * between requests.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    @Test
    public void permissionAnswersReachTheWaitingCallbacks() throws Exception {
        MainActivity activity = start(null, AT_STARTUP_SHOW_HOMEPAGE.HOMEPAGE);
        // Clearing the singleton makes getInstance create a fresh manager with no pending
        // requests.
        PermissionManager.instance = null;
        List<String> heard = new ArrayList<>();
        PermissionCallback callback = recorder(heard, "");
        PermissionCallback second = recorder(heard, "second ");
        // Two real permissions and one unknown name; the unknown one must not reach the system.
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, "not.a.permission"};
        PermissionManager.getInstance().requestPermissions(activity, asked, callback);
        // Only real names go to the system, and a name already asked for is not asked again.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                Arrays.asList(Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // A second caller asking while the dialog is open waits for that dialog's answer.
        PermissionManager.getInstance().requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, second);
        // Still two names: the second request reused the open request instead of asking the system
        // again.
        assertEquals(2, Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);

        // Camera granted and microphone denied: the second caller, which asked only for camera,
        // hears all granted, and the first hears the denial. The expected list shows the second
        // caller answered first.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("second all granted", "denied " + Manifest.permission.RECORD_AUDIO), heard);

        heard.clear();
        // Camera plus an unknown name, answered with a grant for camera alone: the unknown name
        // does not hold back all granted.
        PermissionManager.getInstance().requestPermissions(activity, new String[]{Manifest.permission.CAMERA, "not.a.permission"}, callback);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("all granted"), heard);

        // Below Android 6 each state is handed straight over: a denial ends the request, so the
        // grant that follows it completes nothing.
        heard.clear();
        // registerCallback records the two names without asking the system; the states are then
        // passed in through the callback's own onResult.
        PermissionManager.getInstance().registerCallback(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, callback);
        callback.onResult(Manifest.permission.RECORD_AUDIO, PermissionState.DENIED);
        callback.onResult(Manifest.permission.CAMERA, PermissionState.GRANTED);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("denied " + Manifest.permission.RECORD_AUDIO), heard);
    }

    /**
     * Each entry is prefixed with the recorder's name, so results from two callbacks can be told
     * apart in one shared list.
     */
    private static PermissionCallback recorder(List<String> heard, String name) {
        return new PermissionCallback() {
            @Override
            public void onAllGranted() {
                heard.add(name + "all granted");
            }

            @Override
            public void onDenied(String permission) {
                heard.add(name + "denied " + permission);
            }
        };
    }
}
