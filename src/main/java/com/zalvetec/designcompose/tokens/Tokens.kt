/*
 * Lists design tokens by reflection. Each extension walks the member properties of its receiver's
 * class and keeps only those whose type is exactly the non-null Color or TextStyle. It reads each
 * kept value from the receiver and wraps it, with the property name, in a CrvToken. Needs
 * kotlin-reflect at run time.
 */
package com.zalvetec.designcompose.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties

/**
 * A property typed Color? is not equal to the non-null type from createType(), so it is left out,
 * as are properties of any other type.
 */
val CrvColors.values: List<CrvToken<Color>>
    get() =
        CrvColors::class.memberProperties
            .mapNotNull { prop ->
                if (prop.returnType == Color::class.createType()) {
                    // call(this) reads the property from the receiver, and the cast holds because
                    // the type was checked just above.
                    val value = prop.call(this) as Color
                    CrvToken(prop.name, value)
                } else {
                    null
                }
            }

val CrvColors.Fills.values: List<CrvToken<Color>>
    get() =
        CrvColors.Fills::class.memberProperties
            .mapNotNull { prop ->
                if (prop.returnType == Color::class.createType()) {
                    val value = prop.call(this) as Color
                    CrvToken(prop.name, value)
                } else {
                    null
                }
            }

val CrvColors.Category.values: List<CrvToken<Color>>
    get() =
        CrvColors.Category::class.memberProperties
            .mapNotNull { prop ->
                if (prop.returnType == Color::class.createType()) {
                    val value = prop.call(this) as Color
                    CrvToken(prop.name, value)
                } else {
                    null
                }
            }

val CrvColors.Button.values: List<CrvToken<Color>>
    get() =
        CrvColors.Button::class.memberProperties
            .mapNotNull { prop ->
                if (prop.returnType == Color::class.createType()) {
                    val value = prop.call(this) as Color
                    CrvToken(prop.name, value)
                } else {
                    null
                }
            }

/**
 * Names come from the property names, e.g. headline5Bold, and values come from this instance, so
 * they carry its font family.
 */
val CrvTypography.values: List<CrvToken<TextStyle>>
    get() =
        CrvTypography::class.memberProperties
            .mapNotNull { prop ->
                if (prop.returnType == TextStyle::class.createType()) {
                    val value = prop.call(this) as TextStyle
                    CrvToken(prop.name, value)
                } else {
                    null
                }
            }
