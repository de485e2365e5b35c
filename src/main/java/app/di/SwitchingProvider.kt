/*
 * Builds every object in the app's dependency graph through one class. Each SwitchingProvider
 * pairs the shared AppComponent with an integer switchId, and get() runs the matching branch. A
 * branch gets its inputs from other providers on the component, so one get() can walk a whole
 * chain. For example, case 0 needs the base OkHttpClient and three interceptors before it can make
 * the rooms client. The result is cast to T without a check, so each id must be paired with its
 * real type. Cases 27, 47 and 49 wrap this provider in SwitchingFactory objects, and any id not
 * listed throws AssertionError.
 */
package app.di

import L.C0_2
import android.content.SharedPreferences
import appinfo.AppInfo
import appinfo.ClientConfigurator
import appinfo.DefaultAppInfo
import auth.AuthDataSource
import auth.AuthRepository
import auth.BaseUrlHolder
import authinterceptor.AuthInterceptor
import badges.BadgesRemoteSource
import badges.BadgesRepository
import badges.BadgesSource
import badgesnetwork.BadgesInterceptor
import calendar.CalendarRepository
import calendarapi.CalendarApi
import calendarcache.CalendarCache
import calendarconverters.ConverterSet
import calendarconverters.RootConverter
import calendarlocal.CalendarLocalSource
import calendarremote.CalendarRemoteSource
import calendarremote.DefaultCalendarRemoteSource
import chatdao.ConversationDao
import chatdata.ChatPreferences
import chatdata.MessagesDao
import chatdata.ThreadsDao
import chatrepository.ChatRepository
import com.apptegy.chat.provider.repository.local.MessagesListDB
import com.apptegy.db.BlackHatDb
import com.google.android.gms.internal.measurement.l1_2
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.B_2
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.L_2
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.launchdarkly.sdk.android.q_2
import common.LogAdapter
import common.TimestampMapper
import core.CoreModule
import dagger.internal.Provider
import dao.AttachmentsDao
import dao.DocumentsDao
import dao.FoldersDao
import directoryapi.DirectoryApi
import documents.DocumentsRepository
import documentsapi.DocumentsApi
import documentscache.DocumentsCache
import documentsdomain.DocumentsUseCase
import documentslocal.DocumentsLocalSource
import documentsprefs.DefaultDocumentsPreferences
import documentsprefs.DocumentsPreferences
import documentsremote.DocumentsRemoteSource
import events.EventBus
import events.EventSource
import formatting.DateFormatter
import interceptors.RequestInterceptor
import interceptors.SectionsRequestInterceptor
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import keyvalue.PreferencesStore
import localcache.LocalCache
import localrepository.LocalRepository
import managers.ManagerFunctions
import mappers.IndexedMapper
import mediaapi.MediaApi
import mediacache.MediaCache
import mediadomain.MediaInteractor
import medialocal.DefaultMediaLocalSource
import medialocal.MediaLocalSource
import mediaprefs.MediaPreferences
import mediaremote.MediaRemoteSource
import messaging.MessagingApi
import messaging.MessagingRepository
import modules.IndexedModule
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import preferences.SharedPreferencesManager
import profiler.ProfilerInterceptor
import providers.ModuleProviders
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rosterapi.RosterApi
import rosterapi.RosterSettings
import rostercache.RosterCache
import rosterdomain.RosterInteractor
import rosterremote.DefaultRosterRemoteSource
import rosterremote.RosterRemoteSource
import rosterrepository.RosterRepository
import schedulesapi.SchedulesApi
import settings.SettingsRepository
import shared.MappingFactory
import storage.StorageApi
import storage.StorageLinksApi
import tokens.TokenCache
import verification.BadgesHostnameVerifier

class SwitchingProvider<T>(
    @JvmField val component: AppComponent,
    @JvmField val switchId: Int,
) : Provider<T> {

    /**
     * The cast to T is applied once to the result of the whole when. T is erased at runtime, so a
     * wrong pairing of id and type is not caught here. It fails later, where the caller uses the
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Each get() runs its branch again. For constructor cases, this method by itself returns a
        // new object on every call, and any reuse depends on how the component holds the provider.
        return when (switchId) {
            // The rooms client is layered on the shared base OkHttpClient. The optional
            // interceptor may be null, because case 15 provides null.
            0 -> ModuleProviders.provideRoomsClient(AppComponent.roomsModule(component), component.okHttpClientProvider.get() as OkHttpClient, component.requestInterceptorProvider.get() as RequestInterceptor, component.profilerInterceptorProvider.get() as ProfilerInterceptor, component.optionalInterceptorProvider.get() as Interceptor?)
            // Unlike case 0, this client takes the base URL holder and the AuthInterceptor from
            // case 7, and it takes no RequestInterceptor.
            1 -> ModuleProviders.provideAuthorizedClient(AppComponent.roomsModule(component), component.baseUrlHolderProvider.get() as BaseUrlHolder, component.profilerInterceptorProvider.get() as ProfilerInterceptor, AppComponent.authInterceptorProvider(component).get() as AuthInterceptor, component.optionalInterceptorProvider.get() as Interceptor?)
            // Wraps whatever string baseUrlProvider yields; case 45 reads that same string to
            // build a Retrofit.
            2 -> BaseUrlHolder(component.baseUrlProvider.get() as String)
            3 -> {
                // The check runs only for its effect, and its return value is ignored before the
                // fixed URL is returned. The URL ends in '/', which Retrofit's baseUrl requires.
                ModuleProviders.checkRoomsManagerFunctions(AppComponent.roomsModule(component), component.managerFunctionsProvider.get() as ManagerFunctions)
                "https://rooms-api.services.app.example/"
            }
            4 -> {
                // The module and the raw ManagerFunctions from case 5 are passed to the check
                // first. The same instance that was checked is then returned.
                val managerModule = AppComponent.managerModule(component)
                val managerFunctions = AppComponent.managerFunctionsInstanceProvider(component).get() as ManagerFunctions
                ModuleProviders.checkManagerFunctions(managerModule, managerFunctions)
                managerFunctions
            }
            // A bare ManagerFunctions; case 4 returns it only after checking it against the
            // manager module.
            5 -> ManagerFunctions()
            6 -> ModuleProviders.provideDefaults(component.networkModule)
            7 -> AuthInterceptor(component.authRepositoryProvider.get() as AuthRepository)
            // AuthRepository gets its data source, token cache, URL holder, preferences and app
            // info from the component. It gets a MappingFactory created here on every call.
            8 -> AuthRepository(component.versionCodeProvider.get() as Int, component.authDataSourceProvider.get() as AuthDataSource, component.tokenCacheProvider.get() as TokenCache, component.baseUrlHolderProvider.get() as BaseUrlHolder, component.sharedPreferencesManagerProvider.get() as SharedPreferencesManager, MappingFactory(13), component.appInfoProvider.get() as AppInfo)
            9 -> {
                // Like case 3, the check runs first and the branch then returns a fixed Int.
                CoreModule.checkManagerFunctions(component.managerFunctionsProvider.get() as ManagerFunctions)
                4704
            }
            // The auth chain runs case 10 to case 11 to case 12. The data source needs the auth
            // Retrofit, and that Retrofit needs the URL that case 12 reads through
            // SharedPreferencesManager.
            10 -> ModuleProviders.provideAuthDataSource(component.authModule, component.authRetrofitProvider.get() as Retrofit)
            11 -> ModuleProviders.provideAuthRetrofit(component.authModule, component.authUrlProvider.get() as String, component.gsonConverterFactoryProvider.get() as GsonConverterFactory, component.baseUrlHolderProvider.get() as BaseUrlHolder, component.profilerInterceptorProvider.get() as ProfilerInterceptor, component.optionalInterceptorProvider.get() as Interceptor?)
            12 -> ModuleProviders.provideAuthUrl(component.authModule, component.sharedPreferencesManagerProvider.get() as SharedPreferencesManager)
            // Built on the application from the context module; many cases below read stored
            // values through this manager.
            13 -> SharedPreferencesManager(ModuleProviders.provideApplication(component.applicationContextModule))
            14 -> ModuleProviders.provideGsonConverterFactory(component.networkModule)
            // The optional interceptor binding is provided as null.
            15 -> null
            // A plain TokenCache, used by AuthRepository in case 8.
            16 -> TokenCache()
            17 -> {
                // DefaultAppInfo combines the application context with the client id, version code
                // and version name from three other providers.
                val context = component.applicationContextModule.applicationContext
                Zc.b_2.w(context)
                val clientId = component.clientIdProvider.get() as Long
                val versionCode = component.versionCodeProvider.get() as Int
                val versionName = component.versionNameProvider.get() as String
                DefaultAppInfo(context, clientId, versionCode, versionName)
            }
            // The client id comes from CoreModule applied to ManagerFunctions, with no network
            // call here.
            18 -> CoreModule.provideClientId(component.managerFunctionsProvider.get() as ManagerFunctions)
            19 -> "3.34.0"
            // Each call builds a new RequestInterceptor around component.requestContext(). Case 33
            // does the same for SectionsRequestInterceptor.
            20 -> RequestInterceptor(component.requestContext())
            // The local store comes from the component, and the MappingFactory is created on each
            // call.
            21 -> LocalRepository(AppComponent.localStore(component), MappingFactory(28), component.localCacheProvider.get() as LocalCache)
            22 -> LocalCache()
            // The profiler interceptor needs the application, so it is built from the context
            // module, not from another provider.
            23 -> ModuleProviders.provideProfilerInterceptor(component.networkModule, ModuleProviders.provideApplication(component.applicationContextModule))
            // The event bus wraps the event source from case 25. Both come from the config module.
            24 -> ModuleProviders.provideEventBus(component.configModule, component.eventSourceProvider.get() as EventSource)
            25 -> ModuleProviders.provideEventSource(component.configModule)
            26 -> {
                // Same pattern as cases 3 and 9: the check on ManagerFunctions runs, and then a
                // fixed string is returned.
                ModuleProviders.checkConfigManagerFunctions(component.configModule, component.managerFunctionsProvider.get() as ManagerFunctions)
                "1042NC"
            }
            // Cases 27, 47 and 49 pass this provider to SwitchingFactory with indices 0, 1 and 2.
            27 -> SwitchingFactory(this, 0)
            // ChatRepository mixes dependencies from component providers with a TimestampMapper
            // and a MappingFactory made here.
            28 -> ChatRepository(component.conversationDaoProvider.get() as ConversationDao, TimestampMapper(), component.messagesDaoProvider.get() as MessagesDao, component.threadsDaoProvider.get() as ThreadsDao, component.chatPreferencesProvider.get() as ChatPreferences, component.coreSettings(), MappingFactory(13), component.dispatcherProvider())
            // The chat chain runs case 29 to case 30. The chat Retrofit combines the Gson factory,
            // the URL from case 31 and the sections client from case 32.
            29 -> ModuleProviders.provideChatApi(component.chatApiModule, component.chatRetrofitProvider.get() as Retrofit)
            30 -> ModuleProviders.provideChatRetrofit(component.chatModule, component.gsonConverterFactoryProvider.get() as GsonConverterFactory, component.chatUrlProvider.get() as String, component.sectionsOkHttpClientProvider.get() as OkHttpClient)
            31 -> ModuleProviders.provideChatUrl(component.chatModule, component.sharedPreferencesManagerProvider.get() as SharedPreferencesManager)
            // The sections client gets both request interceptors, the profiler and the optional
            // interceptor, on top of the base OkHttpClient.
            32 -> ModuleProviders.provideSectionsClient(component.networkModule, component.requestInterceptorProvider.get() as RequestInterceptor, component.sectionsRequestInterceptorProvider.get() as SectionsRequestInterceptor, component.profilerInterceptorProvider.get() as ProfilerInterceptor, component.optionalInterceptorProvider.get() as Interceptor?, component.okHttpClientProvider.get() as OkHttpClient)
            33 -> SectionsRequestInterceptor(component.requestContext())
            // Cases 34, 36 and 37 take their DAOs from the single MessagesListDB that case 35
            // builds on the application.
            34 -> ModuleProviders.provideConversationDao(component.chatModule, component.messagesListDbProvider.get() as MessagesListDB)
            35 -> ModuleProviders.provideMessagesListDb(component.chatModule, ModuleProviders.provideApplication(component.applicationContextModule))
            36 -> ModuleProviders.provideMessagesDao(component.chatModule, component.messagesListDbProvider.get() as MessagesListDB)
            37 -> ModuleProviders.provideThreadsDao(component.chatModule, component.messagesListDbProvider.get() as MessagesListDB)
            // Chat preferences come from the network module applied to SharedPreferencesManager.
            38 -> ModuleProviders.provideChatPreferences(component.networkModule, component.sharedPreferencesManagerProvider.get() as SharedPreferencesManager)
            // The roster repository combines the remote source from case 40 with a local source
            // that the component builds directly.
            39 -> RosterRepository(component.rosterRemoteSourceProvider.get() as RosterRemoteSource, AppComponent.rosterLocalSource(component))
            40 -> DefaultRosterRemoteSource(component.rosterCacheProvider.get() as RosterCache, AppComponent.rosterResponseMapper(component))
            41 -> RosterCache()
            // Wraps the SharedPreferences from case 43. Cases 66 and 76 build preference objects
            // on this store.
            42 -> PreferencesStore(component.sharedPreferencesProvider.get() as SharedPreferences)
            43 -> {
                val context = component.applicationContextModule.applicationContext
                Zc.b_2.w(context)
                ModuleProviders.provideSharedPreferences(component.preferencesModule, context)
            }
            44 -> {
                // Retrofit.create turns the interface into a working API object. DirectoryApi,
                // MessagingApi and SchedulesApi are made the same way from this main Retrofit.
                val retrofit = component.mainRetrofitProvider.get() as Retrofit
                val api = retrofit.create(RosterApi::class.java)
                Zc.b_2.w(api)
                api
            }
            45 -> {
                // The main Retrofit joins the base URL, the Gson converter and the sections
                // client. Retrofit's baseUrl throws IllegalArgumentException unless the URL ends
                // in '/'.
                val converterFactory = component.gsonConverterFactoryProvider.get() as GsonConverterFactory
                val url = component.baseUrlProvider.get() as String
                val client = component.sectionsOkHttpClientProvider.get() as OkHttpClient
                val builder = Retrofit.Builder()
                builder.baseUrl(url)
                builder.addConverterFactory(converterFactory)
                builder.client(client)
                builder.build()
            }
            46 -> RosterSettings()
            47 -> SwitchingFactory(this, 1)
            48 -> {
                val retrofit = component.mainRetrofitProvider.get() as Retrofit
                val api = retrofit.create(DirectoryApi::class.java)
                Zc.b_2.w(api)
                api
            }
            49 -> SwitchingFactory(this, 2)
            // The repository reads from the BadgesSource, whose concrete object the component
            // provides.
            50 -> BadgesRepository(component.badgesSourceProvider.get() as BadgesSource)
            51 -> {
                // The socket connector and the l1_2 object both get the badges URL from case 52
                // and the badges client from case 53. Only the connector also gets AuthRepository.
                val connector = websocket.SocketConnector(component.badgesUrlProvider.get() as String, component.badgesOkHttpClientProvider.get() as OkHttpClient, component.authRepositoryProvider.get() as AuthRepository)
                val authRepository = component.authRepositoryProvider.get() as AuthRepository
                val versionCode = component.versionCodeProvider.get() as Int
                val badgesWebSocketFactory = l1_2(component.badgesUrlProvider.get() as String, component.badgesOkHttpClientProvider.get() as OkHttpClient)
                val mapper = CoreModule()
                // CoreModule is made here as the mapper, so each call gets a new one.
                BadgesRemoteSource(connector, versionCode, authRepository, badgesWebSocketFactory, mapper)
            }
            52 -> {
                val preferencesManager = component.sharedPreferencesManagerProvider.get() as SharedPreferencesManager
                // Example: a stored empty string gives length 0, so overrideUrl stays null and the
                // default is returned. A stored non-empty value is returned as is, and an absent
                // key yields whatever getString gives as its fallback.
                val defaultUrl = "https://badges-api.app.example/graphql"
                // A stored non-empty "badges_url" overrides the default endpoint.
                val storedUrl = preferencesManager.getString("badges_url", defaultUrl)
                var overrideUrl: String? = null
                if (storedUrl.length > 0) {
                    overrideUrl = storedUrl
                }
                overrideUrl ?: defaultUrl
            }
            53 -> {
                val badgesInterceptor = BadgesInterceptor(component.authRepositoryProvider.get() as AuthRepository)
                component.profilerInterceptorProvider.get()
                component.optionalInterceptorProvider.get()
                // This builder starts new and is not taken from the base OkHttpClient, so the base
                // client's interceptors do not apply. Only ClientConfigurator's settings, the
                // hostname verifier and the badges interceptor are used.
                val builder = OkHttpClient.Builder()
                ClientConfigurator.configure(builder)
                val hostnameVerifier = BadgesHostnameVerifier()
                builder.hostnameVerifier(hostnameVerifier)
                // BadgesInterceptor wraps AuthRepository, so the auth state reaches every badges
                // request made through this client.
                builder.addInterceptor(badgesInterceptor)
                builder.build()
            }
            // The interactor takes its use case and mapper straight from the component, and its
            // repository and interceptor from providers.
            54 -> RosterInteractor(component.dispatcherProvider(), component.rosterUseCase(), AppComponent.rosterMapper(component), component.rosterRepositoryProvider.get() as RosterRepository, component.requestInterceptorProvider.get() as RequestInterceptor)
            // IndexedModule(17) is built on each call. The other inputs come from the component
            // and its providers.
            55 -> MessagingRepository(component.requestInterceptorProvider.get() as RequestInterceptor, component.messagingApiProvider.get() as MessagingApi, IndexedModule(17), component.eventBusProvider.get() as EventBus, AppComponent.messagingSettings(component), component.sharedPreferencesManagerProvider.get() as SharedPreferencesManager, component.dispatcherProvider())
            56 -> {
                val retrofit = component.mainRetrofitProvider.get() as Retrofit
                val api = retrofit.create(MessagingApi::class.java)
                Zc.b_2.w(api)
                api
            }
            57 -> DateFormatter()
            58 -> {
                // Builds the LaunchDarkly client for the feature-flag SDK. The mobile-key map has
                // exactly one entry, keyed "default", and the endpoints come from three N_2
                // constants.
                val application = ModuleProviders.provideApplication(component.applicationContextModule)
                val logAdapter = LogAdapter()
                val mobileKeys = HashMap<String, String>()
                mobileKeys["default"] = "YOUR_LAUNCHDARKLY_MOBILE_KEY"
                val streamingUri = com.launchdarkly.sdk.android.N_2.a
                val pollingUri = com.launchdarkly.sdk.android.N_2.b
                val eventsUri = com.launchdarkly.sdk.android.N_2.c
                val endpoints = com.launchdarkly.sdk.android.p_2(streamingUri, pollingUri, eventsUri)
                // These settings objects get their fields set directly and are then passed to
                // LDConfig, together with false and the log adapter.
                val pollingSettings = q_2()
                pollingSettings.a = 3600000
                pollingSettings.b = 1000
                val eventSettings = com.launchdarkly.sdk.android.n_2()
                eventSettings.a = 100
                eventSettings.b = 900000
                eventSettings.c = 30000
                val httpSettings = com.launchdarkly.sdk.android.o_2()
                httpSettings.a = 10000
                val config = LDConfig(mobileKeys, endpoints, pollingSettings, eventSettings, httpSettings, false, logAdapter)
                val contextBuilder = V1.b_2("")
                val context = LDContext.b(com.launchdarkly.sdk.i_2(contextBuilder))
                // LDClient.t(config) is called here, and again below, where its result serves as
                // the logger.
                LDClient.t(config)
                // The info message fills its placeholder with 0, the same number that
                // startWaitSeconds holds below.
                LDClient.k().C
                    .a(gf.c_2.INFO, "Initializing Client and waiting up to {} for initialization to complete", 0)
                // Creates one client per mobile key and starts them without waiting for completion.
                val future: Future<*>
                // If the context fails its q() check, the error is wrapped in a future by G. That
                // future then goes through the same wait and fallback as the other paths.
                if (!context.q()) {
                    val error = LaunchDarklyException("Client initialization requires a valid evaluation context (${context.d()})")
                    future = com.launchdarkly.sdk.android.G(0, error)
                } else {
                    val logger = LDClient.t(config)
                    val awaitFuture = B_2()
                    var existingFuture: Future<*>? = null
                    var clientsCreated = false
                    var primaryClient: LDClient? = null
                    lateinit var evaluationContext: LDContext
                    // The lock on LDClient.H guards the static client map E. Only one thread
                    // builds clients, and a later call gets a future for the existing "default"
                    // client instead.
                    synchronized(LDClient.H) {
                        if (LDClient.E != null) {
                            logger.F("LDClient.init() was called more than once! returning primary instance.")
                            val existingClient = LDClient.E.get("default")
                            existingFuture = com.launchdarkly.sdk.android.G(1, existingClient)
                            return@synchronized
                        }
                        // The flag store, platform state and shared store are made once here and
                        // then shared by every client built in the loop.
                        val flagStore = com.launchdarkly.sdk.android.f_2(logger)
                        val platformState = com.launchdarkly.sdk.android.d_2(application, flagStore, logger)
                        val sharedStore = com.launchdarkly.sdk.android.K_2(application, logger)
                        val storeWrapper = L_2(sharedStore, logger)
                        Zc.b_2.g0(sharedStore, logger)
                        val componentsBuilder = Ef.e_2()
                        componentsBuilder.A = null
                        val components = componentsBuilder.b()
                        // The static F and G are replaced on each successful build. The context
                        // passes through F and then through G to become the evaluation context
                        // that every client gets.
                        LDClient.F = ig.b_2(17)
                        LDClient.G = C0_2(storeWrapper, false)
                        val decoratedContext = LDClient.F.f(context)
                        evaluationContext = LDClient.G.f(decoratedContext)
                        val clients = HashMap<String, LDClient>()
                        // One LDClient is built for each mobile key, so this map yields exactly
                        // one client, keyed "default".
                        for (entry in mobileKeys.entries) {
                            val key = entry.key
                            val value = entry.value
                            val client = try {
                                val environmentStore = com.launchdarkly.sdk.android.K_2(storeWrapper, value)
                                LDClient(platformState, components, flagStore, environmentStore, evaluationContext, config, value, key)
                            } catch (e: LaunchDarklyException) {
                                awaitFuture.c(e)
                                return@synchronized
                            }
                            clients[key] = client
                            // The primary client is the one whose key value matches config.a's
                            // "default" entry, which here is the only entry.
                            if (value == config.a.get("default")) {
                                primaryClient = client
                            }
                        }
                        // E is assigned only after every client has been built, so a failure part
                        // way leaves E as it was before.
                        LDClient.E = clients
                        clientsCreated = true
                    }
                    // Copied into a local val so that the null check can smart-cast a variable
                    // that was written inside the lambda.
                    val existing = existingFuture
                    if (existing != null) {
                        future = existing
                    } else {
                        if (clientsCreated) {
                            // The counter starts at the number of keys in config.a, which is 1
                            // here. It is handed to the start listener along with awaitFuture and
                            // the primary client.
                            val remaining = AtomicInteger(config.a.size)
                            val startListener = com.launchdarkly.sdk.android.C_2(remaining, awaitFuture, primaryClient)
                            for (client in LDClient.E.values) {
                                // Only clients whose C.d accepts the listener get an identify
                                // event, stamped with the current time and the evaluation context.
                                if (client.C.d(startListener)) {
                                    val eventProcessor = client.B
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val identifyEvent = lf.p_2(currentTimeMillis, evaluationContext)
                                    val events = eventProcessor.z
                                    // An event is queued only while events.F is false. If the
                                    // offer to A fails, K is set, and the warning is logged only
                                    // when K was false before. Example: the first failed offer
                                    // turns K from false to true and logs, and a second failed
                                    // offer logs nothing.
                                    if (!events.F.get()) {
                                        val queuedEvent = lf.e_2(lf.g_2.EVENT, identifyEvent, false)
                                        if (!events.A.offer(queuedEvent)) {
                                            val alreadyExceeded = events.K
                                            events.K = true
                                            if (!alreadyExceeded) {
                                                events.L.F("Events are being produced faster than they can be processed; some events will be dropped")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Both the success path and the failure path in the loop resolve through
                        // awaitFuture.
                        future = awaitFuture
                    }
                }
                // With a timeout of 0, Future.get returns only a result that is already complete.
                // Otherwise it throws TimeoutException, which logs a warning and leaves failure
                // null.
                val startWaitSeconds = 0L
                var client: LDClient? = null
                var initialized = false
                var failure: Exception? = null
                try {
                    client = future.get(startWaitSeconds, TimeUnit.SECONDS) as LDClient?
                    initialized = true
                } catch (e: InterruptedException) {
                    failure = e
                } catch (e: ExecutionException) {
                    failure = e
                } catch (e: TimeoutException) {
                    LDClient.k().C
                        .a(
                            gf.c_2.WARN,
                            "Client did not successfully initialize within {} seconds. It could be taking longer than expected to start up",
                            startWaitSeconds
                        )
                }
                // On interruption, failure or timeout, the client falls back to E's "default"
                // entry. If no clients were ever stored, E is null and the client is null.
                if (!initialized) {
                    if (failure != null) {
                        LDClient.k().w(failure, "Exception during Client initialization: {}")
                        LDClient.k().s(failure.stackTraceToString())
                    }
                    client = LDClient.E?.get("default")
                }
                Zc.b_2.w(client)
                client
            }

            59 -> {
                // DocumentsApi comes from the api Retrofit in case 60. Case 60 uses the api URL
                // and the api client, not the main ones.
                val retrofit = component.apiRetrofitProvider.get() as Retrofit
                val api = retrofit.create(DocumentsApi::class.java)
                Zc.b_2.w(api)
                // The repository combines a remote source, built on the API with a new CoreModule,
                // and a local source that wraps the DAO, cache and preferences.
                DocumentsRepository(
                    DocumentsRemoteSource(api, CoreModule()),
                    DocumentsLocalSource(component.documentsDaoProvider.get() as DocumentsDao, IndexedMapper(21), component.documentsCacheProvider.get() as DocumentsCache, component.documentsPreferencesProvider.get() as DocumentsPreferences)
                )
            }
            60 -> {
                // Same build steps as case 45, but with the api URL and the api OkHttp client, so
                // requests on this Retrofit do not go through the sections client.
                val converterFactory = component.gsonConverterFactoryProvider.get() as GsonConverterFactory
                val url = component.apiUrlProvider.get() as String
                val client = component.apiOkHttpClientProvider.get() as OkHttpClient
                val builder = Retrofit.Builder()
                builder.baseUrl(url)
                builder.addConverterFactory(converterFactory)
                builder.client(client)
                builder.build()
            }
            61 -> {
                component.managerFunctionsProvider.get()
                "https://app.example/api/"
            }
            62 -> {
                val sectionsInterceptor = component.sectionsRequestInterceptorProvider.get() as SectionsRequestInterceptor
                val profilerInterceptor = component.profilerInterceptorProvider.get() as ProfilerInterceptor
                val optionalInterceptor = component.optionalInterceptorProvider.get() as Interceptor?
                val client = component.okHttpClientProvider.get() as OkHttpClient
                // OkHttp's newBuilder copies the base client's settings and shares its connection
                // pool. The added interceptors run after the ones the base client already has.
                val builder = client.newBuilder()
                builder.addInterceptor(sectionsInterceptor)
                // The optional interceptor is added only when it is not null. With case 15
                // providing null, this client gets only the sections interceptor on top of the
                // base client.
                if (optionalInterceptor != null) {
                    builder.addInterceptor(optionalInterceptor)
                }
                builder.build()
            }
            63 -> {
                // Cases 63, 77 and 78 each fetch the same BlackHatDb provider and ask it for one
                // DAO.
                val db = component.blackHatDbProvider.get() as BlackHatDb
                val dao = db.documentsDao()
                Zc.b_2.w(dao)
                dao
            }
            64 -> {
                val application = ModuleProviders.provideApplication(component.applicationContextModule)
                // The database is built against the application under the name "blackhat_db". Two
                // builder flags are set before b() builds it.
                val builder = le.b_2.L(application, BlackHatDb::class.java, "blackhat_db")
                builder.l = false
                builder.m = true
                builder.b()
            }
            65 -> DocumentsCache()
            66 -> DefaultDocumentsPreferences(component.preferencesStoreProvider.get() as PreferencesStore)
            67 -> DocumentsUseCase(component.documentsRepositoryProvider.get() as DocumentsRepository)
            // The repository joins the remote source from case 69 and the local source from case
            // 71.
            68 -> CalendarRepository(component.calendarRemoteSourceProvider.get() as CalendarRemoteSource, component.calendarLocalSourceProvider.get() as CalendarLocalSource)
            69 -> DefaultCalendarRemoteSource(component.calendarApiProvider.get() as CalendarApi, LogAdapter())
            70 -> {
                // CalendarApi comes from the auth Retrofit, unlike the other APIs, so its calls
                // use the auth URL and that Retrofit's setup.
                val retrofit = component.authRetrofitProvider.get() as Retrofit
                val api = retrofit.create(CalendarApi::class.java)
                Zc.b_2.w(api)
                api
            }
            71 -> CalendarLocalSource(component.calendarCacheProvider.get() as CalendarCache)
            72 -> {
                // Both converters are made from the same value with false, and they are then
                // stored in one ConverterSet on the new cache.
                val cache = CalendarCache()
                Kf.I_2.E0()
                val emptyValue = Kf.A_2.z
                val firstConverter = RootConverter(emptyValue, false)
                Kf.I_2.E0()
                val secondConverter = RootConverter(emptyValue, false)
                val contentValue = Kf.z_2.z
                cache.converterSet = ConverterSet(firstConverter, secondConverter, contentValue)
                cache
            }

            73 -> {
                val retrofit = component.mainRetrofitProvider.get() as Retrofit
                val api = retrofit.create(SchedulesApi::class.java)
                Zc.b_2.w(api)
                api
            }
            // SettingsRepository reads and writes through the shared SharedPreferencesManager.
            74 -> SettingsRepository(component.sharedPreferencesManagerProvider.get() as SharedPreferencesManager)
            75 -> {
                // The remote source is built here with IndexedMapper(27). The local source comes
                // from case 76.
                MediaInteractor(
                    component.mediaLocalSourceProvider.get() as MediaLocalSource,
                    MediaRemoteSource(component.mediaApiProvider.get() as MediaApi, IndexedMapper(27))
                )
            }
            76 -> {
                // The local source combines the folder and attachment DAOs from cases 77 and 78, a
                // new MediaPreferences on the store and the media cache.
                DefaultMediaLocalSource(
                    component.foldersDaoProvider.get() as FoldersDao,
                    component.attachmentsDaoProvider.get() as AttachmentsDao,
                    IndexedMapper(26),
                    MediaPreferences(component.preferencesStoreProvider.get() as PreferencesStore),
                    component.mediaCacheProvider.get() as MediaCache
                )
            }
            77 -> {
                val db = component.blackHatDbProvider.get() as BlackHatDb
                val dao = db.foldersDao()
                Zc.b_2.w(dao)
                dao
            }
            78 -> {
                val db = component.blackHatDbProvider.get() as BlackHatDb
                val dao = db.attachmentsDao()
                Zc.b_2.w(dao)
                dao
            }
            79 -> MediaCache()
            80 -> {
                val retrofit = component.apiRetrofitProvider.get() as Retrofit
                // MediaApi and StorageLinksApi are both made from the api Retrofit, like
                // DocumentsApi.
                val api = retrofit.create(MediaApi::class.java)
                Zc.b_2.w(api)
                api
            }
            81 -> {
                // StorageApi is the only API made from the files Retrofit in case 82.
                val retrofit = component.filesRetrofitProvider.get() as Retrofit
                val api = retrofit.create(StorageApi::class.java)
                Zc.b_2.w(api)
                api
            }
            82 -> {
                // Unlike the other Retrofits, this one uses the base OkHttpClient directly, with
                // no sections interceptor. Its URL comes from case 83, which ends in '/' as
                // baseUrl requires.
                val url = component.filesUrlProvider.get() as String
                val converterFactory = component.gsonConverterFactoryProvider.get() as GsonConverterFactory
                val client = component.okHttpClientProvider.get() as OkHttpClient
                val builder = Retrofit.Builder()
                builder.baseUrl(url)
                builder.addConverterFactory(converterFactory)
                builder.client(client)
                builder.build()
            }
            83 -> "https://files-api.services.app.example/"
            84 -> {
                val retrofit = component.apiRetrofitProvider.get() as Retrofit
                val api = retrofit.create(StorageLinksApi::class.java)
                Zc.b_2.w(api)
                api
            }
            else -> throw AssertionError(switchId)
        } as T
    }
}
