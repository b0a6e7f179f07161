package browser.fund.fund.ui.listeners;

import android.content.DialogInterface;
import android.webkit.CookieManager;
import android.widget.EditText;

import id0b8FjgCeAYY.Pr8flB27Iy3HdC7nMuXMDKhJ1c.PKljd1pwe8vSrmlFmdv;
import id0b8FjgCeAYY.veFYV6vnV6k5.salary.z7tY0HfKfOPxeo734Ee;

import java.util.List;

import zalneZa.fund.fund.webview.WebHost;

/**
 * Dialog button handler that stores cookies typed into the input field for the page the host is
 * showing.
 */
public final class AdController implements DialogInterface.OnClickListener {

    public final EditText input;
    public final WebHost host;

    public AdController(EditText input, WebHost host) {
        this.input = input;
        this.host = host;
    }

    @Override
    public void onClick(
            DialogInterface dialog,
            int which
    ) {
        EditText edit = input;
        WebHost activeTab = host;
        z7tY0HfKfOPxeo734Ee.RiasDt0NJTbt8ugbr4wjyXKGfETp(activeTab, Uo82ctf1ddCNFohVs1f3m6.fund.fund.wealth.salary(-159702311430391L));

        // The entered text is split on one delimiter, with at most 6 parts, so extra text stays in
        // the last cookie.
        List<String> cookieStrings = (List<String>) PKljd1pwe8vSrmlFmdv.DwRdSkyOxSmRfB6dQ4SfG(edit.getText().toString(), new String[]{Uo82ctf1ddCNFohVs1f3m6.fund.fund.wealth.salary(-159650771822839L)}, false, 0, 6);
        CookieManager cookieManager = CookieManager.getInstance();
        // The URL is read once, so every cookie is set for the same page even if navigation
        // follows.
        String url = activeTab.currentUrl();

        // Each part of the entered text is stored as its own cookie for the current page
        for (String cookieValue : cookieStrings) {
            cookieManager.setCookie(url, cookieValue);
        }
    }
}
