/*
 * Shows a modal bottom sheet for picking how to add a card, driven by the isOpen flag. An effect
 * keyed on isOpen shows or hides one remembered sheet state, and calls onHidden once hiding
 * finishes. The sheet is composed only while isOpen is true. Each option click reaches
 * onChooseOption only if that option is in the allowed set, while dismissing the sheet reports
 * null.
 */
package com.zalvetec.fundingSource.addCard.chooseOption.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zalvetec.designcompose.bottomsheet.CrvBottomSheet
import com.zalvetec.designcompose.bottomsheet.rememberCrvModalBottomSheetState
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract

@Composable
internal fun AddCardChooseOptionBottomSheet(
    modifier: Modifier = Modifier,
    options: Set<AddCardChooseOptionActivityContract.Option>,
    isOpen: Boolean,
    onChooseOption: (AddCardChooseOptionActivityContract.Option?) -> Unit,
    onHidden: () -> Unit,
) {
    val bottomSheetState = rememberCrvModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on isOpen, so the effect restarts each time the flag flips. It also runs on first
    // composition, so starting with isOpen false calls onHidden once.
    LaunchedEffect(isOpen) {
        when(isOpen) {
            true -> bottomSheetState.show()
            false -> {
                bottomSheetState.hide()
                // Runs after hide() returns, so the caller hears of the close only once hiding is
                // done.
                onHidden()
            }
        }
    }

    if (isOpen) {
        CrvTheme {
            CrvBottomSheet(
                modifier = modifier,
                // Dismissing the sheet reports that no option was chosen
                onDismissRequest = { onChooseOption(null) },
                sheetState = bottomSheetState,
                windowInsets = {
                    WindowInsets.navigationBars
                },
                content = {
                    AddCardChooseOption(
                        onContactlessOptionClicked = onOptionClicked(AddCardChooseOptionActivityContract.Option.Contactless, options, onChooseOption),
                        onScanOptionClicked = onOptionClicked(AddCardChooseOptionActivityContract.Option.Scan, options, onChooseOption),
                        onManualOptionClicked = onOptionClicked(AddCardChooseOptionActivityContract.Option.Manual, options, onChooseOption),
                    )
                }
            )
        }
    }
}

/**
 * Gives null for an option not in the set. For example, with options {Scan}, Contactless and
 * Manual get null and only Scan gets a handler.
 */
private fun onOptionClicked(
    option: AddCardChooseOptionActivityContract.Option,
    options: Set<AddCardChooseOptionActivityContract.Option>,
    onChooseOption: (AddCardChooseOptionActivityContract.Option?) -> Unit
): (() -> Unit)? =
    options.takeIf { it.contains(option)  }
            ?.let { { onChooseOption(option) } }


/**
 * Enables every entry so all three options get handlers.
 */
@Preview
@Composable
private fun AddCardChooseOptionBottomSheetPreview() {
    AddCardChooseOptionBottomSheet(
        options = AddCardChooseOptionActivityContract.Option.entries.toSet(),
        isOpen = true,
        onChooseOption = {},
        onHidden = {}
    )
}
