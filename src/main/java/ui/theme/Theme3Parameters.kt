package ui.theme

import v2.DetailBindingBase
import v2.PayloadType
import v2.Typography

/**
 * Each of the three fields may be null independently.
 */
data class Theme3Parameters(
    val colorScheme: PayloadType?,
    val typography: Typography?,
    val shapes: DetailBindingBase?,
)
