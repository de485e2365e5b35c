package authinterceptor

import auth.AuthRepository
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the repository's token as a bearer token while it holds one. */
open class AuthInterceptor(val authRepository: AuthRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // With no token, the request goes out unchanged and carries no Authorization header at
        // all.
        val token = authRepository.token ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
