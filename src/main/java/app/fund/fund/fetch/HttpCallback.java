/*
 * Bridges an OkHttp call into an RxJava Single. A transport failure, a non-success status or a
 * missing body ends the Single with an IOException. A good body is parsed as CSV with the source's
 * config and emitted as a Result.Success. Try-with-resources closes the body on every path.
 */
package app.fund.fund.fetch;

import java.io.IOException;
import java.util.List;

import app.finance.core.data.parse.CsvParser;
import io.reactivex.SingleEmitter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Reads the hosts list that the URL source's request answers with, or reports why it could not. */
public final class HttpCallback implements Callback {
    public final SingleEmitter<Result> emitter;
    public final UrlSource source;

    public HttpCallback(SingleEmitter<Result> emitter, UrlSource source) {
        this.emitter = emitter;
        this.source = source;
    }

    @Override
    public void onFailure(Call call, IOException error) {
        emitter.tryOnError(error);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + source.url);
            }
            List records = new CsvParser(source.getConfig()).parse(body.charStream());
            emitter.onSuccess(new Result.Success(records));
        } catch (IOException error) {
            // Parser IOExceptions land here with the status error above; tryOnError skips a Single
            // already disposed.
            emitter.tryOnError(error);
        }
    }
}
