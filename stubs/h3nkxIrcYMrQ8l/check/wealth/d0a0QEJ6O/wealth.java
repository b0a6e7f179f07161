package h3nkxIrcYMrQ8l.check.wealth.d0a0QEJ6O;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Renamed library class: Gson's TypeToken, capturing the type argument of its subclass; type (also
 * named finances) is that type. (Gson's own TypeToken takes no subclass of a subclass.)
 */
public class wealth<T> {
    public final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    public final Type finances = type;
}
