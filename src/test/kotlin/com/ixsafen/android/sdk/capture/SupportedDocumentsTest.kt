package com.ixsafen.android.sdk.capture

import android.app.Application
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model.AVCUploadResponse
import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper
import com.ixsafen.android.sdk.capture.document.supported.data.local.datasource.AllDocumentsLocalDataSourceImpl
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.android.sdk.capture.utils.RawResourceReader
import com.ixsafen.api.client.data.SupportedDocuments
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportedDocumentsTest {

    @Test
    fun `the bundled documents and native country names are read from the raw resources`() {
        val source = AllDocumentsLocalDataSourceImpl(
            RawResourceReader(RuntimeEnvironment.getApplication()), Json, SupportedDocumentMapper(),
        )

        assertTrue(SupportedDocument("GB", "United Kingdom", "driving_licence", true) in source.allSupportedDocuments())
        assertEquals("Deutschland", source.getSupportedCountriesNativeNames()["DE"])
    }

    @Test
    fun `a document whose issuer is not listed is left out`() {
        val docs = Json.decodeFromString<SupportedDocuments>(
            """{"docs":[{"issuer":"XXX","type":"passport","properties":[]}],"issuers":{}}""",
        )

        assertEquals(emptyList<SupportedDocument>(), SupportedDocumentMapper().mapSupportedDocuments(docs))
    }

    @Test
    fun `a video upload response reads its id and insertion time from the nested media`() {
        val response = Json.decodeFromString<AVCUploadResponse>(
            """{"media":{"uuid":"m-1","data":{"inserted_at":"2024-05-01T10:15:30Z"}}}""",
        )

        assertEquals("m-1", response.uuid)
        assertEquals(1714558530000L, response.insertedAt.time)
    }
}
