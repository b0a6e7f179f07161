package app.fund.fund.data.store

import android.content.SharedPreferences
import app.main.core.data.storage.LocalStore

/** The blocker's store, under the name its factory asks for. */
open class AllowListStore(preferences: SharedPreferences) : LocalStore(preferences)
