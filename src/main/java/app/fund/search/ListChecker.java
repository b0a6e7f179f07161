/*
 * Maps each incoming list to Unit after a null check, so a list stream can act as a bare signal,
 * as ListMapper uses it.
 */
package app.fund.search;

import StringLookup.fund.fund.Decoder;

import java.util.List;

public final class ListChecker implements io.reactivex.functions.Function {

    public static final ListChecker INSTANCE = new ListChecker();

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, Decoder.decode(-745571805431L));
        return kotlin.Unit.INSTANCE;
    }

}
