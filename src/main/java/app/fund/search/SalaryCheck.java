package app.fund.search;

import android.widget.BaseAdapter;

import app.fund.fund.currency.CurrencyUnit;
import app.fund.fund.model.Item;
import id0b8FjgCeAYY.veFYV6vnV6k5.finances.yxQAJ2Cn3kASz;
import kotlin.Unit;

/** The suggestion list as its click listener and window slice see it: the click callback and the setting. */
public abstract class SalaryCheck extends BaseAdapter {
    public yxQAJ2Cn3kASz<Item, Unit> hourly;
    public CurrencyUnit currencyUnit;
}
