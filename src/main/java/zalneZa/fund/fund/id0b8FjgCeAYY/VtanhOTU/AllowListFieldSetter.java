/*
 * Consumer that replaces the filter's host set with each HashSet it receives.
 */
package zalneZa.fund.fund.id0b8FjgCeAYY.VtanhOTU;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

public final class AllowListFieldSetter implements io.reactivex.functions.Consumer {

    public final AllowListFilter filter;

    public AllowListFieldSetter(AllowListFilter acceptedHostFilter) {
        this.filter = acceptedHostFilter;
    }

    @Override
    public final void accept(Object obj) {
        HashSet hashSet = (HashSet) obj;
        Intrinsics.checkNotNullParameter(filter, "this$0");
        Intrinsics.checkNotNullExpressionValue(hashSet, "hashSet");
        // Only the reference is stored, so later changes to the received set are visible through
        // the filter, and each new emission replaces the previous set.
        filter.hosts = hashSet;
    }
}
