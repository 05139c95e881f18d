/*
 * Renders a list row with a checkbox at its end through three overloads, each calling the next.
 * The title-only form passes a null icon, the icon form wraps any icon in a leading composable,
 * and the last form builds the checkbox and passes both slots to CrvListItem. The row holds no
 * state: the checkbox shows selected and reports taps through onCheckedChange, so callers must
 * keep the checked value and pass it back in.
 */
package com.zalvetec.designcompose.listitem

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.checkbox.CrvCheckbox
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.icon.CrvIconSize

@Composable
fun CrvListItemCheckbox(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    style: StyleType = StyleType.Normal,
    hasDivider: Boolean = false,
    onCheckedChange: (Boolean) -> Unit
) {
    // Naming the icon argument selects the CrvIcon overload, and a null icon there yields no
    // leading content.
    CrvListItemCheckbox(
        modifier = modifier,
        icon = null,
        title = title,
        subtitle = subtitle,
        selected = selected,
        enabled = enabled,
        style = style,
        hasDivider = hasDivider,
        onCheckedChange = onCheckedChange
    )
}

@Composable
fun CrvListItemCheckbox(
    modifier: Modifier = Modifier,
    icon: CrvIcon? = null,
    title: String,
    subtitle: String? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    style: StyleType = StyleType.Normal,
    hasDivider: Boolean = false,
    onCheckedChange: (Boolean) -> Unit
) {
    // The let runs only for a non-null icon, so a missing icon leaves the leading slot null rather
    // than empty; the icon keeps its own colours and uses its name as the accessibility
    // description.
    val iconContent: @Composable (() -> Unit)? = icon?.let {
        {
            CrvIcon(
                icon = it,
                contentDescription = it.name,
                size = CrvIconSize.Medium,
                tint = Color.Unspecified
            )
        }
    }

    CrvListItemCheckbox(
        modifier = modifier,
        content = iconContent,
        title = title,
        subtitle = subtitle,
        selected = selected,
        enabled = enabled,
        style = style,
        hasDivider = hasDivider,
        onCheckedChange = onCheckedChange
    )
}

@Composable
fun CrvListItemCheckbox(
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    title: String,
    subtitle: String? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    style: StyleType = StyleType.Normal,
    hasDivider: Boolean = false,
    onCheckedChange: (Boolean) -> Unit
) {
    // The checkbox receives the enabled flag, and a tap passes the new value to onCheckedChange
    // without changing selected here.
    val trailingContent: @Composable () -> Unit = {
        CrvCheckbox(
            checked = selected,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.padding(end = endPadding),
            enabled = enabled
        )
    }

    CrvListItem(
        modifier = modifier,
        leading = content,
        enabled = !hasDivider,
        title = title,
        subtitle = subtitle,
        style = style,
        trailing = trailingContent
    )
}
