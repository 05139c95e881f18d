/*
 * Serves the supported documents and country native names from JSON bundled as raw resources. Each
 * is decoded on first request and kept in memory for later calls. Documents go through the mapper
 * into the UI model, while the name map is returned as decoded.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.local.datasource

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper
import com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource.AllDocumentsDataSource
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.android.sdk.capture.utils.RawResourceReader
import com.ixsafen.api.client.data.SupportedDocuments
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class AllDocumentsLocalDataSourceImpl(
    private val resourceReader: RawResourceReader,
    private val jsonParser: Json,
    private val documentMapper: SupportedDocumentMapper,
) : AllDocumentsDataSource {

    /**
     * An empty list means "not loaded yet", so if the mapper yields no documents, the resource is
     * read and parsed again on every call.
     */
    private var supportedDocuments: List<SupportedDocument> = emptyList()
    private var countryCodeNativeNameMap: Map<String, String> = emptyMap()

    override fun allSupportedDocuments(): List<SupportedDocument> {
        // Parsed lazily from the bundled raw resource and cached
        if (supportedDocuments.isEmpty()) {
            val supportedDocumentsJson = resourceReader.read(R.raw.ixsafen_supported_documents)
            // If decoding throws, the field stays empty and the next call retries the read.
            val supportedDocumentsApi = jsonParser.decodeFromString<SupportedDocuments>(supportedDocumentsJson)

            supportedDocuments = documentMapper.mapSupportedDocuments(supportedDocumentsApi)
        }

        return supportedDocuments
    }

    override fun getSupportedCountriesNativeNames(): Map<String, String> {
        if (countryCodeNativeNameMap.isEmpty()) {
            val json = resourceReader.read(R.raw.ixsafen_country_code_native_name_map)
            val countryCodeNativeNameMap = jsonParser.decodeFromString<Map<String, String>>(json)

            // The local shadows the field, so `this.` is needed to store the cache.
            this.countryCodeNativeNameMap = countryCodeNativeNameMap
        }
        return countryCodeNativeNameMap
    }
}
