/*
 * Clickable Compose node that carries a SelectionState and writes it into the node's semantics.
 * updateSelectable swaps in new parameters and invalidates semantics only when the state compares
 * unequal. It then hands the rest to ClickableNode.updateCommon.
 */
package toggleable

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import node.DelegatableNodeUtils
import semantics.SemanticsUtils
import state.SelectionState

/**
 * [ClickableNode] that also holds a [SelectionState] and reports it to semantics.
 */
internal class SelectableNode(
    selection: SelectionState,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
) : ClickableNode(
    interactionSource, indication, enabled, null, role, onClick
) {
    private var selection: SelectionState = selection

    /**
     * Reads the current field, so an invalidation after updateSelectable makes the new state
     * visible.
     */
    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        SemanticsUtils.setState(receiver, selection)
    }

    fun updateSelectable(
        selection: SelectionState,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit
    ) {
        val wasSelected: SelectionState = this.selection
        this.selection = selection
        // Equal states skip invalidation, avoiding a semantics rebuild on every update.
        if (wasSelected != selection) {
            DelegatableNodeUtils.invalidateSemantics(this)
        }
        updateCommon(interactionSource, indication, enabled, null, role, onClick)
    }
}
