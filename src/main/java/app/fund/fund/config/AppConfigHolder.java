package app.fund.fund.config;

/** The user's settings (AppConfig), under the name the reader uses: bonusCode is its text size step. */
public interface AppConfigHolder {
    int getBonusCode();

    void setBonusCode(int step);
}
