/*
 * Media preferences backed by the shared preferences store.
 */
package mediaprefs

import keyvalue.PreferencesStore

class MediaPreferences(val store: PreferencesStore)
