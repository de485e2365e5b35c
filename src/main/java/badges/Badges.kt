/*
 * A badges repository over a source; the remote source bundles the socket connector, version code,
 * auth and mapper.
 */
package badges

import auth.AuthRepository
import com.google.android.gms.internal.measurement.l1_2
import core.CoreModule
import websocket.SocketConnector

interface BadgesSource

class BadgesRepository(val source: BadgesSource)

class BadgesRemoteSource(
    val connector: SocketConnector,
    val versionCode: Int,
    val authRepository: AuthRepository,
    val webSocketFactory: l1_2,
    val mapper: CoreModule,
) : BadgesSource
