package fund.browser.wealth.proxy;

import android.content.Context;

import com.google.gson.Gson;

import check.fund.finances.finances.wealth.PrefsStore;
import fund.browser.wealth.proxy.model.ProxyList;
import text.fund.fund.StringLookup;

/**
 * Starts the chosen proxy (the one AdRequestBuilder and AdProxyManager read): the process's
 * HTTP and HTTPS connections go through it from then on.
 */
public final class ProxyHelper {
    public static final ProxyHelper INSTANCE = new ProxyHelper();

    private ProxyHelper() {
    }

    /** True when a proxy was stored and is now in use. */
    public boolean start(Context context) {
        String stored = PrefsStore.getString(context, StringLookup.get(-229057443326199L));
        // An empty stored value means no proxy was chosen, and the system properties are left as
        // they were.
        if (stored.isEmpty()) {
            return false;
        }
        ProxyList proxy = new Gson().fromJson(stored, ProxyList.class);
        // Both schemes get the same host and port. The properties are process-wide and stay set
        // until something changes them.
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", proxy.host);
            System.setProperty(scheme + ".proxyPort", String.valueOf(proxy.port));
        }
        return true;
    }
}
