/*
 * Turns a fetched JSON response into proxy entries for ProxyMainActivity. onSuccess reads a
 * top-level array whose field names come from StringDecoder and builds one ProxyList per element.
 * It then appends them all to the activity's proxies and shows the list; a fetch error or any
 * parse failure calls onProxyListFailed instead. Progress updates are ignored.
 */
package core.fund.fund.ads.callbacks;

import fund.browser.wealth.proxy.model.ProxyList;
import fund.browser.wealth.ui.home.ProxyMainActivity;

import java.util.ArrayList;

import app.fund.fund.ads.UrlFetcher;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the result of fetching the proxy list.
 */
public class ProxyListCallback implements UrlFetcher.FetchCallback {
    public final ProxyMainActivity activity;

    public ProxyListCallback(ProxyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String s) {
        activity.onProxyListFailed();
    }

    @Override
    public void onSuccess(String s) {
        // A null body reaches neither the success path nor the failure handler, so the activity
        // gets no call.
        if (s != null) {
            ArrayList<ProxyList> proxies;
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONArray jsonArray = jsonObject.getJSONArray(StringLookup.fund.fund.StringDecoder.decode(-236105484658935L));
                // Any element with a missing field or a non-integer port throws, and the whole
                // batch is discarded rather than partly added.
                proxies = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject entry = jsonArray.getJSONObject(i);
                    String host = entry.getString(StringLookup.fund.fund.StringDecoder.decode(-236058240018679L));
                    int port = entry.getInt(StringLookup.fund.fund.StringDecoder.decode(-235598678518007L));
                    String username = entry.getString(StringLookup.fund.fund.StringDecoder.decode(-235688872831223L));
                    String password = entry.getString(StringLookup.fund.fund.StringDecoder.decode(-235641628190967L));
                    proxies.add(new ProxyList(host, port, username, password, 7L));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Null marks the failure, so only one of the two activity calls below runs.
                proxies = null;
            }
            if (proxies != null) {
                activity.proxies.addAll(proxies);
                ProxyMainActivity.showProxyList(activity);
            } else {
                activity.onProxyListFailed();
            }
        }
    }

    @Override
    public void onProgress(int i) {}
}
