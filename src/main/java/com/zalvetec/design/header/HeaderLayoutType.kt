/*
 * Encodes a header layout as two flags, whether it has a backdrop and whether it has a highlight,
 * and gives one singleton for each of the four combinations. The companion factory turns a pair of
 * flags back into the matching singleton.
 */
package com.zalvetec.design.header

sealed class HeaderLayoutType(
    val hasBackdrop: Boolean,
    val hasHighlight: Boolean
) {
    object BackdropHighlight : HeaderLayoutType(true, true)
    object BackdropNoHighlight : HeaderLayoutType(true, false)
    object NoBackdropHighlight : HeaderLayoutType(false, true)
    object NoBackdropNoHighlight : HeaderLayoutType(false, false)

    companion object {
        /**
         * Each flag pair maps to exactly one object, so callers can compare results by identity;
         * for example (false, true) yields NoBackdropHighlight.
         */
        fun headerLayoutType(hasBackdrop: Boolean, hasHighlight: Boolean) =
            when {
                hasBackdrop && hasHighlight -> BackdropHighlight
                hasBackdrop && !hasHighlight -> BackdropNoHighlight
                !hasBackdrop && hasHighlight -> NoBackdropHighlight
                !hasBackdrop && !hasHighlight -> NoBackdropNoHighlight
                else -> BackdropHighlight
            }
    }
}
