/*
 * Describes one button of a stack as plain data. The sealed interface has two variants, Primary
 * and Secondary, which carry the same fields and defaults as the matching CrvButton parameters.
 */
package com.zalvetec.designcompose.button

import com.zalvetec.designcompose.icon.CrvIcon

sealed interface CrvButtonStackButton {
    val text: String
    /**
     * Because the variants are data classes, equality compares this lambda by reference, so two
     * otherwise identical entries holding fresh lambdas are unequal.
     */
    val onClick: () -> Unit
    val icon: CrvIcon?
    val enabled: Boolean
    val loading: Boolean
    val contentDescription: String?

    data class Primary(
        override val text: String,
        override val onClick: () -> Unit,
        override val icon: CrvIcon? = null,
        override val enabled: Boolean = true,
        override val loading: Boolean = false,
        override val contentDescription: String? = null
    ) : CrvButtonStackButton

    data class Secondary(
        override val text: String,
        override val onClick: () -> Unit,
        override val icon: CrvIcon? = null,
        override val enabled: Boolean = true,
        override val loading: Boolean = false,
        override val contentDescription: String? = null
    ) : CrvButtonStackButton
}
