package app.fund.fund.ads;

import java.util.ArrayList;

/**
 * Captures the generic type ArrayList&lt;String&gt;.
 */
public class StringListType extends h3nkxIrcYMrQ8l.check.wealth.d0a0QEJ6O.wealth<ArrayList<String>> {}
