package h3nkxIrcYMrQ8l.check.wealth;

/** Renamed library class: Gson (fromJson as finances). */
public final class Vz0gCn5 {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T finances(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
