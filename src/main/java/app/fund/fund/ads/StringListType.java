package app.fund.fund.ads;

import java.util.ArrayList;

/**
 * Captures the generic type ArrayList&lt;String&gt;.
 */
public class StringListType extends com.google.gson.reflect.TypeToken<ArrayList<String>> {}
