package shared.app.common.config;

/** The app's logger (app.fund.fund.config.Config), under the name the download handler uses. */
public interface Config extends app.fund.fund.config.Config {
}
