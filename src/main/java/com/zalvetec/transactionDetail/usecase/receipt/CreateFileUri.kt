/*
 * Gives a content Uri for one fixed receipt image path in the app cache, so the file can be shared
 * through FileProvider.
 */
package com.zalvetec.transactionDetail.usecase.receipt

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

private const val IMAGES_DIRECTORY = "images/"
private const val IMAGE_NAME = "RECEIPT"
private const val SUFFIX_FILE = ".png"

class CreateFileUri(
    private val application: Application
) {

    fun getTempFileUri(): Uri {
        val tmpFile = File(application.cacheDir.path, IMAGES_DIRECTORY + IMAGE_NAME + SUFFIX_FILE)
        val imagesDirectory = tmpFile.parentFile
        // mkdirs returns true only when it creates the directory, so the empty file is created and
        // marked for deletion only on the first call; later calls reuse the same path.
        if (imagesDirectory?.mkdirs() == true) {
            tmpFile.createNewFile()
            tmpFile.deleteOnExit()
        }

        // The authority, package name plus ".files", must match a FileProvider declared in the
        // manifest, or getUriForFile throws.
        return FileProvider.getUriForFile(application, "${application.packageName}.files", tmpFile)
    }
}
