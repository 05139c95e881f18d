/*
 * Sets a callout title, adding the mark only when the title has none anywhere, so "Done." stays as
 * it is.
 */
package com.zalvetec.common.ui.ext

import com.zalvetec.design.text.Callout

fun Callout.setTitleWithPunctuation(title: String, mark: Char = '.') {
    this.setTitle(if (title.contains(mark)) title else "$title$mark")
}
