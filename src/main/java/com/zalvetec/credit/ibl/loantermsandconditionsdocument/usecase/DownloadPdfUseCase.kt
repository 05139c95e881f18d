/*
 * Downloads a PDF over HTTP into the app cache and reports the outcome as a flow. Nothing runs
 * until the flow is collected, and the blocking call then runs in the collector's context. A valid
 * URL yields InProgress and then one final result, and createFile turns the response body into a
 * content URI.
 */
package com.zalvetec.credit.ibl.loantermsandconditionsdocument.usecase

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.DownloadPdfResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

private const val EXPORTED_CACHE_DIRECTORY = "flexLoanTermsAndConditions"

class DownloadPdfUseCase(
    private val application: Application,
    private val okHttpClient: OkHttpClient = OkHttpClient(),
) {

    operator fun invoke(url: String, title: String): Flow<DownloadPdfResult> {
        return flow {
            val uri = runCatching { Uri.parse(url) }
                .getOrNull()

            // Only http and https URLs pass toHttpUrlOrNull, so other input ends the flow with
            // just Error, before InProgress is emitted.
            if (uri == null || url.toHttpUrlOrNull() == null) {
                emit(DownloadPdfResult.Error)
                return@flow
            }

            emit(DownloadPdfResult.InProgress)

            val request = Request.Builder().url(url).build()
            try {
                okHttpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        val file = createFile(title, response.body?.byteStream())

                        if (file == null) {
                            emit(DownloadPdfResult.Error)
                        } else {
                            emit(DownloadPdfResult.Success(uri = file))
                        }
                    } else {
                        emit(DownloadPdfResult.Error)
                    }
                }
            } catch (e: IOException) {
                emit(DownloadPdfResult.NoInternet)
            }
        }
    }

    /**
     * Returns null for a null stream. Otherwise the file name is the trimmed title, so " Terms "
     * becomes flexLoanTermsAndConditions/Terms.pdf in the cache directory.
     */
    internal fun createFile(fileName: String, inputStream: InputStream?): Uri? {
        return inputStream?.use { stream ->
            val file =
                File(
                    application.cacheDir.path,
                    "$EXPORTED_CACHE_DIRECTORY/${fileName.trim()}.pdf",
                )
            file.parentFile?.mkdirs()
            // If the file already exists this does nothing, and the stream below overwrites it.
            file.createNewFile()

            FileOutputStream(file).use { out ->
                out.write(stream.readBytes())
            }

            return FileProvider.getUriForFile(application, "${application.packageName}.files", file)
        }
    }
}
