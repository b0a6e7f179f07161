package app.fund.fund.ads;

import android.content.Context;

import com.google.gson.Gson;

import java.net.InetSocketAddress;
import java.net.Proxy;

import check.fund.finances.finances.wealth.PrefsStore;
import fund.browser.wealth.proxy.model.ProxyList;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import text.fund.fund.StringLookup;

/** Builds the OkHttp client that downloads go through, with or without the chosen proxy. */
public final class AdProxyManager {
    public final Context context;

    public AdProxyManager(Context context) {
        this.context = context;
    }

    /**
     * With the proxy: a client through the proxy that AdRequestBuilder stored, or null when none
     * is stored. Without: a client that uses no proxy.
     */
    public OkHttpClient createClient(boolean throughProxy) {
        if (!throughProxy) {
            return new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build();
        }
        String stored = PrefsStore.getString(context, StringLookup.get(-229057443326199L));
        if (stored.isEmpty()) {
            return null;
        }
        ProxyList proxy = new Gson().fromJson(stored, ProxyList.class);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .proxy(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxy.host, proxy.port)));
        if (proxy.username != null && !proxy.username.isEmpty()) {
            String credentials = Credentials.basic(proxy.username, proxy.password == null ? "" : proxy.password);
            builder.proxyAuthenticator((route, response) -> response.request().newBuilder()
                    .header("Proxy-Authorization", credentials).build());
        }
        return builder.build();
    }
}
