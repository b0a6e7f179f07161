package check.fund.finances.finances.wealth;

/** Renamed library classes: Kotlin's CollectionsKt and OkHttp's Credentials (the members the app calls). */
public final class fGoQ4XJqKh9v {
    private fGoQ4XJqKh9v() {
    }

    /** CollectionsKt.collectionSizeOrDefault */
    public static int HBA6yqfSaLRHMMXtChOmXb(Iterable<?> items, int orDefault) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, orDefault);
    }

    /** Credentials.basic */
    public static String mIGuWgHzeZQDFmh8(String username, String password) {
        return okhttp3.Credentials.basic(username, password);
    }
}
