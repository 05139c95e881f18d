package com.zalvetec.designcompose.listitem

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.switch_.CrvSwitch

/**
 * ### 🗂️ CrvListItemSwitch
 *
 * Creates a List Item Switch component used to present one or more lines of text with a interactive switch button.
 * The cell can be presented with a primary title, an optional secondary subtitle and optional leading content
 *
 * The styling for this component is defined by the [CrvSwitch] component.
 *
 * @param modifier generic modifier
 * @param leadingContent content to be drawn to the left of the list item
 * @param title Primary content of the list item
 * @param subtitle Secoudary content of the list item displayed below the primary content
 * @param checked whether this switch button is checked or not
 * @param enabled whether the switch button is enabled or disabled
 * @param hasDivider whether the component has a divider or not, by default false
 * @param onCheckedChange is triggered after the user clicks the switch button (does not affect scrolling)
 *
 * See also [CrvListItem] and [CrvSwitch] for more information.
 *
 * Example:
 * ```
 * CrvListItemSwitch(
 *     leadingContent = { CrvIcon(icon = Icon.credit1(ByteArray(0))) },
 *     title = "This is a title",
 *     subtitle = "This is subtitle",
 *     checked = false
 * )
 * ```
 */
@Composable
fun CrvListItemSwitch(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    title: String,
    subtitle: String? = null,
    checked: Boolean = false,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onCheckedChange: (Boolean) -> Unit
) = CrvListItem(
    modifier = modifier,
    leading = leadingContent,
    enabled = !hasDivider,
    title = title,
    subtitle = subtitle,
    trailing = {
        CrvSwitch(
            modifier = Modifier.padding(end = endPadding),
            checked = checked,
            enabled = enabled,
            onCheckedChange = onCheckedChange
        )
    }
)
