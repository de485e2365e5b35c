// Stand-in for the feature-flag SDK's evaluation context (a service that can't be had here).
package com.launchdarkly.sdk

/** An evaluation context: valid when it has a key or is anonymous. */
class LDContext(val key: String, val anonymous: Boolean) {
    fun q() = anonymous || key.isNotEmpty()

    fun d() = "a context that is not anonymous needs a key"

    companion object {
        fun b(context: i_2) = LDContext(context.builder.key, true)
    }
}

/** An anonymous context made from [builder]. */
class i_2(val builder: V1.b_2)
