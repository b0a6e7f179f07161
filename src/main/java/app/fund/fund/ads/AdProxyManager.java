package app.fund.fund.ads;

import android.content.Context;

import okhttp3.OkHttpClient;

/** Builds the OkHttp client that downloads go through, with or without the chosen proxy. */
public final class AdProxyManager {
    public final Context context;

    /**
     * The context is held for the manager's life and passed to each builder.
     */
    public AdProxyManager(Context context) {
        this.context = context;
    }

    /** The client of AdRequestBuilder: through the stored proxy when asked and one is stored, else direct. */
    public OkHttpClient createClient(boolean throughProxy) {
        return new AdRequestBuilder(context).buildHttpClient(throughProxy);
    }
}
