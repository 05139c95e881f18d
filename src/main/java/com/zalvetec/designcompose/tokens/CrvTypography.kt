/*
 * Builds a fixed set of text styles, each using the font family passed to the constructor along
 * with size and line-height tokens from CrvFontSize and CrvLineHeight. Every style is built once,
 * when an instance is created, and held in a read-only property, so using a different family needs
 * a new instance. Each style is a plain TextStyle property, which lets the values extension list
 * the styles by property name.
 */
package com.zalvetec.designcompose.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em

/**
 * defaultFontFamily is a constructor parameter, not a property, so it is read only while the style
 * properties are initialised and is not kept on the instance.
 */
class CrvTypography(
    defaultFontFamily: FontFamily = FontFamily.Default,
) {
    /**
     * Same size, weight and line height as body1, but with no letter spacing set, so its spacing
     * stays unspecified.
     */
    val default: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.base,
            fontWeight = FontWeight.Normal,
            lineHeight = CrvLineHeight.base,
        )

    val headline3: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.xxLarge,
            fontWeight = FontWeight.Normal,
            lineHeight = CrvLineHeight.xLarge,
        )

    /**
     * Letter spacing in em scales with the font size: 0.0025em on a 16sp font gives 0.04sp.
     */
    val headline4: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.xLarge,
            fontWeight = FontWeight.Normal,
            lineHeight = CrvLineHeight.large,
            letterSpacing = (0.0025).em,
        )

    val headline5: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.large,
            fontWeight = FontWeight.Normal,
            lineHeight = CrvLineHeight.medium,
        )

    /**
     * Differs from headline5 only in weight, so keep the two in step when changing size or line
     * height.
     */
    val headline5Bold: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.large,
            fontWeight = FontWeight.Bold,
            lineHeight = CrvLineHeight.medium,
        )

    val headline6: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.medium,
            fontWeight = FontWeight.Medium,
            lineHeight = CrvLineHeight.base,
            letterSpacing = (0.0015).em,
        )

    val subtitle1: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.base,
            fontWeight = FontWeight.Normal,
            lineHeight = CrvLineHeight.small,
            letterSpacing = (0.0015).em,
        )

    val subtitle2: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.small,
            fontWeight = FontWeight.Normal,
            lineHeight = CrvLineHeight.xSmall,
            letterSpacing = 0.001.em,
        )

    val body1: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.base,
            fontWeight = FontWeight.Normal,
            lineHeight = CrvLineHeight.base,
            letterSpacing = (0.005).em,
        )

    val body2: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.small,
            fontWeight = FontWeight.Normal,
            lineHeight = CrvLineHeight.small,
            letterSpacing = (0.0025).em,
        )

    /**
     * Has the widest letter spacing of the styles that use CrvFontSize.small, at 0.0123em.
     */
    val button: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.small,
            fontWeight = FontWeight.Medium,
            lineHeight = CrvLineHeight.xSmall,
            letterSpacing = (0.0123).em,
        )

    val caption: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.xSmall,
            fontWeight = FontWeight.Normal,
            lineHeight = CrvLineHeight.xSmall,
            letterSpacing = (0.004).em,
        )

    /**
     * Matches caption in every field except weight.
     */
    val captionBold: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.xSmall,
            fontWeight = FontWeight.Bold,
            lineHeight = CrvLineHeight.xSmall,
            letterSpacing = (0.004).em,
        )

    /**
     * Pairs the xxSmall size and line height with the largest letter spacing in this class,
     * 0.015em.
     */
    val overline: TextStyle =
        TextStyle(
            fontFamily = defaultFontFamily,
            fontSize = CrvFontSize.xxSmall,
            fontWeight = FontWeight.Normal,
            lineHeight = CrvLineHeight.xxSmall,
            letterSpacing = (0.015).em,
        )
}
