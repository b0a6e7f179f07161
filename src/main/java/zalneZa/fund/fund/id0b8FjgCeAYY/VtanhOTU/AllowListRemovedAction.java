/*
 * Action that writes a fixed message to the filter's logger under the SessionAllowListModel tag
 * each time it runs.
 */
package zalneZa.fund.fund.id0b8FjgCeAYY.VtanhOTU;

import kotlin.jvm.internal.Intrinsics;

public final class AllowListRemovedAction implements io.reactivex.functions.Action {

    public final AllowListFilter filter;

    public AllowListRemovedAction(AllowListFilter acceptedHostFilter) {
        this.filter = acceptedHostFilter;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(filter, "this$0");
        filter.logger.log("SessionAllowListModel", "whitelist item removed from database");
    }
}
