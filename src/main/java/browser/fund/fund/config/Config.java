package browser.fund.fund.config;

/** The app's logger (app.fund.fund.config.Config), under the name the suggestion providers use. */
public interface Config extends app.fund.fund.config.Config {
}
