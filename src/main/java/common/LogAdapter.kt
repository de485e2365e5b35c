package common

import android.util.Log

/** Hands log lines to android.util.Log. */
class LogAdapter {
    fun log(priority: Int, message: String) {
        // Every line uses the tag App; priority is an android.util.Log level such as Log.DEBUG.
        Log.println(priority, "App", message)
    }
}

class TimestampMapper
