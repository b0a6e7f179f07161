/*
 * Collapses any List emission to kotlin.Unit, so downstream sees only that an emission happened
 * and not what it held.
 */
package app.fund.search;

import java.util.List;

public final class UnitMapper implements io.reactivex.functions.Function {
    public static final UnitMapper INSTANCE = new UnitMapper();
    @Override public final Object apply(Object input) {
        List it = (List)input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, StringLookup.fund.fund.Strings.get(-633902655735L));
        return kotlin.Unit.INSTANCE;
    }
}
