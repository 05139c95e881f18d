// Stand-in for the wallet SDK's start-up, stored-data wipe and device-CVM choice (public API not
// in the repo).
package sdkcontrol

import android.content.Context
import com.welrotec.mfs.mwsdk.exception.SDKInitializationException
import sdk.setup.InitState
import util.codec5.SettingsStore

object AuthState {
    @Throws(SDKInitializationException::class)
    fun initialize(context: Context) {
        SettingsStore.getInstance().state = InitState.STATE_INITIALIZED
    }
}
