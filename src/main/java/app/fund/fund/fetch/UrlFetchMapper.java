package app.fund.fund.fetch;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleResumeNext;

import okhttp3.OkHttpClient;

/**
 * Maps an OkHttpClient to the deferred fetch of a UrlSource: the request runs in
 * UrlRecordRequest and its outcome is passed through ErrorMapper.
 */
public final class UrlFetchMapper implements io.reactivex.functions.Function<OkHttpClient, Single<Result>> {

    public final UrlSource source;

    public UrlFetchMapper(UrlSource source) {
        this.source = source;
    }

    @Override
    public final Single<Result> apply(OkHttpClient client) {

        UrlRecordRequest callSession = new UrlRecordRequest(source, client);

        // Building this wrapper sends no request; the call in UrlRecordRequest runs only once the
        // result is used.
        SingleCreate<Result> raw = new SingleCreate<>(callSession);

        // A new ErrorMapper per call, so no mapping state is shared between fetches.
        ErrorMapper mapper = new ErrorMapper();
        SingleResumeNext<Result> mapped = new SingleResumeNext<>(raw, mapper);
        return mapped;
    }
}
