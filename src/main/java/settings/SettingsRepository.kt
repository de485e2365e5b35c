/*
 * Settings repository over the shared preferences manager.
 */
package settings

import preferences.SharedPreferencesManager

class SettingsRepository(val prefs: SharedPreferencesManager)
