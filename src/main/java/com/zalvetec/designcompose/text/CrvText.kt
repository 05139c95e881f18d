/*
 * Provides the design system's text composables as thin wrappers over Material 3 Text, in one
 * overload for plain strings and one for annotated strings. Each takes its colour from the theme's
 * onSurface and its style from LocalCrvTextStyle unless the caller passes others. Each also
 * forwards every font attribute as unspecified or null, so size, style, weight, family, letter
 * spacing and line height all come from style alone.
 */
package com.zalvetec.designcompose.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.theme.LocalCrvTextStyle

/**
 * Plain-string overload; a caller needing another font size or weight has to pass a modified
 * style, since no parameter here sets them.
 */
@Composable
fun CrvText(
  text: String,
  modifier: Modifier = Modifier,
  color: Color = CrvTheme.colors.onSurface,
  decoration: TextDecoration? = null,
  textAlign: TextAlign? = null,
  overflow: TextOverflow = TextOverflow.Clip,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: (TextLayoutResult) -> Unit = {},
  style: TextStyle = LocalCrvTextStyle.current
) {
  // Unspecified and null values do not override style. Only color, decoration, textAlign and the
  // layout options passed here take precedence over it.
  Text(
    text = text,
    modifier = modifier,
    color = color,
    fontSize = TextUnit.Unspecified,
    fontStyle = null,
    fontWeight = null,
    fontFamily = null,
    letterSpacing = TextUnit.Unspecified,
    textDecoration = decoration,
    textAlign = textAlign,
    lineHeight = TextUnit.Unspecified,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    onTextLayout = onTextLayout,
    style = style
  )
}

/**
 * Annotated overload; span styles inside the AnnotatedString apply to their own ranges on top of
 * the base style and colour given here.
 */
@Composable
fun CrvText(
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  color: Color = CrvTheme.colors.onSurface,
  decoration: TextDecoration? = null,
  textAlign: TextAlign? = null,
  overflow: TextOverflow = TextOverflow.Clip,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: (TextLayoutResult) -> Unit = {},
  style: TextStyle = LocalCrvTextStyle.current
) {
  // The arguments map exactly as in the String overload, so both overloads render equal text the
  // same way.
  Text(
    text = text,
    modifier = modifier,
    color = color,
    fontSize = TextUnit.Unspecified,
    fontStyle = null,
    fontWeight = null,
    fontFamily = null,
    letterSpacing = TextUnit.Unspecified,
    textDecoration = decoration,
    textAlign = textAlign,
    lineHeight = TextUnit.Unspecified,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    onTextLayout = onTextLayout,
    style = style
  )
}
