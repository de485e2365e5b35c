/*
 * Key-value store wrapping one Android SharedPreferences instance.
 */
package keyvalue

import android.content.SharedPreferences

class PreferencesStore(val sharedPreferences: SharedPreferences)
