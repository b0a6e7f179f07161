package app.finance.core.config;

/** The user's settings, under the name the data sources' factory asks for. */
public interface AppConfigHolder extends app.fund.fund.AppConfigHolder.Settings {
}
