/*
 * Holder for heading rows: it reads column 42 of the cursor row, formats it with
 * DateHelper.formatTransactionDate and stores the result in the observable title for the binding.
 */
package app.transactions.list

import android.content.Context
import android.database.Cursor
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import app.currency.DateHelper
import com.zalvetec.domain.entity.common.AmountData
import com.britenix.curve.content.UserSessionStore

class TitleViewHolder(binding: ViewDataBinding,
                      private val model: UserSessionStore,
                      private val amount2: AmountData?,
                      private val showAmount: Boolean) : TransactionViewHolder(binding), TitleItem {
    override fun bindCursor(cursor: Cursor?) {
        // A null cursor gives a null title.
        title.set(formatTitle(getContext(), cursor?.getString(42)))
    }

    fun formatTitle(context: Context, title: String?): CharSequence? {
        var formatted: CharSequence? = title
        // Null or empty text is returned unchanged and never reaches the date formatter.
        if (!TextUtils.isEmpty(title)) {
            formatted = DateHelper.formatTransactionDate(context, title)
        }
        return formatted
    }
}
