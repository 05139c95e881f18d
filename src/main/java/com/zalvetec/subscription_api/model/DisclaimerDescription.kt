/*
 * Models disclaimer text plus its placeholders, each of which may link to a URL or a deeplink.
 */
package com.zalvetec.subscription_api.model

data class DisclaimerDescription(
    val text: String,
    val placeholders: List<Placeholder>
) {

    data class Placeholder(
        val text: String,
        val link: URI?
    )

    /**
     * Because URI is sealed, a when over it needs only the Url and Deeplink branches.
     */
    sealed class URI {
        abstract val value: String

        data class Url(override val value: String) : URI()
        data class Deeplink(override val value: String) : URI()
    }
}
