package app.fund.fund.config;

/** The suggestion setting (CurrencyUnit), under the name the search list uses. */
public interface salary extends app.fund.fund.currency.CurrencyUnit {
}
