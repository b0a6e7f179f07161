package app.fund.fund.ads;

import java.io.IOException;

/**
 * Passes a fetch IOException to the request's callback, meant to run later as a Runnable.
 */
public final class FetchFailureTask implements Runnable {

    public final RemoteFetcher.Request request;

    public final IOException exception;

    public FetchFailureTask(RemoteFetcher.Request request, IOException exception) {
        this.request = request;
        this.exception = exception;
    }

    @Override
    public final void run() {
        RemoteFetcher.Request request = this.request;
        IOException exception = this.exception;
        // onResult(null) always comes before onFailure, so callbacks must accept a null result.
        request.this$0.callback.onResult(null);
        request.this$0.callback.onFailure(exception.toString());
    }
}
