package app.fund.fund;

/** The dark and the black theme, under the names the finished-downloads screen uses. */
public final class CacheMode {
    /**
     * These are aliases of the same constants, so DARK == AppTheme.PRIMARY.
     */
    public static final AppTheme DARK = AppTheme.PRIMARY;
    public static final AppTheme BLACK = AppTheme.SECONDARY;

    private CacheMode() {
    }
}
