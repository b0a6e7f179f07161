/*
 * Builds a GET request for the source's URL, adds a Basic credential made from its username and
 * password, forces the network, and enqueues it. subscribe never signals the emitter itself;
 * HttpCallback receives it and completes it.
 */
package app.fund.fund.fetch;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Dispatches one request for a UrlSource, bypassing the cache, then hands the response to
 * HttpCallback together with the emitter.
 */
public final class UrlRecordRequest implements SingleOnSubscribe<Result> {

    public final UrlSource  source;
    public final OkHttpClient client;

    public UrlRecordRequest(UrlSource source, OkHttpClient client) {
        this.source = source;
        this.client = client;
    }

    @Override
    public final void subscribe(SingleEmitter<Result> emitter) {
        // FORCE_NETWORK stops OkHttp from answering with a cached response, so each fetch reaches
        // the server.
        Request request = new Request.Builder()
                .url(source.url)
                .header(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-275550464305399L),
                        okhttp3.Credentials.basic(
                        source.username, source.password))
                .get()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        // enqueue returns at once and the callback runs on OkHttp's dispatcher thread. Every
        // subscription creates a new Call, so subscribing again sends the request again.
        client.newCall(request).enqueue(new HttpCallback(emitter, source));
    }
}
