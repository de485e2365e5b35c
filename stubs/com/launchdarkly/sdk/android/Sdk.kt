// Stand-in for the feature-flag SDK's client side (a service that can't be had here): its settings,
// futures, stores and event queue. No network: the endpoints point at this machine and no call is made.
package com.launchdarkly.sdk.android

import android.app.Application
import common.LogAdapter
import java.net.URI
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class LDConfig(
    val a: Map<String, String>,
    val endpoints: p_2,
    val polling: q_2,
    val events: n_2,
    val http: o_2,
    val offline: Boolean,
    val logAdapter: LogAdapter,
)

class LaunchDarklyException(message: String) : Exception(message)

object N_2 {
    val a: URI = URI.create("http://localhost/stream")
    val b: URI = URI.create("http://localhost/poll")
    val c: URI = URI.create("http://localhost/events")
}

/** The streaming, polling and events endpoints. */
class p_2(val a: URI, val b: URI, val c: URI)

class q_2 {
    var a = 0
    var b = 0
}

/** Event settings; [a] is the capacity of the event queue. */
class n_2 {
    var a = 0
    var b = 0
    var c = 0
}

class o_2 {
    var a = 0
}

/** A completed future: failed with [value] for kind 0, holding it for kind 1. */
class G(kind: Int, value: Any?) : CompletableFuture<Any?>() {
    init {
        if (kind == 0) completeExceptionally(value as Throwable) else complete(value)
    }
}

/** The future that the clients' start completes. */
class B_2 : CompletableFuture<Any?>() {
    fun c(error: Throwable) = completeExceptionally(error)
}

/** The start listener: the last client to start completes [future] with the primary client. */
class C_2(val remaining: AtomicInteger, val future: B_2, val primary: LDClient?) {
    fun onSuccess() {
        if (remaining.decrementAndGet() == 0) future.complete(primary)
    }
}

/** A client's start: with no flag server to reach, it reports success at once. */
class ClientStarter {
    fun d(listener: C_2): Boolean {
        listener.onSuccess()
        return true
    }
}

/** The events waiting to be sent: [A] holds at most the configured capacity. */
class EventQueue(capacity: Int, val L: gf.Logger) {
    val F = AtomicBoolean()
    val A = ArrayBlockingQueue<lf.e_2>(capacity)
    var K = false
}

class EventProcessor(val z: EventQueue)

class f_2(val logger: gf.Logger)

class d_2(val application: Application, val flagStore: f_2, val logger: gf.Logger)

/** The SDK's persistent store: the shared one, or one environment's within it. */
class K_2 {
    constructor(application: Application, logger: gf.Logger)
    constructor(wrapper: L_2, mobileKey: String)
}

class L_2(val store: K_2, val logger: gf.Logger)
