// Stand-in for the dependency-injection runtime's checks and the feature-flag store's data migration.
package Zc

import com.launchdarkly.sdk.android.K_2

object b_2 {
    /** Hands [value] on, and refuses a null one as a non-nullable provide method does. */
    fun <T> w(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    /** Migrates the flag store's data: the stand-in's store holds nothing to migrate. */
    fun g0(store: K_2, logger: gf.Logger) {}
}
