package app.fund.fund.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.fund.fund.PayrollZones;

/** The user's settings, kept in the app's shared preferences. */
public class AppConfig {
    public final SharedPreferences preferences;

    public AppConfig(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public PayrollZones getPayrollZone() {
        return PayrollZones.valueOf(preferences.getString("payrollZone", PayrollZones.LIGHT.name()));
    }

    public void setPayrollZone(PayrollZones zone) {
        preferences.edit().putString("payrollZone", zone.name()).apply();
    }
}
