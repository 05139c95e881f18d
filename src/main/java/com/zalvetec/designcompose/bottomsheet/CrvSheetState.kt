/*
 * Exposes the Material3 modal bottom sheet state under the CrvSheetValue enum instead of
 * Material's SheetValue. The two value reads convert through the private mapping, while the
 * Boolean reads and suspend actions forward directly, so the wrapper keeps no state of its own.
 * rememberCrvModalBottomSheetState creates the Material state, maps each value passed to the
 * caller's confirmValueChange, and wraps that state.
 */
package com.zalvetec.designcompose.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * A wrapper around the Material3 [SheetState] used with ModalBottomSheet.
 */
@androidx.compose.material3.ExperimentalMaterial3Api
public class CrvSheetState internal constructor(
    internal val delegate: SheetState,
) {
    public val currentValue: CrvSheetValue
        get() = delegate.currentValue.toCrvSheetValue()

    public val hasPartiallyExpandedState: Boolean
        get() = delegate.hasPartiallyExpandedState

    public val hasExpandedState: Boolean
        get() = delegate.hasExpandedState

    /**
     * Mapped the same way as currentValue, so both report one of the three CrvSheetValue names.
     */
    public val targetValue: CrvSheetValue
        get() = delegate.targetValue.toCrvSheetValue()

    /**
     * Suspends for as long as the delegate's expand does, so it must be called from a coroutine.
     */
    public suspend fun expand() {
        delegate.expand()
    }

    public suspend fun hide() {
        delegate.hide()
    }

    public val isVisible: Boolean
        get() = delegate.isVisible

    public suspend fun partialExpand() {
        delegate.partialExpand()
    }

    /** Shows the bottom sheet. */
    public suspend fun show(): Unit = delegate.show()
}

/** Creates a [CrvSheetState] and remembers it. */
@ExperimentalMaterial3Api
@Composable
public fun rememberCrvModalBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (CrvSheetValue) -> Boolean = { true },
): CrvSheetState {
    // The caller's callback receives each proposed value already mapped, so SheetValue.Hidden
    // arrives as CrvSheetValue.Hidden.
    val delegate =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = skipPartiallyExpanded,
            confirmValueChange = { confirmValueChange(it.toCrvSheetValue()) },
        )
    // Keyed on the delegate, so the wrapper is rebuilt whenever Material recreates its sheet state.
    return remember(delegate) { CrvSheetState(delegate) }
}

@ExperimentalMaterial3Api
private fun SheetValue.toCrvSheetValue(): CrvSheetValue {
    // This when expression covers all three Material values, so adding a SheetValue constant would
    // stop it compiling.
    return when (this) {
        SheetValue.Hidden -> CrvSheetValue.Hidden
        SheetValue.Expanded -> CrvSheetValue.Expanded
        SheetValue.PartiallyExpanded -> CrvSheetValue.PartiallyExpanded
    }
}
