// Stand-in for the feature-flag SDK's decorator that keeps generated context keys in its store; it
// hands the context on as it is while not enabled.
package L

import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.L_2

class C0_2(val store: L_2, val enabled: Boolean) {
    fun f(context: LDContext) = context
}
