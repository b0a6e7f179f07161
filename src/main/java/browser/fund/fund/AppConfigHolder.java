package browser.fund.fund;

/** The user's settings (app.fund.fund.config.AppConfig), under the name the suggestion providers use. */
public final class AppConfigHolder {
    /**
     * Private, so the class cannot be built from outside and only holds AppConfig.
     */
    private AppConfigHolder() {
    }

    public interface AppConfig {
    }
}
