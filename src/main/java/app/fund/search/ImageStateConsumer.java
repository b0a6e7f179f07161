package app.fund.search;

import java.util.List;

/**
 * Whatever list arrives, the same constant is returned, so the list's contents never reach the
 * result.
 */
public final class ImageStateConsumer implements StringLookup.finances.Functions.Function {
    public static final ImageStateConsumer INSTANCE = new ImageStateConsumer();
    @Override public final Object apply(Object input) {
        List it = (List)input;
        id0b8FjgCeAYY.veFYV6vnV6k5.salary.z7tY0HfKfOPxeo734Ee.RiasDt0NJTbt8ugbr4wjyXKGfETp(it, StringLookup.fund.fund.Strings.get(-633902655735L));
        return id0b8FjgCeAYY.yxQAJ2Cn3kASz.salary;
    }
}
