package common.check.wealth.reflect;

/** Renamed library class: Gson's TypeToken (see h3nkxIrcYMrQ8l.check.wealth.d0a0QEJ6O.wealth). */
public class TypeHolder<T> extends h3nkxIrcYMrQ8l.check.wealth.d0a0QEJ6O.wealth<T> {
}
