package app.currency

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
}
