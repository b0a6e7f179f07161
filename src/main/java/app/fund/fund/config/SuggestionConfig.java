package app.fund.fund.config;

/** The suggestion setting (SuggestionSetting), under the name the search list uses. */
public interface SuggestionConfig extends app.fund.fund.currency.SuggestionSetting {
}
