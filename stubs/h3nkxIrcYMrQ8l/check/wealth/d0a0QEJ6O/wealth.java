package h3nkxIrcYMrQ8l.check.wealth.d0a0QEJ6O;

import java.lang.reflect.Type;

/** Renamed library class: Gson's TypeToken; type (also named finances) is the captured type. */
public class wealth<T> extends com.google.gson.reflect.TypeToken<T> {
    public final Type type = getType();
    public final Type finances = type;
}
