/*
 * Extends FocusManager with the current focus state, focused rectangle, root target and modifier.
 * It also declares listener registration, key and rotary event handling, and the search for and
 * move to the next focus target.
 */
package focus

import android.view.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.c_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.rotary.RotaryScrollEvent

interface FocusOwner : FocusManager {
    val focusState: FocusState
    val focusRect: Rect
    val rootFocusNode: RootFocusTarget
    val modifier: Modifier

    fun setFocusListener(listener: FocusListener)

    fun registerFocusModifier(listener: FocusChangeListener)

    fun requestFocusUpdate(focusTargetNode: FocusTargetNode)

    fun processKeyEvent(event: KeyEvent): Boolean

    /**
     * The default onUnhandledEvent reports the event as not handled.
     */
    fun dispatchKeyEvent(
        event: KeyEvent,
        onUnhandledEvent: () -> Boolean = { false },
    ): Boolean

    fun dispatchRotaryEvent(event: RotaryScrollEvent): Boolean

    /**
     * Returns a nullable Boolean, so callers must treat null as a third outcome, separate from
     * true and false.
     */
    fun findNextFocus(
        direction: Int,
        focusedRect: Rect?,
        onMoveFocus: (FocusTargetNode?) -> Boolean,
    ): Boolean?

    fun searchFocusCandidate(
        source: c_2,
        focusedRect: Rect?,
    ): Boolean

    fun invalidateFocus()

    fun moveFocusOrWrap(
        allowWrap: Boolean,
        zIndexOrder: Boolean,
        revOrder: Boolean,
        direction: Int,
    ): Boolean
}
