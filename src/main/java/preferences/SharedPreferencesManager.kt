package preferences

import android.app.Application
import android.preference.PreferenceManager

/** Reads the app's default SharedPreferences, the file that the SharedPreferences binding hands out. */
class SharedPreferencesManager(application: Application) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * A stored null falls back to default, so callers never see null.
     */
    fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default
}
