package browser.fund.fund.ui.listeners;

import android.content.DialogInterface;
import android.webkit.CookieManager;
import android.widget.EditText;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import zalneZa.fund.fund.webview.WebHost;

/**
 * Dialog button handler that stores cookies typed into the input field for the page the host is
 * showing.
 */
public final class CookieListener implements DialogInterface.OnClickListener {

    public final EditText input;
    public final WebHost host;

    public CookieListener(EditText input, WebHost host) {
        this.input = input;
        this.host = host;
    }

    /**
     * Reacts the same to any button, since which is not read, so it should only be set as the
     * positive button.
     */
    @Override
    public void onClick(
            DialogInterface dialog,
            int which
    ) {
        EditText edit = input;
        WebHost activeTab = host;
        // Throws when host is null, before any cookie is set.
        Intrinsics.checkNotNullParameter(activeTab, Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-159702311430391L));

        // The entered text is split on one delimiter, with no limit on the parts.
        List<String> cookieStrings = StringsKt.split(edit.getText().toString(), new String[]{Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-159650771822839L)}, false, 0);
        CookieManager cookieManager = CookieManager.getInstance();
        // The URL is read once, so every cookie is set for the same page even if navigation
        // follows.
        String url = activeTab.currentUrl();

        // Each part of the entered text is stored as its own cookie for the current page
        for (String cookieValue : cookieStrings) {
            // An empty part, such as one after a trailing delimiter, is passed to setCookie as it
            // is.
            cookieManager.setCookie(url, cookieValue);
        }
    }
}
