package app.check.wealth;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Renamed library class: Gson. */
public class JsonHelper {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
