package com.zalvetec.designcompose.listitem

/**
 * ### 🗂️ HighlightType
 *
 * Defines the type of Highlighting that will be applied to a List Item Currency component.
 */

enum class HighlightType {
    /**
     * Exactly two cases, so an exhaustive when over it needs no else.
     */
    Positive,
    Negative
}
