/*
 * Writes transactions read from the content provider into a CSV file under the app's files
 * directory and returns a shareable content uri for it. exportTransactions runs the query with a
 * where clause and arguments built from the same filter. It clears any earlier file through
 * getExportFile, writes a header line and then one line per cursor row, and passes the finished
 * file to FileProvider. Each field goes through appendCsvField for quoting, while the amount
 * columns are signed and scaled by appendTransactionAmounts and appendCurrencyAmount. The query
 * projection and the column indexes in CsvSettings must stay in the same order.
 */
package app.currency

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.core.content.FileProvider
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.converter.CurrencyConverter
import com.britenix.curve.data.Currency
import com.britenix.curve.data.TransactionFilter
import com.britenix.curve.prd.R
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlin.math.pow

/**
 * Exports transactions to a CSV file.
 */
class TransactionCsvExporter(val context: Context) {
    /**
     * Supplies the locale passed to String.format when appendCurrencyAmount prints decimal
     * amounts.
     */
    val localeProperties = LocaleProperties(context)
    /**
     * Map from currency code to Currency, loaded on first use; a code missing from it makes the
     * amount be written as the raw integer.
     */
    val currencyMap by lazy {
        CurrencyConverter.loadCurrencyMap(context)
    }
    /**
     * Matches each double quote so that appendCsvField can double it.
     */
    val quoter = Regex("\"")

    /**
     * Builds a CSV of transactions matching the [filter].
     *
     * @return a uri of the file if successful, null otherwise.
     */
    fun exportTransactions(filter: TransactionFilter): Uri? {
        // Declared outside the try so that the finally block can close it on every path, including
        // the early return.
        var cursor: Cursor? = null

        try {
            // Rows come newest first, and the selection and its arguments come from the same
            // filter, so their placeholders line up.
            cursor = context.contentResolver.query(
                CurveContract.CardTransactionEntry.CONTENT_URI,
                CsvSettings.columnNames,
                buildWhereClause(filter),
                buildWhereArgs(filter),
                "card_transaction.transaction_date DESC"
            )
            // A null cursor or an empty result writes no file, and the method ends with null.
            if (cursor != null && cursor.moveToFirst()) {
                // Any earlier export is deleted here, so createNewFile normally succeeds; if it
                // returns false, nothing is written and null is returned.
                val file = getExportFile(context)
                if (file.createNewFile()) {
                    val csvWriter = FileWriter(file)
                    // The inner finally closes the writer even when a row write throws; the
                    // exception then reaches the outer catch and the method returns null.
                    try {
                        writeHeader(csvWriter)
                        // A do-while loop is used because moveToFirst has already placed the
                        // cursor on the first row.
                        do {
                            writeRow(csvWriter, cursor)
                        } while (cursor.moveToNext())

                        csvWriter.flush()
                    } finally {
                        csvWriter.close()
                    }

                    // The uri is returned only after the writer is closed, so whoever opens it
                    // reads the complete file.
                    return FileProvider.getUriForFile(
                        context,
                        context.getString(R.string.files_authority),
                        file
                    )
                }
            }
        } catch (e: IOException) {
            // Covers failures in creating or writing the file; they are only logged.
            LOG.e("ExportTransactions: Failed to write CSV export", e)
        } catch (e: IllegalArgumentException) {
            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the paths configured for the authority.
            LOG.e("ExportTransactions: File can't be shared - WOT!?", e)
        } finally {
            cursor?.close()
        }

        return null
    }

    /** Deletes the last exported CSV file. */
    fun deleteLastExport() {
        try {
            // call the getter which delete the previous exported file
            getExportFile(context)
        } catch (e: IOException) {
            // Failures are logged and not passed on to the caller.
            LOG.e("ExportTransactions: Failed to delete last CSV export", e)
        }
    }

    /**
     * Writes eleven column titles in the same order in which writeRow emits its fields, so the two
     * methods must change together.
     */
    fun writeHeader(fileWriter: FileWriter) {
        val stringBuilder = StringBuilder()

        appendCsvField(stringBuilder, context.getString(com.zalvetec.gbit.R.string.export_header_date))
        stringBuilder.append(",")
        appendCsvField(stringBuilder, context.getString(com.zalvetec.gbit.R.string.export_header_transaction_name))
        stringBuilder.append(",")
        appendCsvField(stringBuilder, context.getString(com.zalvetec.gbit.R.string.export_header_funding_card_amount))
        stringBuilder.append(",")
        appendCsvField(
            stringBuilder,
            context.getString(com.zalvetec.gbit.R.string.export_header_funding_card_currency)
        )
        stringBuilder.append(",")
        appendCsvField(stringBuilder, context.getString(com.zalvetec.gbit.R.string.export_header_funding_pos_amount))
        stringBuilder.append(",")
        appendCsvField(stringBuilder, context.getString(com.zalvetec.gbit.R.string.export_header_funding_pos_currency))
        stringBuilder.append(",")
        appendCsvField(stringBuilder, context.getString(com.zalvetec.gbit.R.string.export_header_card_nickname))
        stringBuilder.append(",")
        appendCsvField(stringBuilder, context.getString(com.zalvetec.gbit.R.string.export_header_card_last_four))
        stringBuilder.append(",")
        appendCsvField(stringBuilder, context.getString(com.zalvetec.gbit.R.string.export_header_transaction_type))
        stringBuilder.append(",")
        appendCsvField(stringBuilder, context.getString(com.zalvetec.gbit.R.string.export_header_category))
        stringBuilder.append(",")
        appendCsvField(stringBuilder, context.getString(com.zalvetec.gbit.R.string.export_header_notes))

        if (stringBuilder.isNotEmpty()) {
            fileWriter.append(stringBuilder.toString()).appendLine()
        }
    }

    /**
     * Emits one line for the cursor's current row, so the cursor must already be positioned; the
     * date column is read as a long and formatted by DateHelper.formatUtcDateMillis.
     */
    fun writeRow(fileWriter: FileWriter, cursor: Cursor) {
        val stringBuilder = StringBuilder()

        appendCsvField(
            stringBuilder,
            DateHelper.formatUtcDateMillis(cursor.getLong(CsvSettings.INDEX_TRANSACTION_DATE))
        )
        stringBuilder.append(",")
        appendCsvField(
            stringBuilder,
            getStringOrEmpty(
                cursor,
                CsvSettings.INDEX_TRANSACTION_NAME
            )
        )
        stringBuilder.append(",")
        // This single call writes four fields: card amount, card currency, pos amount and pos
        // currency.
        appendTransactionAmounts(
            stringBuilder,
            cursor,
            CsvSettings.INDEX_TRANSACTION_CREDIT,
            CsvSettings.INDEX_CARD_AMOUNT,
            CsvSettings.INDEX_CARD_CURRENCY,
            CsvSettings.INDEX_POS_AMOUNT,
            CsvSettings.INDEX_POS_CURRENCY,
        )
        stringBuilder.append(",")
        appendCsvField(
            stringBuilder,
            getStringOrEmpty(
                cursor,
                CsvSettings.INDEX_CARD_NAME
            )
        )
        stringBuilder.append(",")
        appendCsvField(
            stringBuilder,
            getStringOrEmpty(
                cursor,
                CsvSettings.INDEX_CARD_NUMBER
            )
        )
        stringBuilder.append(",")
        appendCsvField(
            stringBuilder,
            getStringOrEmpty(
                cursor,
                CsvSettings.INDEX_DISPLAY_LABEL
            )
        )
        stringBuilder.append(",")
        appendCsvField(
            stringBuilder,
            getStringOrEmpty(
                cursor,
                CsvSettings.INDEX_CATEGORY_TEXT
            )
        )
        stringBuilder.append(",")
        appendCsvField(
            stringBuilder,
            getStringOrEmpty(
                cursor,
                CsvSettings.INDEX_TRANSACTION_NOTES
            )
        )

        if (stringBuilder.isNotEmpty()) {
            fileWriter.append(stringBuilder.toString()).appendLine()
        }
    }

    /**
     * Writes the card amount, card currency, pos amount and pos currency as four comma-separated
     * fields, and negates both amounts when the credit column reads 0.
     */
    fun appendTransactionAmounts(
        stringBuilder: StringBuilder,
        cursor: Cursor,
        creditColumnIndex: Int,
        amountColumnIndex: Int,
        currencyCodeIndex: Int,
        posAmountIndex: Int,
        posCurrencyCodeIndex: Int,
    ) {
        // A null credit column also counts as 0, so such a row gets sign -1; for example, a stored
        // card amount of 1250 becomes -1250.
        val isCredit = getIntOrZero(cursor, creditColumnIndex) == 0
        val sign = if (isCredit) -1L else 1L

        val cardAmount = sign * getLongOrZero(cursor, amountColumnIndex)
        val cardCurrencyCode = getStringOrEmpty(cursor, currencyCodeIndex)
        val posAmount = sign * getLongOrZero(cursor, posAmountIndex)
        val posCurrencyCode = getStringOrEmpty(cursor, posCurrencyCodeIndex)

        // Without a currency code there is no Currency to scale by, so the amount stays an
        // unscaled integer.
        if (cardCurrencyCode.isNotEmpty()) {
            appendCurrencyAmount(stringBuilder, cardAmount, currencyMap[cardCurrencyCode])
        } else {
            appendCsvField(stringBuilder, cardAmount.toString())
        }
        stringBuilder.append(",")

        appendCsvField(stringBuilder, cardCurrencyCode)
        // When the pos side repeats the card side, the two separators leave the pos amount and pos
        // currency empty but keep four fields; for example, -1250 in a currency with exp 2 on both
        // sides gives -12.50,EUR,, in the line.
        if (cardCurrencyCode == posCurrencyCode && cardAmount == posAmount) {
            stringBuilder.append(",")
            stringBuilder.append(",")
        } else {
            stringBuilder.append(",")

            if (posCurrencyCode.isNotEmpty()) {
                appendCurrencyAmount(stringBuilder, posAmount, currencyMap[posCurrencyCode])
            } else {
                appendCsvField(stringBuilder, posAmount.toString())
            }
            stringBuilder.append(",")

            appendCsvField(stringBuilder, posCurrencyCode)
        }
    }

    /**
     * Divides the amount by 10 to the power of currency.exp and prints exactly exp decimals:
     * amount -1250 with exp 2 gives -12.5, which prints as -12.50. An unknown currency leaves the
     * integer unchanged.
     */
    fun appendCurrencyAmount(
        stringBuilder: StringBuilder,
        amount: Long,
        currency: Currency?
    ) {
        if (currency == null) {
            appendCsvField(stringBuilder, amount.toString())
            return
        }

        val power = 10.0.pow(-1 * currency.exp.toDouble())
        val value = (amount * power)
        val formatString = "%." + currency.exp + "f"
        appendCsvField(
            stringBuilder,
            String.format(localeProperties.emptyLocale, formatString, value)
        )
    }

    /**
     * Creates the export folder if it is missing and deletes any file already at the export path,
     * so the returned File does not exist yet; both exportTransactions and deleteLastExport rely
     * on that deletion.
     */
    fun getExportFile(context: Context): File {
        val exportFolder = File(context.filesDir, CsvSettings.folderName)

        if (!exportFolder.exists()) {
            exportFolder.mkdirs()
        }

        val file = File(exportFolder, CsvSettings.fileName)

        if (file.exists()) {
            file.delete()
        }

        return file
    }

    /**
     * Reads a SQL NULL as an empty string; the two helpers below read it as 0 and 0L.
     */
    fun getStringOrEmpty(cursor: Cursor, index: Int): String {
        return if (cursor.isNull(index)) "" else cursor.getString(index)
    }

    fun getIntOrZero(cursor: Cursor, index: Int): Int {
        return if (cursor.isNull(index)) 0 else cursor.getInt(index)
    }

    fun getLongOrZero(cursor: Cursor, index: Int): Long {
        return if (cursor.isNull(index)) 0L else cursor.getLong(index)
    }

    /**
     * For example, the text say "hi", ok contains a comma and quotes, so it is written as "say
     * ""hi"", ok"; the text plain is written unchanged.
     */
    fun appendCsvField(stringBuilder: StringBuilder, field: String) {
        // escape quotation mark (") with 2 quotation marks("") in case of String contains "
        // wrap in quotation mark when it contains special char , " \n
        var str = field
        if (quoter.containsMatchIn(str)) {
            str = quoter.replace(str, "\"\"")
        }
        // The check runs on the unescaped field, which gives the same result because escaping only
        // doubles quotes that were already there.
        if (field.indexOfAny(CsvSettings.specialChars) > -1) {
            stringBuilder.append("\"" + str + "\"")
        } else {
            stringBuilder.append(str)
        }
    }

    /**
     * Holds the export folder and file names, the query projection and the position of each
     * projected column in the cursor.
     */
    object CsvSettings {
        const val folderName = "export";
        const val fileName = "export.csv"

        /*
            NOTE: The order of these must match with the index below
         */
        val columnNames = arrayOf(
            "card_transaction.transaction_date",
            "card.last4_digits",
            "card.card_name",
            "card_transaction.transaction_name",
            "card_transaction.card_volume",
            "card_transaction.card_currency",
            "card_transaction.transaction_volume",
            "card_transaction.transaction_currency",
            "card_transaction.category_text",
            "card_transaction.display_label",
            "card_transaction.transaction_notes",
            "card_transaction.transaction_credit",
        )

        /**
         * Each index is the position of its column in columnNames; for example, card.last4_digits
         * is second, so INDEX_CARD_NUMBER is 1.
         */
        const val INDEX_TRANSACTION_DATE = 0
        const val INDEX_CARD_NUMBER = 1
        const val INDEX_CARD_NAME = 2
        const val INDEX_TRANSACTION_NAME = 3
        const val INDEX_CARD_AMOUNT = 4
        const val INDEX_CARD_CURRENCY = 5
        const val INDEX_POS_AMOUNT = 6
        const val INDEX_POS_CURRENCY = 7
        const val INDEX_CATEGORY_TEXT = 8
        const val INDEX_DISPLAY_LABEL = 9
        const val INDEX_TRANSACTION_NOTES = 10
        const val INDEX_TRANSACTION_CREDIT = 11

        /**
         * Any of these characters in a field makes appendCsvField wrap that field in quotes.
         */
        val specialChars = charArrayOf(',', '\"', '\n')
    }
}
