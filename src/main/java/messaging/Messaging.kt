/*
 * Messaging API contract and a repository that gathers the request interceptor, API, event bus,
 * settings, preferences manager and dispatcher.
 */
package messaging

import events.EventBus
import interceptors.RequestInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import modules.IndexedModule
import preferences.SharedPreferencesManager
import settings.SettingsRepository

interface MessagingApi

/**
 * The test checks that its event bus and that bus's source are the component's shared ones.
 */
class MessagingRepository(
    val requestInterceptor: RequestInterceptor,
    val api: MessagingApi,
    val module: IndexedModule,
    val eventBus: EventBus,
    val settings: SettingsRepository,
    val prefs: SharedPreferencesManager,
    val dispatcher: CoroutineDispatcher,
)
