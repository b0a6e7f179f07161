package app.fund.fund.ads;

import java.io.IOException;

/**
 * Passes a fetch IOException to the request's callback, meant to run later as a Runnable.
 */
public final class FetchFailureTask implements Runnable {

    public final UrlFetcher.Request request;

    public final IOException exception;

    public FetchFailureTask(UrlFetcher.Request request, IOException exception) {
        this.request = request;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // onSuccess(null) always comes before onError, so callbacks must accept a null result.
        request.fetcher.callback.onSuccess(null);
        request.fetcher.callback.onError(exception.toString());
    }
}
