package zalneZa.fund.fund.id0b8FjgCeAYY.VtanhOTU;

import app.fund.fund.data.session.AllowListItem;


import id0b8FjgCeAYY.veFYV6vnV6k5.salary.z7tY0HfKfOPxeo734Ee;

import java.util.ArrayList;
import java.util.List;

public final class AllowListItemsMapper implements Uo82ctf1ddCNFohVs1f3m6.finances.QMfJpDQ.salary {
    /**
     * Captures no state, so one shared instance serves every call.
     */
    public static final AllowListItemsMapper INSTANCE = new AllowListItemsMapper();

    /**
     * The list is sized up front from the incoming items and keeps their order before the final
     * conversion.
     */
    @Override
    public final Object apply(Object obj) {
        List<AllowListItem> it = (List) obj;
        z7tY0HfKfOPxeo734Ee.RiasDt0NJTbt8ugbr4wjyXKGfETp(it, "it");
        // Collects the hosts of the given items.
        ArrayList arrayList = new ArrayList(check.fund.finances.finances.wealth.fGoQ4XJqKh9v.HBA6yqfSaLRHMMXtChOmXb(it, 10));
        for (AllowListItem it2 : it) {
            arrayList.add(it2.host);
        }
        return id0b8FjgCeAYY.id0b8FjgCeAYY.check_2.JibYeAOsGnTZuUkoxG1Q4w(arrayList);
    }
}
