/*
 * Maps a Boolean decision to a Completable. When the flag is set, the stored host is written
 * through the filter's dao, and otherwise nothing happens.
 */
package zalneZa.fund.fund.id0b8FjgCeAYY.VtanhOTU;

import kotlin.jvm.internal.Intrinsics;

public final class AllowListAddMapper implements io.reactivex.functions.Function {

    public final AllowListFilter filter;
    public final String hostName;

    public AllowListAddMapper(AllowListFilter acceptedHostFilter, String str) {
        this.filter = acceptedHostFilter;
        this.hostName = str;
    }

    @Override
    public final Object apply(Object obj) {
        // A null element fails the check below and throws.
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(filter, "this$0");
        Intrinsics.checkNotNullParameter(hostName, "$host");
        Intrinsics.checkNotNullParameter(it, "it");
        // Inserts an item for the host only when the flag is true.
        return it.booleanValue() ? filter.dao.insert(new app.fund.fund.data.session.AllowListItem(hostName, System.currentTimeMillis())) : io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
    }
}
