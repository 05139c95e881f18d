/*
 * Clickable Compose node that stores a checked flag and a toggle callback, and on click passes the
 * inverted flag to the callback. The first click handler captures the constructor's flag.
 * updateToggleable installs toggleAction instead, which reads the current fields. Semantics report
 * the flag as a toggleable state.
 */
package toggleable

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import node.DelegatableNodeUtils
import semantics.SemanticsUtils
import state.ToggleableStates

/**
 * [ClickableNode] that holds a checked flag and, when clicked, calls onToggle
 * with the inverted flag.
 */
internal class ToggleableLambdaNode(
    checked: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onToggle: (Boolean) -> Unit
) : ClickableNode(
    interactionSource, indication, enabled, null, role, { onToggle(!checked) }
) {
    private var checked: Boolean = checked

    private var onToggle: (Boolean) -> Unit = onToggle

    // Example: with checked true, a click calls onToggle(false); after an update to false, the
    // next click calls onToggle(true).
    val toggleAction: () -> Unit = { this.onToggle(!this.checked) }
    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        SemanticsUtils.setState(receiver, ToggleableStates.toToggleableState(checked))
    }
    fun updateToggleable(
        checked: Boolean,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onToggle: (Boolean) -> Unit
    ) {
        val wasChecked: Boolean = this.checked
        this.checked = checked
        // Semantics are rebuilt only when the flag changes; onToggle is replaced either way.
        if (wasChecked != checked) {
            DelegatableNodeUtils.invalidateSemantics(this)
        }
        this.onToggle = onToggle
        updateCommon(interactionSource, indication, enabled, null, role, toggleAction)
    }
}
