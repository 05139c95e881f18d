// Stand-in for the wallet SDK's provisioning session holder (public API not in the repo): there
// is no session to retry without the token service.
package session

import servicelistener.PushListener

class SessionHolder {
    fun retrySession(listener: PushListener) {
    }

    companion object {
        fun current(): SessionHolder? = null
    }
}
