/*
 * Turns a gateway placeholder-text fragment into a DisclaimerDescription, keeping the text
 * unchanged and mapping each placeholder's name and link.
 */
package com.zalvetec.subscription_api.mapper

import com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText
import com.zalvetec.subscription_api.model.DisclaimerDescription
import com.zalvetec.subscription_api.model.DisclaimerDescription.Placeholder
import com.zalvetec.subscription_api.model.DisclaimerDescription.URI

class PlaceholderTextMapper {

    // A URL wins over a deeplink when both are present.
    private fun toProductUri(placeholderUri: PlaceholderText.Uri): URI? {
        val urlUri: String? = placeholderUri.uri.onUrl?.value
        val deeplinkUri: String? = placeholderUri.uri.onDeeplink?.value

        // If neither the URL nor the deeplink variant carries a value, the placeholder gets a null
        // link instead of failing.
        return when {
            urlUri != null -> URI.Url(urlUri)
            deeplinkUri != null -> URI.Deeplink(deeplinkUri)
            else -> null
        }
    }

    /**
     * The output keeps the input's order and size, so an empty placeholder list gives an empty
     * list.
     */
    fun invoke(input: PlaceholderText): DisclaimerDescription {
        return DisclaimerDescription(
            text = input.text,
            placeholders = input.placeholders.map { placeholder ->
                Placeholder(
                    text = placeholder.name,
                    link = toProductUri(placeholder.uri)
                )
            }
        )
    }
}
