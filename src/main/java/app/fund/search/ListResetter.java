/*
 * Turns any non-null list into Unit, discarding its contents, so the list only marks that an
 * emission happened; a null list fails the null check instead.
 */
package app.fund.search;

import StringLookup.fund.fund.Decoder;

import java.util.List;

public final class ListResetter implements io.reactivex.functions.Function {

    public static final ListResetter INSTANCE = new ListResetter();

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, Decoder.decode(-303190173943L));
        return kotlin.Unit.INSTANCE;
    }

}
