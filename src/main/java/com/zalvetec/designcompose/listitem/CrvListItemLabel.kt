package com.zalvetec.designcompose.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.zalvetec.designcompose.tokens.CrvSpacing

/**
 *
 * @param title item's title text, required
 * @param subtitle item's subtitle text, optional
 * @param labelTitle item's label title text that is aligned with END, required
 * @param labelSubtitle item's label subtitle text, optional
 */
@Composable
fun CrvListItemLabel(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    subtitle: AnnotatedString? = null,
    labelTitle: AnnotatedString,
    labelSubtitle: AnnotatedString? = null,
    styleType: StyleType = StyleType.Normal,
    enabled: Boolean = false,
) {
    // The caller's modifier comes first, and spaceX20 vertical padding is then added around the
    // whole item on top of whatever the caller passed.
    CrvListItem(
        modifier = modifier.padding(vertical = CrvSpacing.spaceX20),
        enabled = enabled,
        title = title,
        subtitle = subtitle,
        style = styleType,
    ) {
        // Both nested Columns apply endPadding, so the label ends up inset by twice endPadding
        // from the end edge.
        Column(modifier = Modifier.padding(end = endPadding)) {
            Column(modifier = Modifier.padding(end = endPadding)) {
                SetListItemContent(labelTitle, labelSubtitle, styleType)
            }
        }
    }
}

/**
 *
 * @param title item's title text, required
 * @param subtitle item's subtitle text, optional
 * @param labelTitle item's label title text that is aligned with END, required
 * @param labelSubtitle item's label subtitle text, optional
 */
@Composable
fun CrvListItemLabel(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    labelTitle: String,
    labelSubtitle: String? = null,
    styleType: StyleType = StyleType.Normal,
    enabled: Boolean = false,
) {
    // Each String gets the default title or subtitle span style; a null subtitle or label subtitle
    // stays null instead of becoming an empty string.
    CrvListItemLabel(
        modifier = modifier,
        title = AnnotatedString(title, CrvListItemDefaults.titleTextStyle.toSpanStyle()),
        subtitle = subtitle?.let { AnnotatedString(it, CrvListItemDefaults.subtitleTextStyle.toSpanStyle()) },
        labelTitle = AnnotatedString(labelTitle, CrvListItemDefaults.titleTextStyle.toSpanStyle()),
        labelSubtitle = labelSubtitle?.let {
            // The label texts reuse the item's styles: labelTitle gets the title style and
            // labelSubtitle the subtitle style.
            AnnotatedString(it, CrvListItemDefaults.subtitleTextStyle.toSpanStyle())
        },
        styleType = styleType,
        enabled = enabled,
    )
}
