// Stand-in for the badges web-socket factory of an outside library: it keeps the URL and client.
package com.google.android.gms.internal.measurement

import okhttp3.OkHttpClient

class l1_2(val url: String, val client: OkHttpClient)
