package com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument

/** Source of the documents the capture flow accepts, and of each country's name in its own language. */
internal interface AllDocumentsDataSource {
    fun allSupportedDocuments(): List<SupportedDocument>
    fun getSupportedCountriesNativeNames(): Map<String, String>
}
