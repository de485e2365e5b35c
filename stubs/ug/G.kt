// Stand-in name for the optional interceptor type: the real okhttp3.Interceptor.
package ug

typealias G = okhttp3.Interceptor
