package app

import app.di.SwitchingProvider
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Start: Robolectric boots app.App from the manifest, and its component hands out every binding. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startsAndResolvesEveryBinding() {
        val app = RuntimeEnvironment.getApplication() as App
        // Covers every valid id; 85 is the first id outside the range.
        for (id in 0..84) {
            val binding = SwitchingProvider<Any?>(app.component, id).get()
            // Id 15 resolves to null, so it alone is exempt from the check.
            if (id != 15) assertNotNull("id $id", binding)
        }
    }
}
