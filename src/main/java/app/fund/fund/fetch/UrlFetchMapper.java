package app.fund.fund.fetch;

import Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.dK7LpOo6zCCfOt3tVgxojEa9R;

import okhttp3.OkHttpClient;

/**
 * Maps an OkHttpClient to the deferred fetch of a UrlSource: the request runs in
 * UrlRecordRequest and its outcome is passed through ErrorMapper.
 */
public final class UrlFetchMapper implements Uo82ctf1ddCNFohVs1f3m6.finances.QMfJpDQ.salary {

    public final UrlSource source;

    public UrlFetchMapper(UrlSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        UrlSource source = this.source;
        // The input to apply is always treated as an OkHttpClient; any other type fails here with
        // ClassCastException.
        OkHttpClient client = (OkHttpClient) o;

        UrlRecordRequest callSession = new UrlRecordRequest(source, client);

        // Building this wrapper sends no request; the call in UrlRecordRequest runs only once the
        // result is used.
        Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.fGoQ4XJqKh9v raw =
                new Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.fGoQ4XJqKh9v<>(callSession);

        // A new ErrorMapper per call, so no mapping state is shared between fetches.
        ErrorMapper mapper = new ErrorMapper();
        dK7LpOo6zCCfOt3tVgxojEa9R mapped = new dK7LpOo6zCCfOt3tVgxojEa9R<>(raw, mapper);
        return mapped;
    }
}
