/*
 * Holds the ids that showInformativeDialog passes to onClick instead of DialogButton.POSITIVE and
 * NEGATIVE.
 */
package com.zalvetec.common.ui.view.dialog

data class ButtonIds(
    val positiveButtonId: Int,
    val negativeButtonId: Int
)
