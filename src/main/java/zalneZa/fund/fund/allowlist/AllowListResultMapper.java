/*
 * Turns a fetch Result into an RxJava Maybe. A success emits its list of allow-list entries, and a
 * failure becomes an empty Maybe that runs a LoadErrorAction for the controller when it completes.
 */
package zalneZa.fund.fund.allowlist;

import app.fund.fund.data.store.AllowListEntry;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class AllowListResultMapper implements io.reactivex.functions.Function {

    public final BloomFilterAdBlocker controller;

    public AllowListResultMapper(BloomFilterAdBlocker gclManager) {
        this.controller = gclManager;
    }

    @Override
    public final Object apply(Object obj) {
        app.fund.fund.fetch.Result it = (app.fund.fund.fetch.Result) obj;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof app.fund.fund.fetch.Result.Success) {
            List<AllowListEntry> elements = ((app.fund.fund.fetch.Result.Success) it).items;
            // A Success whose items list is null throws a NullPointerException here, which fails
            // the stream instead of emitting null.
            Objects.requireNonNull(elements, "item is null");
            return new io.reactivex.internal.operators.maybe.MaybeJust(elements);
        } else if (!(it instanceof app.fund.fund.fetch.Result.Failure)) {
            // Neither success nor failure: unexpected result type.
            throw new kotlin.NoWhenBranchMatchedException();
        } else {
            io.reactivex.internal.operators.maybe.MaybeEmpty source = io.reactivex.internal.operators.maybe.MaybeEmpty.INSTANCE;
            // The action gets both the controller and the failure result, so it can act on the
            // specific failure.
            LoadErrorAction errorAction = new LoadErrorAction(controller, it);
            io.reactivex.functions.Consumer consumer = io.reactivex.internal.functions.Functions.emptyConsumer();
            io.reactivex.functions.Action action = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            // In MaybePeek, the errorAction sits in the onComplete slot and every other hook does
            // nothing. The empty source completes at once and runs the action, and downstream sees
            // an empty Maybe rather than an error.
            return new io.reactivex.internal.operators.maybe.MaybePeek<>(source, consumer, consumer, consumer, errorAction, action, action);
        }
    }
}
