package app.currency

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.zalvetec.core.url.UrlProvider
import com.britenix.curve.prd.R
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * File names of receipt images: each is named after its transaction's id (id.jpg) in the
 * receipts folder.
 */
object FileNameUtils {
    @JvmStatic
    fun getFileName(path: String): String = File(path).name

    /** The transaction id: the file's name up to its first dot. */
    @JvmStatic
    fun getTransactionIdFromFilePath(path: String): String = getFileName(path).substringBefore('.')

    /** Hidden and partly written files (".name") are not receipts. */
    @JvmStatic
    fun isIgnoredFileName(name: String): Boolean = name.startsWith(".")

    /**
     * A receipt image: a picked image's content Uri (no file name), or a captured photo's Uri and
     * file; receiptId is the transaction it belongs to.
     */
    class ReceiptType @JvmOverloads constructor(
        @JvmField val uri: Uri?,
        @JvmField val fileName: String?,
        @JvmField val receiptId: String? = null
    ) {
        override fun toString(): String = "ReceiptType(uri=$uri, fileName=$fileName, receiptId=$receiptId)"
    }

    /** The receipts folder: the FileProvider's "images/" in the cache. */
    private fun receiptsDir(context: Context): File = File(context.cacheDir, "images").apply { mkdirs() }

    /** The local copy of a transaction's receipt, as a file URL. */
    @JvmStatic
    fun getLocalImageUrl(context: Context, receiptId: String?): String =
        "file://" + File(receiptsDir(context), "$receiptId.jpg").absolutePath

    /** The receipt of a transaction on the client API; it needs the user's token. */
    @JvmStatic
    fun getAuthenticatedUrl(receiptId: String?): String =
        UrlProvider.generateClientApiUrl("v3/transactions/$receiptId/receipt")

    /** Opens the camera for a photo into a new file of the receipts folder (request code 1). */
    @JvmStatic
    fun createCaptureInfo(activity: Activity): ReceiptType {
        val file = File(receiptsDir(activity), ".capture_" + System.currentTimeMillis() + ".jpg")
        val uri = FileProvider.getUriForFile(activity, activity.getString(R.string.files_authority), file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, 1)
        return ReceiptType(uri, file.absolutePath)
    }

    /** Deletes a photo the camera didn't take. */
    @JvmStatic
    fun discardCapture(context: Context, uri: Uri) {
        context.contentResolver.delete(uri, null, null)
    }

    /** Copies a picked image into the receipts folder as the receipt's file; its path, or null. */
    @JvmStatic
    fun extractTextFromUri(context: Context, receiptType: ReceiptType, maxBytes: Long): String? {
        val bitmap = context.contentResolver.openInputStream(receiptType.uri ?: return null)?.use {
            BitmapFactory.decodeStream(it)
        } ?: return null
        return saveBitmap(context, bitmap, receiptType.receiptId ?: return null, maxBytes.toInt()).absolutePath
    }

    /** Moves a captured photo into the receipts folder as the receipt's file; its path, or null. */
    @JvmStatic
    fun extractTextFromFile(context: Context, receiptType: ReceiptType, maxBytes: Long): String? {
        val source = File(receiptType.fileName ?: return null)
        val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return null
        val path = saveBitmap(context, bitmap, receiptType.receiptId ?: return null, maxBytes.toInt()).absolutePath
        source.delete()
        return path
    }

    /** Writes a bitmap as name.jpg in the receipts folder, lowering the JPEG quality until it fits maxBytes. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String, maxBytes: Int): File {
        var quality = 90
        var bytes: ByteArray
        do {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            bytes = out.toByteArray()
            quality -= 10
        } while (bytes.size > maxBytes && quality > 10)
        val file = File(receiptsDir(context), "$name.jpg")
        file.writeBytes(bytes)
        return file
    }
}
