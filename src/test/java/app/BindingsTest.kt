/*
 * Checks, under Robolectric, what the component's numbered bindings produce and which of them
 * share objects. Bindings are fetched through new, uncached SwitchingProviders, while shared
 * instances are read from the component's DoubleCheck fields. An assertSame between the two
 * therefore proves that the binding reads the shared provider. HTTP clients are run against a
 * MockWebServer so the tests can see the headers their interceptors add.
 */
package app

import android.content.SharedPreferences
import app.di.SwitchingFactory
import app.di.SwitchingProvider
import appinfo.AppInfo
import auth.AuthDataSource
import auth.BaseUrlHolder
import badges.BadgesRemoteSource
import badges.BadgesRepository
import badgesnetwork.BadgesInterceptor
import calendar.CalendarRepository
import calendarapi.CalendarApi
import calendarlocal.CalendarLocalSource
import calendarremote.DefaultCalendarRemoteSource
import chatapi.ChatApi
import chatrepository.ChatRepository
import com.apptegy.chat.provider.repository.local.MessagesListDB
import com.apptegy.db.BlackHatDb
import com.launchdarkly.sdk.android.LDClient
import core.CoreModule
import directoryapi.DirectoryApi
import documentsdomain.DocumentsUseCase
import documentsprefs.DefaultDocumentsPreferences
import interceptors.SectionsRequestInterceptor
import kotlinx.coroutines.Dispatchers
import localrepository.LocalRepository
import mediaapi.MediaApi
import mediadomain.MediaInteractor
import medialocal.DefaultMediaLocalSource
import messaging.MessagingApi
import messaging.MessagingRepository
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import profiler.ProfilerInterceptor
import retrofit2.Retrofit
import rosterapi.RosterApi
import rosterdomain.RosterInteractor
import rosterrepository.RosterRepository
import schedulesapi.SchedulesApi
import storage.StorageApi
import storage.StorageLinksApi
import tokens.TokenCache
import verification.BadgesHostnameVerifier

/** SwitchingProvider's bindings, each resolved through app.App's component as the program does it. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Robolectric creates the manifest's application and runs onCreate, so the component already
     * exists; the cast fails if that application is not App.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.component
    private val server = MockWebServer()

    /**
     * Each call makes a fresh SwitchingProvider and skips the component's caches, so repeated
     * calls may build new objects.
     */
    private fun <T> get(id: Int) = SwitchingProvider<T>(component, id).get()

    /**
     * Queues an empty 200 response, sends one GET to the server root, closes the body, and returns
     * the request as the server received it, headers included.
     */
    private fun send(client: OkHttpClient): RecordedRequest {
        server.enqueue(MockResponse())
        client.newCall(Request.Builder().url(server.url("/")).build()).execute().close()
        return server.takeRequest()
    }

    /**
     * Runs after every test, since each test instance makes its own server.
     */
    @After
    fun stopServer() = server.shutdown()

    @Test
    fun authorizedClientSendsTheTokenOnlyOnceThereIsOne() {
        // Id 1 is a client whose auth interceptor reads the shared token cache.
        val client = get<OkHttpClient>(1)
        // There is no token yet, so the auth interceptor passes the request through unchanged.
        assertNull(send(client).getHeader("Authorization"))
        (component.tokenCacheProvider.get() as TokenCache).token = "t1"
        // It is the same client, yet the header now appears, because the token is read on each
        // request and not when the client is built.
        assertEquals("Bearer t1", send(client).getHeader("Authorization"))
    }

    @Test
    fun roomsAndSectionsClientsSendTheAppHeadersAndAreProfiled() {
        // Id 0, the rooms client, adds the version-name header.
        assertEquals("3.34.0", send(get(0)).getHeader("X-App-Version"))
        val sections = send(get(32))
        assertEquals("4704", sections.getHeader("X-App-Version-Code"))
        assertEquals("1042", sections.getHeader("X-Client-Id"))
        // The log line follows ProfilerInterceptor's format of method, URL, status, then
        // milliseconds; ShadowLog captures Log.d output.
        assertTrue(ShadowLog.getLogsForTag("Profiler").any { it.msg.startsWith("GET ${server.url("/")} 200 ") })
    }

    @Test
    fun badgesAndApiClientsCarryTheirOwnParts() {
        val badges = get<OkHttpClient>(53)
        // With the optional interceptor null, the badges client holds exactly one interceptor.
        assertEquals(listOf(BadgesInterceptor::class.java), badges.interceptors.map { it.javaClass })
        assertTrue(badges.hostnameVerifier is BadgesHostnameVerifier)
        val api = get<OkHttpClient>(62)
        assertEquals(listOf(SectionsRequestInterceptor::class.java), api.interceptors.map { it.javaClass })
        // The 30 seconds from ClientConfigurator, expressed in milliseconds.
        assertEquals(30_000, api.readTimeoutMillis)
    }

    @Test
    fun endpointsTakeAStoredNonEmptyOverride() {
        val prefs = component.sharedPreferencesProvider.get() as SharedPreferences
        // commit writes synchronously, so the reads below see these values; the empty strings test
        // the fallback to each default.
        prefs.edit().putString("badges_url", "").putString("chat_url", "").putString("auth_url", "https://a.test/").commit()
        assertEquals("https://badges-api.app.example/graphql", get(52))
        assertEquals("https://chat-api.services.app.example/", get(31))
        // A non-empty stored auth_url wins over the default.
        assertEquals("https://a.test/", get(12))
        prefs.edit().putString("badges_url", "wss://b.test/").commit()
        // The new value is seen because get bypasses the cached badgesUrlProvider and reads the
        // preferences again.
        assertEquals("wss://b.test/", get(52))
        assertEquals("https://rooms-api.services.app.example/", get<BaseUrlHolder>(2).baseUrl)
        assertEquals(listOf("https://app.example/api/", "https://files-api.services.app.example/"), listOf(get<String>(61), get(83)))
    }

    @Test
    fun retrofitsUseTheirUrlsAndClients() {
        // Checks the Retrofit's base URL and returns its call factory, which is the OkHttpClient
        // passed to client().
        fun retrofit(id: Int, url: String): OkHttpClient {
            val retrofit = get<Retrofit>(id)
            assertEquals(url, retrofit.baseUrl().toString())
            return retrofit.callFactory() as OkHttpClient
        }
        val auth = retrofit(11, "https://auth-api.services.app.example/")
        // With the optional interceptor null and no auth interceptor added, only the profiler is
        // left.
        assertEquals(listOf(ProfilerInterceptor::class.java), auth.interceptors.map { it.javaClass })
        // Chat and the id-45 Retrofit share the sections client; assertSame proves it is the very
        // same instance and not merely an equal one.
        assertSame(component.sectionsOkHttpClientProvider.get(), retrofit(30, "https://chat-api.services.app.example/"))
        assertSame(component.sectionsOkHttpClientProvider.get(), retrofit(45, "https://rooms-api.services.app.example/"))
        assertSame(component.apiOkHttpClientProvider.get(), retrofit(60, "https://app.example/api/"))
        // The files Retrofit reuses the component's base cached client.
        assertSame(component.okHttpClientProvider.get(), retrofit(82, "https://files-api.services.app.example/"))
        val apis = mapOf(
            10 to AuthDataSource::class.java, 29 to ChatApi::class.java, 44 to RosterApi::class.java,
            48 to DirectoryApi::class.java, 56 to MessagingApi::class.java, 70 to CalendarApi::class.java,
            73 to SchedulesApi::class.java, 80 to MediaApi::class.java, 81 to StorageApi::class.java,
            84 to StorageLinksApi::class.java,
        )
        // Each listed id must yield an object implementing its interface.
        apis.forEach { (id, api) -> assertTrue("id $id", api.isInstance(get(id))) }
    }

    @Test
    fun appIdentityIsTheFixedClientAndVersion() {
        val info = get<AppInfo>(17)
        // This is the fixed identity that the header tests above also rely on.
        assertEquals(listOf(1042L, 4704, "3.34.0"), listOf(info.clientId, info.versionCode, info.versionName))
        assertEquals("1042NC", get(26))
        // Id 15 is the optional interceptor, null here, which is why the with helper drops it from
        // each client.
        assertNull(get(15))
        // checkNotNull raises IllegalStateException carrying the No ManagerFunctions message.
        assertThrows(IllegalStateException::class.java) { CoreModule.checkManagerFunctions(null) }
    }

    @Test
    fun localRepositoryUsesTheSharedPreferencesStore() {
        // Two separate gets of id 21 build separate repositories, yet both must hold the shared
        // store and the shared cache.
        val store = get<LocalRepository>(21).store
        assertSame(component.preferencesStoreProvider.get(), store)
        assertSame(component.sharedPreferencesProvider.get(), store.sharedPreferences)
        assertSame(component.localCacheProvider.get(), get<LocalRepository>(21).cache)
    }

    @Test
    fun databasesAreSharedAndOnDisk() {
        val db = component.blackHatDbProvider.get() as BlackHatDb
        // Two gets of the cached field return one instance, so the database is opened once.
        assertSame(db, component.blackHatDbProvider.get())
        assertEquals(listOf(db.documentsDao(), db.foldersDao(), db.attachmentsDao()), listOf<Any>(get(63), get(77), get(78)))
        // getDatabasePath only names the file; exists proves the database was actually created.
        assertTrue(app.getDatabasePath("blackhat_db").exists())
        val chat = component.messagesListDbProvider.get() as MessagesListDB
        // The chat daos match their ids because the provider functions return the database's own
        // fields.
        assertEquals(listOf(chat.conversationDao(), chat.messagesDao(), chat.threadsDao()), listOf<Any>(get(34), get(36), get(37)))
        assertTrue(app.getDatabasePath("messages_list_db").exists())
    }

    @Test
    fun chatRepositoryUsesTheChatDaosAndPreferences() {
        val chat = get<ChatRepository>(28)
        assertSame(component.messagesDaoProvider.get(), chat.messagesDao)
        assertSame(component.chatPreferencesProvider.get(), chat.chatPreferences)
    }

    @Test
    fun rosterInteractorSharesTheRepository() {
        val interactor = get<RosterInteractor>(54)
        val repository = component.rosterRepositoryProvider.get() as RosterRepository
        // The interactor and its use case must point at the very same repository.
        assertSame(repository, interactor.repository)
        assertSame(repository, interactor.useCase.rosterRepository)
        assertSame(component.rosterCacheProvider.get(), repository.local)
        assertSame(Dispatchers.IO, interactor.dispatcher)
    }

    @Test
    fun badgesSourceUsesTheBadgesUrlAndClient() {
        // The cast fails if the badges repository is given another source type.
        val source = get<BadgesRepository>(50).source as BadgesRemoteSource
        assertSame(component.badgesSourceProvider.get(), source)
        assertEquals("https://badges-api.app.example/graphql", source.connector.url)
        // The client field of webSocketFactory must be the shared badges client.
        assertSame(component.badgesOkHttpClientProvider.get(), source.webSocketFactory.client)
    }

    @Test
    fun messagingSharesTheEventBus() {
        val messaging = get<MessagingRepository>(55)
        assertSame(component.eventBusProvider.get(), messaging.eventBus)
        // The bus and its source both come from cached providers, so every messaging user shares
        // them.
        assertSame(component.eventSourceProvider.get(), messaging.eventBus.source)
    }

    @Test
    fun documentsUseTheDatabaseAndStore() {
        val repository = get<DocumentsUseCase>(67).repository
        assertSame(component.documentsRepositoryProvider.get(), repository)
        assertSame(component.documentsDaoProvider.get(), repository.local.dao)
        // The cast assumes the default documents preferences type is bound.
        assertSame(component.preferencesStoreProvider.get(), (repository.local.preferences as DefaultDocumentsPreferences).store)
    }

    @Test
    fun calendarCacheHoldsItsConverters() {
        val repository = get<CalendarRepository>(68)
        // The !! throws NullPointerException, failing the test, if the binding left converterSet
        // unset.
        val converters = (repository.local as CalendarLocalSource).cache.converterSet!!
        // Both root converters share one empty value and carry a false flag.
        assertSame(converters.first.empty, converters.second.empty)
        assertFalse(converters.first.flag || converters.second.flag)
        assertSame(component.calendarApiProvider.get(), (repository.remote as DefaultCalendarRemoteSource).api)
    }

    @Test
    fun mediaUsesTheDatabaseDaos() {
        val local = get<MediaInteractor>(75).local as DefaultMediaLocalSource
        val db = component.blackHatDbProvider.get() as BlackHatDb
        // Media reads the same daos that the documents database object holds.
        assertSame(db.foldersDao(), local.foldersDao)
        assertSame(db.attachmentsDao(), local.attachmentsDao)
        assertSame(component.mediaCacheProvider.get(), local.cache)
    }

    @Test
    fun featureFlagClientIsMadeOnceWithItsIdentifyEvent() {
        // Id 58 is an LDClient; two gets return one client even through uncached providers.
        val client = get<LDClient>(58)
        assertSame(client, get<LDClient>(58))
        // The client is also registered in LDClient.E under the key default.
        assertSame(client, LDClient.E["default"])
        // single throws unless exactly one event sits at client.B.z.A; that event's context key
        // must be non-empty.
        assertTrue(client.B.z.A.single().event.context.key.isNotEmpty())
    }

    @Test
    fun factoriesWrapTheProviderWithTheirIndexes() {
        // Ids 27, 47 and 49 are factories with indexes 0, 1 and 2, in that order.
        assertEquals(listOf(0, 1, 2), listOf(27, 47, 49).map { get<SwitchingFactory>(it).index })
    }

    @Test
    fun anIdOutsideTheRangeThrows() {
        // Id 85 is past the last id, 84, and the provider throws AssertionError for it.
        assertThrows(AssertionError::class.java) { get<Any>(85) }
    }
}
