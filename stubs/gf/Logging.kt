// Stand-in for the feature-flag SDK's logging: lines go to the app's LogAdapter.
package gf

import android.util.Log
import common.LogAdapter

enum class c_2(val priority: Int) { DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR) }

/** A log channel: puts the argument in place of "{}" and hands the line on. */
class a_2(val adapter: LogAdapter) {
    fun a(level: c_2, format: String, arg: Any?) = adapter.log(level.priority, format.replace("{}", arg.toString()))
}

/** The SDK's logger on channel [C]. */
class Logger(val C: a_2) {
    fun F(message: String) = C.a(c_2.WARN, "{}", message)

    fun w(error: Throwable, format: String) = C.a(c_2.ERROR, format, error)

    fun s(text: String) = C.a(c_2.DEBUG, "{}", text)
}
