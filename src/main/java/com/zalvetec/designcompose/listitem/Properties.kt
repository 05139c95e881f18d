/*
 * Shared list item sizes and alpha values; endPadding insets the trailing radio and switch.
 */
package com.zalvetec.designcompose.listitem

import androidx.compose.ui.unit.dp

val startPadding = 16.dp
val endPadding = 16.dp
val topPadding = 8.dp
val bottomPadding = 8.dp
val defaultMinHeight = 1.dp
val listItemCurrencyMinHeight = 40.dp
const val noAlpha = 1f
const val subtitleAlpha = 0.50f
