/*
 * Modifier node that passes focus changes to a callback, but only when the new state differs from
 * the last one it recorded.
 */
package focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState

class FocusChangeNode(
    var onFocusChanged: (FocusState) -> Unit,
) : Modifier.Node(),
    FocusChangeListener {
    /**
     * Null until the first notification, so that first state always reaches the callback.
     */
    var focusState: FocusState? = null

    override fun onFocusStateChanged(focusState: FocusState) {
        if (this.focusState != focusState) {
            this.focusState = focusState
            onFocusChanged(focusState)
        }
    }
}
