/*
 * Stateless function that turns a list of allow-list items into a HashSet of their host strings.
 */
package zalneZa.fund.fund.id0b8FjgCeAYY.VtanhOTU;

import app.fund.fund.data.session.AllowListItem;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AllowListItemsMapper implements io.reactivex.functions.Function {
    /**
     * The mapper holds no state, so this single shared instance can be reused from any stream.
     */
    public static final AllowListItemsMapper INSTANCE = new AllowListItemsMapper();

    @Override
    public final Object apply(Object obj) {
        List<AllowListItem> it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Collects the hosts of the given items.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10));
        for (AllowListItem it2 : it) {
            arrayList.add(it2.host);
        }
        return kotlin.collections.CollectionsKt.toHashSet(arrayList);
    }
}
