// Stand-in for the identity capture SDK's set-up of its own process (see com.ixsafen.android.sdk.capture.Ixsafen):
// the stand-in flow needs nothing set up, so this does nothing.
package process

import android.app.Application

object OnfidoProcessInitializer {
    @Suppress("UNUSED_PARAMETER")
    fun initialize(application: Application) {}
}
