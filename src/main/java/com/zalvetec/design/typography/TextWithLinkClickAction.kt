/*
 * Binds a click callback to one TextWithLink so it runs without arguments.
 */
package com.zalvetec.design.typography

internal class TextWithLinkClickAction(
    private val onClick: (t: LinkTextExt.TextWithLink) -> Unit,
    private val link: LinkTextExt.TextWithLink
) : Function0<Unit> {
    override fun invoke() {
        onClick(link)
    }

}
