/*
 * Times each OkHttp call and logs it under the Profiler tag.
 */
package profiler

import android.content.Context
import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each call's method, URL, status and time. */
class ProfilerInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // nanoTime is monotonic, so wall-clock changes cannot skew the measured time.
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Divides elapsed nanoseconds by 1_000_000 and truncates: 2_700_000 ns is logged as 2ms.
        val millis = (System.nanoTime() - start) / 1_000_000
        Log.d("Profiler", "${request.method} ${request.url} ${response.code} ${millis}ms")
        return response
    }
}
