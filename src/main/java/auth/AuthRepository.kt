/*
 * Holds the auth collaborators and exposes the current token from the shared cache.
 */
package auth

import appinfo.AppInfo
import preferences.SharedPreferencesManager
import shared.MappingFactory
import tokens.TokenCache

interface AuthDataSource

class BaseUrlHolder(var baseUrl: String)

class AuthRepository(
    val versionCode: Int,
    val authDataSource: AuthDataSource,
    val tokenCache: TokenCache,
    val baseUrlHolder: BaseUrlHolder,
    val prefs: SharedPreferencesManager,
    val mapper: MappingFactory,
    val appInfo: AppInfo,
) {
    /**
     * Reads the cache on every access, so a token stored later is still seen.
     */
    val token get() = tokenCache.token
}
