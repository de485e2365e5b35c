package verification

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

/** Checks the badges host name against the session's certificate with OkHttp's own verifier. */
class BadgesHostnameVerifier : HostnameVerifier {
    /**
     * Returns true only when the host name matches the session's certificate.
     */
    override fun verify(hostname: String, session: SSLSession) = OkHostnameVerifier.verify(hostname, session)
}
