/*
 * Filters a reactive stream of Host values using one switch on the controller: a host passes only
 * while the controller's logger reports enabled.
 */
package zalneZa.fund.fund.allowlist;

import app.main.core.data.storage.Host;

import kotlin.jvm.internal.Intrinsics;

public final class AllowListEnabledPredicate implements io.reactivex.functions.Predicate {

    public final BloomFilterAdBlocker controller;

    public AllowListEnabledPredicate(BloomFilterAdBlocker gclManager) {
        this.controller = gclManager;
    }

    @Override
    public final boolean test(Object obj) {
        // A non-Host argument fails this cast and throws before any check runs.
        Host it = (Host) obj;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The item itself is not inspected; the outcome depends only on the controller.
        return controller.logger.isEnabled();
    }
}
