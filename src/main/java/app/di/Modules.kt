/*
 * Empty module markers, the context holder, and a factory that pairs a SwitchingProvider with an
 * index.
 */
package app.di

import android.content.Context

class ApplicationContextModule(val applicationContext: Context)

class NetworkModule

class AuthModule

class ConfigModule

class ChatApiModule

class ChatModule

class PreferencesModule

class RoomsModule

class ManagerModule

class SwitchingFactory(val provider: SwitchingProvider<*>, val index: Int)
