/*
 * Clickable Compose node that keeps a checked flag and exposes it as checked semantics. The click
 * handler is passed through to ClickableNode unchanged, so the node never flips the flag itself.
 */
package toggleable

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import node.DelegatableNodeUtils
import semantics.SemanticsUtils

/**
 * [ClickableNode] that also holds a checked flag and reports it to semantics.
 */
internal class ToggleableNode(
    checked: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
) : ClickableNode(
    interactionSource, indication, enabled, null, role, onClick
) {
    private var checked: Boolean = checked

    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        // Uses the current field, which updateToggleable keeps in step with the caller's value.
        SemanticsUtils.setChecked(receiver, checked)
    }

    fun updateToggleable(
        checked: Boolean,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit
    ) {
        val wasChecked: Boolean = this.checked
        this.checked = checked
        // Only a change of flag invalidates semantics; the other parameters always go to
        // updateCommon.
        if (wasChecked != checked) {
            DelegatableNodeUtils.invalidateSemantics(this)
        }
        updateCommon(interactionSource, indication, enabled, null, role, onClick)
    }
}
