/*
 * The consent flow ends in continueAfterConsent, which starts the proxy list fetch and the native
 * ad load. showProxyList turns the proxies field into rows, and a row click passes the proxy at
 * that position to choose. choose stores the proxy and the list in preferences, starts a ping
 * check and asks for the interstitial, whose close callback opens the browser once chosen is set.
 */
package fund.browser.wealth.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import app.fund.fund.ads.AdMediationManager;
import app.fund.fund.ads.AdRequestBuilder;
import app.fund.fund.ads.ConsentManager;
import app.fund.fund.ads.ServerConfig;
import app.fund.fund.ads.UrlFetcher;
import check.fund.finances.finances.wealth.PrefsStore;
import com.simontok.browser.vpn.proxy.stack.R;
import core.fund.fund.ads.callbacks.ConsentCheckListener;
import core.fund.fund.ads.callbacks.ProxyListCallback;
import fund.browser.wealth.MainActivity;
import fund.browser.wealth.proxy.model.ProxyList;
import text.fund.fund.StringLookup;

/**
 * The proxy home screen: after the consent flow it fetches the proxy list from the app's server
 * and shows it; the chosen proxy is saved, the interstitial is asked to show, and when it closes
 * the browser opens. Its native ad slot loads through AdMediationManager.
 */
public class ProxyMainActivity extends AppCompatActivity {
    /**
     * Rows are built from this list in order, so a clicked position indexes straight into it.
     */
    public final ArrayList<ProxyList> proxies = new ArrayList<>();
    public AdMediationManager adManager;
    /**
     * Stays null until a row is clicked, so an ad closed before a choice leaves this screen open.
     */
    public ProxyList chosen;
    private ListView list;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.proxy_home);
        list = findViewById(R.id.proxy_list);
        status = findViewById(R.id.proxy_status);
        adManager = new AdMediationManager(this, findViewById(R.id.proxy_native), new AdMediationManager.AdStateCallback() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdFailed(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                if (chosen != null) {
                    startActivity(new Intent(ProxyMainActivity.this, MainActivity.class));
                    // Finished so that Back from the browser does not return to the proxy list.
                    finish();
                }
            }

            @Override
            public void onNativeFailed(int errorCode) {
            }

            @Override
            public void onNativeAltFailed(int errorCode) {
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> choose(proxies.get(position)));
        // ConsentCheckListener gets this activity, and each consent outcome ends in
        // continueAfterConsent.
        new ConsentManager(this, new ConsentCheckListener(this)).fetchVendors(true);
    }

    /** Every consent outcome ends here: the proxy list is fetched and the native ad loads. */
    public void continueAfterConsent() {
        status.setText(R.string.proxy_loading);
        new UrlFetcher(this, ServerConfig.proxyListUrl, new ProxyListCallback(this)).fetch();
        // The native ad is loaded at the same time as the list fetch, not after it.
        adManager.loadNativeAd();
    }

    public static void showProxyList(ProxyMainActivity activity) {
        ArrayList<String> rows = new ArrayList<>();
        for (ProxyList proxy : activity.proxies) {
            // Each row is host and port joined by a colon, e.g. host h with port 8080 shows
            // "h:8080".
            rows.add(proxy.host + ":" + proxy.port);
        }
        activity.list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        // The count is both the plural quantity and the number shown, so 1 proxy and 3 proxies get
        // different wordings.
        activity.status.setText(activity.getResources().getQuantityString(R.plurals.proxy_count, rows.size(), rows.size()));
    }

    public void onProxyListFailed() {
        status.setText(R.string.proxy_failed);
    }

    /** Saves the proxy where the browser and the clients read it, measures its ping, then asks for the interstitial. */
    public void choose(ProxyList proxy) {
        chosen = proxy;
        Gson gson = new Gson();
        String json = gson.toJson(proxy);
        // Same key that ProxyHelper.start reads, so its next start routes the process's
        // connections through this proxy.
        PrefsStore.putString(this, StringLookup.get(-229057443326199L), json);
        PrefsStore.putString(this, Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-136423588686071L), json);
        // The whole fetched list is saved too, as a JSON array.
        PrefsStore.putString(this, StringLookup.get(-232905734023415L), gson.toJson(proxies));
        // A copy as the data.model subclass, the type AdRequestBuilder takes, sent as a
        // one-element list to be checked.
        fund.browser.wealth.data.model.ProxyList measured = new fund.browser.wealth.data.model.ProxyList(
                proxy.host, proxy.port, proxy.username, proxy.password, proxy.mode);
        new AdRequestBuilder(this).checkProxies(new ArrayList<>(Collections.singletonList(measured)), Long.MAX_VALUE,
                StringLookup.get(-232824129644791L));
        // Asked for last, after chosen is set, so the close callback finds a choice and opens the
        // browser.
        adManager.showInterstitial(false);
    }

    @Override
    protected void onDestroy() {
        // The ad manager is released before the activity's own teardown.
        adManager.destroy();
        super.onDestroy();
    }
}
