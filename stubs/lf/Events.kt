// Stand-in for the feature-flag SDK's analytics events (a service that can't be had here).
package lf

import com.launchdarkly.sdk.LDContext

/** An identify event for [context] at [time]. */
class p_2(val time: Long, val context: LDContext)

enum class g_2 { EVENT }

/** A message in the event queue. */
class e_2(val type: g_2, val event: p_2, val flag: Boolean)
