package zalneZa.fund.fund.id0b8FjgCeAYY.VtanhOTU;

import id0b8FjgCeAYY.veFYV6vnV6k5.salary.z7tY0HfKfOPxeo734Ee;

import java.util.HashSet;

public final class AllowListFieldSetter implements Uo82ctf1ddCNFohVs1f3m6.finances.QMfJpDQ.fund_2 {

    public final AllowListFilter filter;

    public AllowListFieldSetter(AllowListFilter acceptedHostFilter) {
        this.filter = acceptedHostFilter;
    }

    /**
     * Replaces the filter's hosts with the received set; the set is stored as is, so later changes
     * to it show through the filter.
     */
    @Override
    public final void accept(Object obj) {
        AllowListFilter this$0 = this.filter;
        HashSet hashSet = (HashSet) obj;
        z7tY0HfKfOPxeo734Ee.RiasDt0NJTbt8ugbr4wjyXKGfETp(this$0, "this$0");
        z7tY0HfKfOPxeo734Ee.check(hashSet, "hashSet");
        this$0.hosts = hashSet;
    }
}
