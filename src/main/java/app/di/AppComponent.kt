/*
 * Builds the application's object graph from the context module. It creates the empty modules,
 * then one DoubleCheck-wrapped SwitchingProvider per cached binding, each fixed to a numeric id. A
 * binding's first get builds the value, and later gets return that same instance. That is how
 * bindings which read one another's fields end up holding shared objects. Accessor methods and
 * companion functions expose chosen bindings: some come from these cached fields, and some are
 * built again on each call.
 */
package app.di

import appinfo.AppInfo
import core.CoreModule
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import keyvalue.PreferencesStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import preferences.SharedPreferencesManager
import rostercache.RosterCache
import rosterdomain.RosterUseCase
import rosterrepository.RosterRepository
import settings.SettingsRepository

/** The app's graph: its modules and one shared provider for each binding that another binding reads. */
class AppComponent(val applicationContextModule: ApplicationContextModule) {
    /**
     * Modules are created once with the component; roomsModule and managerModule are private and
     * can be reached only through the companion functions.
     */
    val networkModule = NetworkModule()
    val authModule = AuthModule()
    val configModule = ConfigModule()
    val chatApiModule = ChatApiModule()
    val chatModule = ChatModule()
    val preferencesModule = PreferencesModule()
    private val roomsModule = RoomsModule()
    private val managerModule = ManagerModule()

    /**
     * DoubleCheck caches the first value under a lock, so each field below yields one instance for
     * the component's whole life; the id selects which binding is built.
     */
    private fun provider(id: Int): Provider<Any?> = DoubleCheck.provider(SwitchingProvider<Any?>(this, id))

    /**
     * Ids are not contiguous, and ids such as 0, 1, 5 and 7 have no cached field here.
     */
    val okHttpClientProvider = provider(6)
    val requestInterceptorProvider = provider(20)
    val profilerInterceptorProvider = provider(23)
    val optionalInterceptorProvider = provider(15)
    val baseUrlHolderProvider = provider(2)
    val baseUrlProvider = provider(3)
    val managerFunctionsProvider = provider(4)
    val authRepositoryProvider = provider(8)
    val versionCodeProvider = provider(9)
    val authDataSourceProvider = provider(10)
    val authRetrofitProvider = provider(11)
    val authUrlProvider = provider(12)
    val sharedPreferencesManagerProvider = provider(13)
    val gsonConverterFactoryProvider = provider(14)
    val tokenCacheProvider = provider(16)
    val appInfoProvider = provider(17)
    val clientIdProvider = provider(18)
    val versionNameProvider = provider(19)
    val localCacheProvider = provider(22)
    val eventBusProvider = provider(24)
    val eventSourceProvider = provider(25)
    val chatRetrofitProvider = provider(30)
    val chatUrlProvider = provider(31)
    val sectionsOkHttpClientProvider = provider(32)
    val sectionsRequestInterceptorProvider = provider(33)
    val conversationDaoProvider = provider(34)
    val messagesListDbProvider = provider(35)
    val messagesDaoProvider = provider(36)
    val threadsDaoProvider = provider(37)
    val chatPreferencesProvider = provider(38)
    val rosterRepositoryProvider = provider(39)
    val rosterRemoteSourceProvider = provider(40)
    val rosterCacheProvider = provider(41)
    val preferencesStoreProvider = provider(42)
    val sharedPreferencesProvider = provider(43)
    val mainRetrofitProvider = provider(45)
    val badgesSourceProvider = provider(51)
    val badgesUrlProvider = provider(52)
    val badgesOkHttpClientProvider = provider(53)
    val messagingApiProvider = provider(56)
    val documentsRepositoryProvider = provider(59)
    val apiRetrofitProvider = provider(60)
    val apiUrlProvider = provider(61)
    val apiOkHttpClientProvider = provider(62)
    val documentsDaoProvider = provider(63)
    val blackHatDbProvider = provider(64)
    val documentsCacheProvider = provider(65)
    val documentsPreferencesProvider = provider(66)
    val calendarRemoteSourceProvider = provider(69)
    val calendarApiProvider = provider(70)
    val calendarLocalSourceProvider = provider(71)
    val calendarCacheProvider = provider(72)
    val mediaLocalSourceProvider = provider(76)
    val foldersDaoProvider = provider(77)
    val attachmentsDaoProvider = provider(78)
    val mediaCacheProvider = provider(79)
    val mediaApiProvider = provider(80)
    val filesRetrofitProvider = provider(82)
    val filesUrlProvider = provider(83)

    /**
     * Returns the shared AppInfo; the cast throws ClassCastException if id 17 ever yields another
     * type.
     */
    fun requestContext() = appInfoProvider.get() as AppInfo

    /**
     * Makes a new SettingsRepository on each call, each one over the single shared
     * SharedPreferencesManager.
     */
    fun coreSettings() = SettingsRepository(sharedPreferencesManagerProvider.get() as SharedPreferencesManager)

    /**
     * Always the IO dispatcher; the roster test checks that the interactor receives it.
     */
    fun dispatcherProvider(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Makes a new use case on each call, all of them over the one cached roster repository.
     */
    fun rosterUseCase() = RosterUseCase(rosterRepositoryProvider.get() as RosterRepository)

    /**
     * Accessors that take the component as an argument instead of being members.
     */
    companion object {
        fun roomsModule(component: AppComponent) = component.roomsModule

        fun managerModule(component: AppComponent) = component.managerModule

        // These two are not wrapped in DoubleCheck, so nothing at this layer caches what ids 5 and
        // 7 produce.
        fun managerFunctionsInstanceProvider(component: AppComponent) = SwitchingProvider<Any?>(component, 5)

        fun authInterceptorProvider(component: AppComponent) = SwitchingProvider<Any?>(component, 7)

        fun localStore(component: AppComponent) = component.preferencesStoreProvider.get() as PreferencesStore

        fun rosterLocalSource(component: AppComponent) = component.rosterCacheProvider.get() as RosterCache

        // Both mapper functions return a new CoreModule on every call.
        fun rosterResponseMapper(component: AppComponent) = CoreModule()

        fun rosterMapper(component: AppComponent) = CoreModule()

        // Same as coreSettings: a fresh repository over the shared manager.
        fun messagingSettings(component: AppComponent) = component.coreSettings()
    }
}
