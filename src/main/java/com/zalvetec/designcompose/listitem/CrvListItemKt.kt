/*
 * Renders a list row made of an optional leading slot, a title with an optional subtitle, caller
 * content, an optional trailing slot and a divider. The three convenience overloads turn plain
 * strings, icons and tints into styled AnnotatedStrings and composable slots, and each ends in the
 * AnnotatedString overload, which builds the nested Rows and Column. That overload hands the text
 * to SetListItemContent, where the StyleType picks the order of title and subtitle and whether
 * they get an alpha modifier. The String overloads default to StyleType.Normal, but the
 * AnnotatedString overload defaults to StyleType.None, so calling it directly drops the alpha
 * styling unless a style is passed.
 */
@file:JvmName("CrvListItemKt")

package com.zalvetec.designcompose.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.icon.CrvIconSize
import com.zalvetec.designcompose.modifiers.withAlpha
import com.zalvetec.designcompose.text.CrvText

/**
 * Note: Dividers appear under list items unless [enabled] is true.
 */
@Composable
fun CrvListItem(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    title: String,
    subtitle: String? = null,
    style: StyleType = StyleType.Normal,
    content: @Composable () -> Unit = {},
) = CrvListItem(
    modifier = modifier,
    leadingIcon = null,
    trailingIcon = null,
    enabled = enabled,
    title = title,
    subtitle = subtitle,
    style = style,
    content = content,
)

/**
 * Note: Dividers appear under list items unless [enabled] is true.
 */
@Composable
@JvmName("CrvListItem")
fun CrvListItem(
    modifier: Modifier = Modifier,
    leadingIcon: CrvIcon? = null,
    leadingTint: Color = Color.Unspecified,
    trailingIcon: CrvIcon? = null,
    trailingTint: Color = Color.Unspecified,
    enabled: Boolean = false,
    title: String,
    subtitle: String? = null,
    style: StyleType = StyleType.Normal,
    content: @Composable () -> Unit = {},
) = CrvListItem(
    modifier = modifier,
    leading = leadingIcon?.let {
        // The icon is wrapped in a lambda only when it is non-null, so a null icon yields a null
        // slot and no padded Box is emitted; the icon's name is reused as its content description.
        @Composable {
            CrvIcon(
                icon = it,
                contentDescription = it.name,
                size = CrvIconSize.Medium,
                tint = leadingTint,
            )
        }
    },
    trailing = trailingIcon?.let {
        // Built the same way as the leading slot, but with trailingTint, so the two icons can be
        // tinted independently.
        @Composable {
            CrvIcon(
                icon = it,
                contentDescription = it.name,
                size = CrvIconSize.Medium,
                tint = trailingTint,
            )
        }
    },
    enabled = enabled,
    title = AnnotatedString(title, CrvListItemDefaults.titleTextStyle.toSpanStyle()),
    subtitle = subtitle?.let {
        // A null subtitle stays null, so SetListItemContent draws no subtitle line instead of an
        // empty one.
        AnnotatedString(it, CrvListItemDefaults.subtitleTextStyle.toSpanStyle())
    },
    style = style,
    content = content,
)

/**
 * Note: Dividers appear under list items unless [enabled] is true.
 */
@Composable
fun CrvListItem(
    modifier: Modifier = Modifier,
    leading: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    enabled: Boolean = false,
    title: String,
    subtitle: String? = null,
    style: StyleType = StyleType.Normal,
    content: @Composable () -> Unit = {},
) = CrvListItem(
    modifier = modifier,
    leading = leading,
    trailing = trailing,
    enabled = enabled,
    title = AnnotatedString(title, CrvListItemDefaults.titleTextStyle.toSpanStyle()),
    subtitle = subtitle?.let {
        // The spans come from the CrvListItemDefaults text styles, so callers who pass
        // AnnotatedStrings to the last overload skip these default styles.
        AnnotatedString(it, CrvListItemDefaults.subtitleTextStyle.toSpanStyle())
    },
    style = style,
    content = content,
)

/**
 * Note: Dividers appear under list items unless [enabled] is true.
 */
@Composable
fun CrvListItem(
    modifier: Modifier = Modifier,
    leading: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    enabled: Boolean = false,
    title: AnnotatedString,
    subtitle: AnnotatedString? = null,
    style: StyleType = StyleType.None,
    content: @Composable () -> Unit = {},
) {
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The leading Box has start, top and bottom padding but no end padding; the gap before
            // the title comes from the start padding of the text Row.
            if (leading != null) {
                Box(
                    modifier = Modifier.padding(
                        start = startPadding,
                        top = topPadding,
                        bottom = bottomPadding,
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    leading()
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.padding(
                        start = startPadding,
                        top = topPadding,
                        bottom = bottomPadding,
                    ),
                ) {
                    // weight(1f) gives the text column all the width left after content and
                    // trailing are measured, which pushes them to the row's end and makes a long
                    // title wrap rather than squeeze the trailing slot.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        SetListItemContent(title, subtitle, style)
                    }
                    // Caller content sits between the text column and the trailing slot, inside
                    // the same padded Row.
                    content()
                    if (trailing != null) {
                        // Only this Box adds end padding, so the row has a right-edge gap only
                        // when a trailing slot is present.
                        Box(
                            modifier = Modifier.padding(
                                start = startPadding,
                                top = topPadding,
                                end = endPadding,
                                bottom = bottomPadding,
                            ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            trailing()
                        }
                    }
                }
                if (!enabled) {
                    // The divider is inside the Column, so it starts under the text after
                    // startPadding rather than under the leading slot.
                    CrvDivider(
                        modifier = Modifier
                            .padding(start = startPadding)
                            .defaultMinSize(minHeight = defaultMinHeight)
                    )
                }
            }
        }
    }
}

@Composable
internal fun SetListItemContent(title: AnnotatedString, subtitle: AnnotatedString?, styleType: StyleType) {
    // For example, with Flipped, title "Wi-Fi" and subtitle "Connected", the faded "Connected" is
    // drawn above the full-alpha "Wi-Fi"; with None, both are drawn with no alpha modifier.
    when (styleType) {
        StyleType.Normal -> {
            title.AsTitle()
            subtitle.AsSubtitle()
        }

        StyleType.Flipped -> {
            subtitle.AsSubtitle()
            title.AsTitle()
        }

        StyleType.None -> {
            title.WithoutAlpha()
            subtitle?.WithoutAlpha()
        }
    }
}

/**
 * The receiver is nullable, so a missing subtitle emits nothing; a present one is drawn at half
 * alpha to set it apart from the title.
 */
@Composable
private fun AnnotatedString?.AsSubtitle() {
    this?.let {
        CrvText(
            text = it,
            modifier = Modifier.withAlpha(0.5F)
        )
    }
}

/**
 * Alpha is set to 1f so the title is fully opaque next to the half-alpha subtitle.
 */
@Composable
private fun AnnotatedString.AsTitle() {
    CrvText(
        text = this,
        modifier = Modifier.withAlpha(1f)
    )
}

/**
 * No alpha modifier is applied here, unlike AsTitle and AsSubtitle.
 */
@Composable
private fun AnnotatedString.WithoutAlpha() {
    CrvText(
        text = this,
    )
}
