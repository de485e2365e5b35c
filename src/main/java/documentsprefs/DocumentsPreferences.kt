/*
 * Documents preferences contract and its default over the shared preferences store.
 */
package documentsprefs

import keyvalue.PreferencesStore

interface DocumentsPreferences

class DefaultDocumentsPreferences(val store: PreferencesStore) : DocumentsPreferences
