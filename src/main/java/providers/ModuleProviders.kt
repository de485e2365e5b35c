/*
 * Builds the network, database and preference objects that the component's bindings hand out. Each
 * OkHttp client starts from a client passed in or from a fresh builder with ClientConfigurator's
 * timeouts. It then gets its interceptors through the private with helper, which drops nulls and
 * builds the client. URL providers read SharedPreferencesManager and fall back to a default
 * through stored. Each Retrofit pairs a URL, the Gson converter and a client.
 */
package providers

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.di.ApplicationContextModule
import app.di.AuthModule
import app.di.ChatApiModule
import app.di.ChatModule
import app.di.ConfigModule
import app.di.ManagerModule
import app.di.NetworkModule
import app.di.PreferencesModule
import app.di.RoomsModule
import appinfo.ClientConfigurator
import auth.AuthDataSource
import auth.BaseUrlHolder
import authinterceptor.AuthInterceptor
import chatapi.ChatApi
import chatdata.ChatPreferences
import com.apptegy.chat.provider.repository.local.MessagesListDB
import core.CoreModule
import events.EventBus
import events.EventSource
import interceptors.RequestInterceptor
import interceptors.SectionsRequestInterceptor
import managers.ManagerFunctions
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import preferences.SharedPreferencesManager
import profiler.ProfilerInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The modules' provide functions; the first argument of each is the module that owns it. */
object ModuleProviders {
    /**
     * Unwraps the module's context to its application context and casts it; a context that is not
     * an Application throws ClassCastException.
     */
    fun provideApplication(module: ApplicationContextModule) = module.applicationContext.applicationContext as Application

    /**
     * The plain client: only the shared timeouts and no interceptors.
     */
    fun provideDefaults(module: NetworkModule): OkHttpClient = ClientConfigurator.configure(OkHttpClient.Builder()).build()

    /**
     * newBuilder keeps the given client's settings and, as OkHttp does, shares its connection
     * pool. Interceptors run in the order they are added, so the profiler sees the request with
     * the version headers already on it. A null optional interceptor is skipped.
     */
    fun provideRoomsClient(module: RoomsModule, client: OkHttpClient, request: RequestInterceptor, profiler: ProfilerInterceptor, optional: Interceptor?) =
        client.newBuilder().with(request, profiler, optional)

    /**
     * Same pattern, with the client id header added second, so the profiler logs a request
     * carrying both kinds of header.
     */
    fun provideSectionsClient(module: NetworkModule, request: RequestInterceptor, sections: SectionsRequestInterceptor, profiler: ProfilerInterceptor, optional: Interceptor?, client: OkHttpClient) =
        client.newBuilder().with(request, sections, profiler, optional)

    /**
     * Starts from a fresh configured builder; the auth interceptor goes first, so the bearer
     * header is on the request the profiler logs.
     */
    fun provideAuthorizedClient(module: RoomsModule, baseUrlHolder: BaseUrlHolder, profiler: ProfilerInterceptor, auth: AuthInterceptor, optional: Interceptor?) =
        ClientConfigurator.configure(OkHttpClient.Builder()).with(auth, profiler, optional)

    /**
     * This client gets only the profiler and the optional interceptor, never the auth one; the
     * test sees just the profiler when the optional interceptor is null.
     */
    fun provideAuthRetrofit(module: AuthModule, url: String, gson: GsonConverterFactory, baseUrlHolder: BaseUrlHolder, profiler: ProfilerInterceptor, optional: Interceptor?) =
        retrofit(url, gson, ClientConfigurator.configure(OkHttpClient.Builder()).with(profiler, optional))

    fun provideChatRetrofit(module: ChatModule, gson: GsonConverterFactory, url: String, client: OkHttpClient) = retrofit(url, gson, client)

    fun provideAuthUrl(module: AuthModule, prefs: SharedPreferencesManager) = stored(prefs, "auth_url", "https://auth-api.services.app.example/")

    fun provideChatUrl(module: ChatModule, prefs: SharedPreferencesManager) = stored(prefs, "chat_url", "https://chat-api.services.app.example/")

    /**
     * Retrofit.create builds a proxy implementing the interface, and its calls go through this
     * Retrofit's URL and client.
     */
    fun provideAuthDataSource(module: AuthModule, retrofit: Retrofit): AuthDataSource = retrofit.create(AuthDataSource::class.java)

    fun provideChatApi(module: ChatApiModule, retrofit: Retrofit): ChatApi = retrofit.create(ChatApi::class.java)

    fun provideGsonConverterFactory(module: NetworkModule): GsonConverterFactory = GsonConverterFactory.create()

    fun provideProfilerInterceptor(module: NetworkModule, application: Application) = ProfilerInterceptor(application)

    fun provideEventSource(module: ConfigModule) = EventSource()

    fun provideEventBus(module: ConfigModule, source: EventSource) = EventBus(source)

    fun provideChatPreferences(module: NetworkModule, prefs: SharedPreferencesManager) = ChatPreferences(prefs)

    /**
     * Default shared preferences, the same file SharedPreferencesManager reads, so values written
     * here reach the URL providers.
     */
    fun provideSharedPreferences(module: PreferencesModule, context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Builds the chat database named messages_list_db through le.b_2.L; the test checks that this
     * file exists on disk.
     */
    fun provideMessagesListDb(module: ChatModule, application: Application) = le.b_2.L(application, MessagesListDB::class.java, "messages_list_db").b()

    /**
     * The three dao providers return the database object's own fields, so every caller of one
     * database gets the same dao instances.
     */
    fun provideConversationDao(module: ChatModule, db: MessagesListDB) = db.conversationDao()

    fun provideMessagesDao(module: ChatModule, db: MessagesListDB) = db.messagesDao()

    fun provideThreadsDao(module: ChatModule, db: MessagesListDB) = db.threadsDao()

    /**
     * All three checks share CoreModule's check, which throws IllegalStateException on null and
     * otherwise returns Unit.
     */
    fun checkRoomsManagerFunctions(module: RoomsModule, managerFunctions: ManagerFunctions?) = CoreModule.checkManagerFunctions(managerFunctions)

    fun checkManagerFunctions(module: ManagerModule, managerFunctions: ManagerFunctions?) = CoreModule.checkManagerFunctions(managerFunctions)

    fun checkConfigManagerFunctions(module: ConfigModule, managerFunctions: ManagerFunctions?) = CoreModule.checkManagerFunctions(managerFunctions)

    /** A stored non-empty value under [key] overrides [default], as the badges URL does. */
    private fun stored(prefs: SharedPreferencesManager, key: String, default: String) = prefs.getString(key, default).ifEmpty { default }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so stored overrides must
     * keep the trailing slash.
     */
    private fun retrofit(url: String, gson: GsonConverterFactory, client: OkHttpClient): Retrofit =
        Retrofit.Builder().baseUrl(url).addConverterFactory(gson).client(client).build()

    /** Adds the interceptors that are there, in order, and builds the client. */
    private fun OkHttpClient.Builder.with(vararg interceptors: Interceptor?) =
        apply { interceptors.filterNotNull().forEach { addInterceptor(it) } }.build()
}
