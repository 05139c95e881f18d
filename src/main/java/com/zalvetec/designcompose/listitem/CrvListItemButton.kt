package com.zalvetec.designcompose.listitem

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.button.CrvButtonType

/**
 * A Curve-themed [CrvListItem] with a button as its end content.
 *
 * @param modifier Applied to the list item.
 * @param content Optional leading content of the list item.
 * @param title The title of the list item.
 * @param subtitle The optional subtitle of the list item.
 * @param buttonText The text shown on the button.
 * @param buttonEnabled If false, the button will be disabled.
 * @param selected Passed on as the list item's selected state.
 * @param buttonLoading Passed on as the button's loading state.
 * @param buttonType The CrvButtonType used by the button.
 * @param onButtonClick Invoked, if not null, when the button is clicked.
 */
@Composable
public fun CrvListItemButton(
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    title: String,
    subtitle: String? = null,
    buttonText: String,
    buttonEnabled: Boolean = true,
    selected: Boolean = false,
    buttonLoading: Boolean = false,
    buttonType: CrvButtonType.Pill = CrvButtonType.Pill.Primary,
    onButtonClick: (() -> Unit)?,
) {
    // A null onButtonClick neither hides nor disables the button. A click lambda is always passed
    // and just does nothing, so only buttonEnabled sets the enabled state. The caller's modifier
    // goes to the list item, while the button's modifier starts from a fresh Modifier with
    // endPadding, so caller padding never reaches the button.
    CrvListItem(
        modifier = modifier,
        leading = content,
        enabled = selected,
        title = title,
        subtitle = subtitle,
        trailing = {
            CrvButton(
                modifier = Modifier.padding(end = endPadding),
                text = buttonText,
                onClick = { onButtonClick?.invoke() },
                enabled = buttonEnabled,
                loading = buttonLoading,
                type = buttonType,
            )
        },
    )
}
