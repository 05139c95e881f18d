package app.export

import androidx.annotation.StringRes
import com.zalvetec.gbit.R

/** What the timeline's export dialog offers: the CSV file, or the CSV with the receipts by e-mail. */
enum class ExportOption(@StringRes val label: Int) {
    EXPORT_CSV(R.string.export),
    EXPORT_CSV_ZIP(R.string.export_transaction_with_receipts),
}
