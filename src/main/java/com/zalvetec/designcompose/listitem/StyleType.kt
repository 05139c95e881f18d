package com.zalvetec.designcompose.listitem

/**
 * This enum represents the three styles available to draw a [ListItem] container.
 */
enum class StyleType {
    Normal,
    Flipped,
    None,
}
