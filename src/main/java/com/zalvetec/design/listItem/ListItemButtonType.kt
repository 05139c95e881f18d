/*
 * Pill button styles for ListItemButton; the declaration order gives the type attribute's index.
 */
package com.zalvetec.design.listItem

enum class ListItemButtonType {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
