/*
 * Message and thread dao types, plus chat preferences over the preferences manager.
 */
package chatdata

import preferences.SharedPreferencesManager

class MessagesDao

class ThreadsDao

class ChatPreferences(val prefs: SharedPreferencesManager)
