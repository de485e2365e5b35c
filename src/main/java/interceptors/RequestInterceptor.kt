package interceptors

import appinfo.AppInfo
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the app's version headers to each request. */
class RequestInterceptor(val appInfo: AppInfo) : Interceptor {
    /**
     * header() replaces any value already set, so these values always win; for example,
     * X-App-Version-Code is 4704.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("X-App-Version", appInfo.versionName)
            .header("X-App-Version-Code", appInfo.versionCode.toString())
            .build()
    )
}

/** Adds the app's client id header to each request. */
class SectionsRequestInterceptor(val appInfo: AppInfo) : Interceptor {
    /**
     * Adds only the client id header, for example X-Client-Id 1042; the version headers come from
     * RequestInterceptor.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-Client-Id", appInfo.clientId.toString()).build())
}
