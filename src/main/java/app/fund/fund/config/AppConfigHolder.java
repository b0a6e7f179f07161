package app.fund.fund.config;

/** The user's settings (AppConfig), under the name the reader uses. */
public interface AppConfigHolder {
    /**
     * These read and write the same "textSize" value as AppConfig.
     */
    int getTextSizeStep();

    void setTextSizeStep(int step);
}
