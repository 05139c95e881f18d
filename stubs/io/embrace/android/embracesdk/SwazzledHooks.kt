// Stand-in for the Embrace Android SDK (io.embrace:embrace-android-sdk), which the registry does not serve:
// nothing is recorded or sent.
// The hooks that the SDK's build plugin puts into click, page and message callbacks.
package io.embrace.android.embracesdk

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView

object ViewSwazzledHooks {
    object OnClickListener {
        @JvmStatic
        fun _preOnClick(listener: View.OnClickListener, view: View) {}
    }
}

object WebViewClientSwazzledHooks {
    @JvmStatic
    fun _preOnPageStarted(view: WebView, url: String?, favicon: Bitmap?) {}
}
