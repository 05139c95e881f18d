/*
 * Draws the screen shown when FastKYC finds the user ineligible. It uses a themed collection view
 * with a fixed error illustration and the payload's title and description. An optional centred
 * button opens the payload's contact URI through the platform URI handler. A private preview
 * composable renders it with sample text and a mail contact link.
 */
package com.zalvetec.onboarding_v2.fastKycIneligible.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import com.zalvetec.designcompose.button.CrvButtonStack
import com.zalvetec.designcompose.button.CrvButtonStackButton
import com.zalvetec.designcompose.collectionview.CrvCollectionView
import com.zalvetec.designcompose.collectionview.ImageSource
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.R

@Composable
internal fun FastKYCIneligibleScreen(
    payload: Payload.FastKYCIneligiblePayload,
    modifier: Modifier = Modifier,
) {
    CrvTheme {
        CrvCollectionView(
            modifier = modifier,
            image = ImageSource.Drawable(R.drawable.illustration_doc_and_selfie_error),
            title = payload.title,
            description = payload.description,
            content = {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The handler is read here during composition, because a CompositionLocal
                    // cannot be read inside the non-composable onClick lambda.
                    val uriHandler = LocalUriHandler.current
                    // With no contactCta the centred box stays empty, so the screen shows no
                    // button at all.
                    payload.contactCta?.let {
                        CrvButtonStack(
                            primaryButton = CrvButtonStackButton.Primary(
                                text = it.text,
                                onClick = { uriHandler.openUri(it.uri) },
                            ),
                        )
                    }
                }
            }
        )
    }
}

/**
 * Builds a sample payload with every field set, so the button path is exercised.
 */
@Composable
private fun FastKYCIneligibleScreenPreview() {
    FastKYCIneligibleScreen(
        payload = Payload.FastKYCIneligiblePayload(
            title = "ID Checks Failed",
            description = "Our security checks failed to verify your identity. If you think this is a mistake please contact support.",
            contactCta = Payload.FastKYCIneligiblePayload.ContactCta(
                text = "Contact Support",
                uri = "mailto:support@cardservice.example?subject=Failed%20KYC%20check%20during%20D%26S",
            ),
        ),
        modifier = Modifier.fillMaxWidth(),
    )
}
