/*
 * Mutable holder for a list entry, its ListView and the app config.
 */
package app.fund.fund.ui

import android.widget.ListView

import app.fund.fund.config.AppConfigHolder
import app.fund.fund.model.ListEntry

class ListHolder {

    var entry: ListEntry? = null

    var listView: ListView? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var config: AppConfigHolder
}
