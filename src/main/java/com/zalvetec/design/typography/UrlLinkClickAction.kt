/*
 * Binds a URL click callback to one link string for no-argument invocation.
 */
package com.zalvetec.design.typography

internal class UrlLinkClickAction(
    private val onClick: (url: String) -> Unit,
    private val link: String
) : Function0<Unit> {
    override fun invoke() {
        onClick(link)
    }

}
