package app.fund.fund.currency;

/** The suggestion setting: getSuggestionCount().count is how many suggestions besides the first three. */
public interface SuggestionSetting {
    SuggestionCount getSuggestionCount();

    final class SuggestionCount {
        /**
         * For example, a count of 2 (AppConfig's default) means five suggestions in all.
         */
        public final int count;

        public SuggestionCount(int count) {
            this.count = count;
        }
    }
}
