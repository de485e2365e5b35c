/*
 * Describes the app's client id and version, and gives every OkHttp client the same timeouts.
 */
package appinfo

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

interface AppInfo {
    val clientId: Long
    val versionCode: Int
    val versionName: String
}

class DefaultAppInfo(
    val context: Context,
    override val clientId: Long,
    override val versionCode: Int,
    override val versionName: String,
) : AppInfo

/** The timeouts that every client of the app shares. */
object ClientConfigurator {
    /**
     * Sets 30-second connect, read and write timeouts and returns the same builder, so callers can
     * keep chaining.
     */
    fun configure(builder: OkHttpClient.Builder): OkHttpClient.Builder =
        builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
}
