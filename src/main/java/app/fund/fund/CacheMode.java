package app.fund.fund;

/** The dark and the black theme, under the names the finished-downloads screen uses. */
public final class CacheMode {
    public static final PayrollZones DARK = PayrollZones.PRIMARY;
    public static final PayrollZones BLACK = PayrollZones.SECONDARY;

    private CacheMode() {
    }
}
