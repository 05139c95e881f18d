package com.zalvetec.designcompose.listitem

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.icon.CrvIconSize
import com.zalvetec.designcompose.radio.CrvRadio

/**
 * ### 🗂️ CrvListItemRadio
 *
 * Creates a List Item Radio component without a leading icon.
 *
 * @param modifier generic modifier
 * @param title title text
 * @param subtitle optional subtitle text
 * @param selected whether this radio button is selected or not
 * @param enabled whether the radio button is enabled or disabled
 * @param type style type of list item
 * @param hasDivider whether the component has a divider or not, by default false
 * @param onClick is triggered after the user clicks the radio button
 */
@Composable
fun CrvListItemRadio(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    type: StyleType = StyleType.Normal,
    hasDivider: Boolean = false,
    onClick: () -> Unit
) = CrvListItemRadio(
    modifier = modifier,
    leadingIcon = null,
    title = title,
    subtitle = subtitle,
    selected = selected,
    enabled = enabled,
    type = type,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * ### 🗂️ CrvListItemRadio
 *
 * Creates a List Item Radio component used to present one or more lines of text with an interactive radio button.
 * The cell can be presented with a primary title, an optional secondary title and an optional leading icon
 *
 * The styling for this component is defined by the [CrvRadio] component.
 *
 * @param modifier generic modifier
 * @param leadingIcon optional icon drawn before the title
 * @param title title text
 * @param subtitle optional subtitle text
 * @param selected whether this radio button is selected or not
 * @param enabled whether the radio button is enabled or disabled
 * @param type style type of list item
 * @param hasDivider whether the component has a divider or not, by default false
 * @param onClick is triggered after the user clicks the radio button (does not affect scrolling)
 *
 * See also [CrvListItem] and [CrvRadio] for more information.
 *
 * Example:
 * ```
 * CrvListItemRadio(
 *     leadingContent = { CrvIcon(icon = Icon.credit1(ByteArray(0))) },
 *     title = "This is a title",
 *     subtitle = "This is subtitle",
 *     selected = true
 * )
 * ```
 */
@Composable
fun CrvListItemRadio(
    modifier: Modifier = Modifier,
    leadingIcon: CrvIcon? = null,
    title: String,
    subtitle: String? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    type: StyleType = StyleType.Normal,
    hasDivider: Boolean = false,
    onClick: () -> Unit
) {
    // A null leadingIcon gives null content, so CrvListItem receives the same null leadingContent
    // as the slot overload's default. A present icon is wrapped in a lambda that draws it at
    // Medium size, with its own name as the second argument and Color.Unspecified as the colour.
    // The lambda captures the icon, so a new lambda is built each time this function runs.
    val content: (@Composable () -> Unit)? = leadingIcon?.let {{CrvIcon(it, it.name, size = CrvIconSize.Medium, tint = Color.Unspecified)}}
    // The named argument leadingContent makes this call resolve to the slot-based overload, which
    // builds the CrvListItem with a trailing CrvRadio. Naming leadingIcon here instead would
    // resolve back to this same function and recurse without end. All other arguments pass through
    // unchanged, so defaults are applied only once, at the outermost call.
    CrvListItemRadio(
        modifier = modifier,
        leadingContent = content,
        title = title,
        subtitle = subtitle,
        selected = selected,
        enabled = enabled,
        type = type,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * ### 🗂️ CrvListItemRadio
 *
 * Creates a List Item Radio component used to present one or more lines of text with an interactive radio button.
 * The cell can be presented with a primary title, an optional secondary title and an optional leading icon
 *
 * The styling for this component is defined by the [CrvRadio] component.
 *
 * **Note**: while you may supply your own content here, it is recomended to use the
 * [CrvListItemRadio] variant to maintain design consistencey.
 *
 * @param modifier generic modifier
 * @param leadingContent optional leading content
 * @param title title text
 * @param subtitle optional subtitle text
 * @param selected whether this radio button is selected or not
 * @param enabled whether the radio button is enabled or disabled
 * @param type style type of list item
 * @param hasDivider whether the component has a divider or not, by default false
 * @param onClick is triggered after the user clicks the radio button (does not affect scrolling)
 *
 * See also [CrvListItem] and [CrvRadio] for more information.
 *
 * Example:
 * ```
 * CrvListItemRadio(
 *     leadingContent = { CrvIcon(icon = Icon.credit1(ByteArray(0))) },
 *     title = "This is a title",
 *     subtitle = "This is subtitle",
 *     selected = true
 * )
 * ```
 */
@Composable
fun CrvListItemRadio(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    title: String,
    subtitle: String? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    type: StyleType = StyleType.Normal,
    hasDivider: Boolean = false,
    onClick: () -> Unit
) = CrvListItem(
    modifier = modifier,
    leading = leadingContent,
    enabled = !hasDivider,
    title = title,
    subtitle = subtitle,
    style = type,
    trailing = {
        CrvRadio(
            modifier = Modifier.padding(end = endPadding),
            selected = selected,
            enabled = enabled,
            onClick = onClick
        )
    }
)
