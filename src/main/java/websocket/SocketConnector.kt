/*
 * Socket connector holding the target URL, the HTTP client and the auth repository.
 */
package websocket

import auth.AuthRepository
import okhttp3.OkHttpClient

class SocketConnector(val url: String, val client: OkHttpClient, val authRepository: AuthRepository)
