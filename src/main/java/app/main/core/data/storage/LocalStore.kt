package app.main.core.data.storage

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** What the blocker keeps in the preferences: the id of the hosts source its rules were built from. */
open class LocalStore(val preferences: SharedPreferences) {
    @JvmField
    val sourceIdDelegate: ReadWriteProperty<Any?, String> = object : ReadWriteProperty<Any?, String> {
        // The key is the property name, sourceId. An unset or null value reads as empty.
        override fun getValue(thisRef: Any?, property: KProperty<*>): String =
            preferences.getString(property.name, "") ?: ""

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            // apply writes to disk later, but reads see the new value at once.
            preferences.edit().putString(property.name, value).apply()
        }
    }

    var sourceId: String by sourceIdDelegate

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(LocalStore::sourceId)
    }
}
