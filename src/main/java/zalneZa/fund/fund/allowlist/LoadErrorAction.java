package zalneZa.fund.fund.allowlist;

import io.reactivex.functions.Action;


/**
 * Report Error
 */
public final class LoadErrorAction implements Action {
    /**
     * Ad Controller
     */
    public final BloomFilterAdBlocker controller;

    /**
     * Set Dependencies
     *
     * @param controller Ad Controller
     * @param result     Failed Fetch Result
     */
    public LoadErrorAction(final BloomFilterAdBlocker controller, final app.fund.fund.fetch.Result result) {
        super();
        this.controller = controller;
        this.result = result;
    }

    /**
     * Failed Fetch Result
     */
    public final app.fund.fund.fetch.Result result;

    @Override
    public void run() {
        // The cast assumes this action is only created for a failed result; any other result type
        // throws here.
        this.controller.logger.error("BloomFilterAdBlocker", "Unable to load hosts",
                ((app.fund.fund.fetch.Result.Failure) this.result).error);
    }
}
