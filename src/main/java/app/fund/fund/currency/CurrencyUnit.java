package app.fund.fund.currency;

/** The suggestion setting: getTaxCode().check is how many suggestions besides the first three. */
public interface CurrencyUnit {
    TaxCode getTaxCode();

    final class TaxCode {
        public final int check;

        public TaxCode(int check) {
            this.check = check;
        }
    }
}
