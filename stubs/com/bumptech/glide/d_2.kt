// Stand-in for an outside library's helper that renders a throwable's stack trace as text.
package com.bumptech.glide

object d_2 {
    fun R(throwable: Throwable) = throwable.stackTraceToString()
}
