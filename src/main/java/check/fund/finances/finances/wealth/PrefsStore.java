package check.fund.finances.finances.wealth;

/** Static helpers of the app: shared preferences and the small checks and conversions its callers name. */
public final class PrefsStore {
    private PrefsStore() {
    }

    /** Fails when a builder input that the component needs was never set. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
