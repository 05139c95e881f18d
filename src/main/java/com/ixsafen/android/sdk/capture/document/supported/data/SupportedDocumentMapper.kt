package com.ixsafen.android.sdk.capture.document.supported.data

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.api.client.data.SupportedDocuments

/** Joins each supported document to its issuer; a document whose issuer is not listed is left out. */
internal class SupportedDocumentMapper {
    fun mapSupportedDocuments(supportedDocuments: SupportedDocuments): List<SupportedDocument> =
        supportedDocuments.docs.mapNotNull { doc ->
            supportedDocuments.issuers[doc.issuerCountry]?.let { issuer ->
                SupportedDocument(
                    countryCode = issuer.alpha2,
                    countryName = issuer.displayName,
                    documentType = doc.docType,
                    backRequired = doc.properties.any { it.backRequired },
                )
            }
        }
}
