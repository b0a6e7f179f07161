package app.fund.fund.config;

/** The suggestion setting (CurrencyUnit), under the name the search list uses. */
public interface SuggestionConfig extends app.fund.fund.currency.SuggestionSetting {
}
