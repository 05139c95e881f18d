// Stand-in for the identity-capture SDK's initializer of its own process (the SDK is not served). The app calls it
// instead of its own setup when Application.onCreate runs in the SDK's capture process; the SDK's screens need
// nothing of the app there, so nothing is prepared.
package process

import android.app.Application

object OnfidoProcessInitializer {

    fun initialize(application: Application) = Unit
}
