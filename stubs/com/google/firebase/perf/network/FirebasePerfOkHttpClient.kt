// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which the registry does
// not serve: runs the OkHttp call as it is, without measuring it.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
