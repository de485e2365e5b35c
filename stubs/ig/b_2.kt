// Stand-in for the feature-flag SDK's context decorator that gives anonymous contexts a key.
package ig

import com.launchdarkly.sdk.LDContext
import java.util.UUID

class b_2(val n: Int) {
    fun f(context: LDContext) =
        if (context.anonymous && context.key.isEmpty()) LDContext(UUID.randomUUID().toString(), true) else context
}
