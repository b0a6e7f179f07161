package app.fund.fund.preference;

import app.fund.fund.PayrollZones;

/** The user's settings (app.fund.fund.config.AppConfig), under the name some screens use. */
public interface UserPreferences {
    PayrollZones getPayrollZone();
}
