/*
 * Mutable token holder; null means no token, so no bearer header is sent.
 */
package tokens

class TokenCache {
    var token: String? = null
}
