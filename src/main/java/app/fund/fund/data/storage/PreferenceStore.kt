package app.fund.fund.data.storage

import android.content.SharedPreferences
import app.fund.fund.data.store.AllowListStore

/** The blocker's store, as PreferencesProvider builds it over the shared preferences. */
class PreferenceStore(preferences: SharedPreferences) : AllowListStore(preferences)
