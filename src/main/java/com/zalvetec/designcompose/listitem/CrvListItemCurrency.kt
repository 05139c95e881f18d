/*
 * Renders a list row whose trailing end shows a currency title and optional subtitle. The String
 * overload wraps each text in an AnnotatedString carrying the default title or subtitle span
 * style, then delegates to the AnnotatedString overload. That overload passes the main texts to
 * CrvListItem and builds the trailing slot from the currency texts.
 */
package com.zalvetec.designcompose.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/**
 * Null subtitles stay null rather than becoming empty annotated strings, so the delegate receives
 * no subtitle at all.
 */
@Composable
public fun CrvListItemCurrency(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    currencyTitle: String,
    currencySubtitle: String? = null,
    type: StyleType = StyleType.Normal,
    enabled: Boolean = false,
) {
    CrvListItemCurrency(
        modifier = modifier,
        title = AnnotatedString(title, CrvListItemDefaults.titleTextStyle.toSpanStyle()),
        subtitle = subtitle?.let { AnnotatedString(it, CrvListItemDefaults.subtitleTextStyle.toSpanStyle()) },
        currencyTitle = AnnotatedString(currencyTitle, CrvListItemDefaults.titleTextStyle.toSpanStyle()),
        currencySubtitle = currencySubtitle?.let { AnnotatedString(it, CrvListItemDefaults.subtitleTextStyle.toSpanStyle()) },
        type = type,
        enabled = enabled,
    )
}

@Composable
public fun CrvListItemCurrency(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    subtitle: AnnotatedString? = null,
    currencyTitle: AnnotatedString,
    currencySubtitle: AnnotatedString? = null,
    type: StyleType = StyleType.Normal,
    enabled: Boolean = false,
) {
    // defaultMinSize only sets a floor, so content or the caller's modifier can still make the row
    // taller. The same type value styles both the main texts and the currency texts.
    CrvListItem(
        modifier = modifier.defaultMinSize(minHeight = listItemCurrencyMinHeight),
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        style = type,
        trailing = {
            Row(
                modifier =
                    Modifier.padding(
                        end = endPadding,
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SetListItemContent(
                    title = currencyTitle,
                    subtitle = currencySubtitle,
                    styleType = type,
                )
            }
        },
    )
}
