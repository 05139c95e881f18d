/*
 * Binds CategoryItem rows for the insights spend list, using the same layout and ItemAdapter flow
 * as the card adapter. Each row shows the category label and icon, the transaction count, the
 * formatted total and, unless the item is e-money ready, the other-currency breakdown.
 */
package app.insights

import android.view.View
import app.currency.CurrencyTextFormatter
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.icon.IconSize
import com.zalvetec.design.icon.IconType
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemCurrency
import com.zalvetec.design.listItem.ListItemIcon
import com.zalvetec.drawables.CategoryIconUtil
import com.britenix.curve.data.TransactionCategory
import com.britenix.curve.prd.R
import kotlin.math.absoluteValue
import com.zalvetec.R.id as ViewIds
import com.zalvetec.carddetails.R.id as CardDetailsViewIds
import com.zalvetec.wallet.payment.R.id as PaymentViewIds

/**
 * By default the highest totalAmount comes first. Equal totals keep their input order, because
 * sortWith is a stable sort.
 */
class CategorySpendAdapter(
    /* Sort second param with first param naturally. */
    sortComparator: Comparator<CategoryItem> = Comparator { first, second -> second.totalAmount.compareTo(first.totalAmount) },
    onItemClick: ((CategoryItem) -> Unit)
) : ItemAdapter<CategoryItem>(
    R.layout.insights_spend_item,
    CategoryItemBinder(),
    sortComparator, onItemClick
) {

    class CategoryItemBinder : ItemBinder {
        fun bindCategory(view: View, item: CategoryItem) {
            val listItem = view.findViewById<ListItem>(ViewIds.list_item)
            val listItemImg = view.findViewById<ListItemIcon>(PaymentViewIds.list_item_img)
            val listItemCurrency =
                view.findViewById<ListItemCurrency>(CardDetailsViewIds.list_item_currency)

            // The label is resolved from the numeric categoryId against the row's context.
            val categoryDisplayLabel = TransactionCategory.getDisplayLabel(view.context, item.categoryId)
            val noOfTransactionsText = view.context.resources.getQuantityString(com.zalvetec.gbit.R.plurals.transactions, item.numberOfTransactions, item.numberOfTransactions)

            // Formatting matches the card rows: a magnitude plus a negative flag, with minor units
            // only for currencies whose exponent is above zero.
            val totalAmountCCYFormatted = CurrencyFormatUtil.formatCurrency(item.displayCurrency.symbolOrCode, item.totalAmount.absoluteValue, item.totalAmount < 0, showMinorUnits = item.displayCurrency.exp > 0)

            // needsApproximation keeps every amount; otherwise display-currency entries are
            // dropped. For example, a EUR display with EUR and USD amounts lists only USD.
            val otherCurrenciesFormatted = CurrencyTextFormatter.buildAmountsList(view.context,
                if (item.needsApproximation) item.currencyAmounts else item.currencyAmounts.filter { item.displayCurrency.code != it.currencyCode}
            )

            with(listItem) {
                title.text = categoryDisplayLabel
                subtitle.text = noOfTransactionsText
            }

            with(listItemImg) {
                setImageType(IconType.CATEGORY, IconSize.MEDIUM)
                // The icon resource id is looked up from categoryId each time a row is bound.
                image.setImageResource(CategoryIconUtil.getIconId(item.categoryId))
            }

            with(listItemCurrency) {
                currency.text = totalAmountCCYFormatted
                subCurrency.text = if (item.eMoneyReady) "" else otherCurrenciesFormatted
            }
            val categoryIconId = CategoryIconUtil.getIconId(item.categoryId)
        }

        /**
         * Any item that is not a CategoryItem throws ClassCastException here.
         */
        override fun bindItem(row: View, item: Any) = bindCategory(row, item as CategoryItem)
    }
}
