/*
 * Binds CardItem rows for the insights spend list. The adapter hands ItemAdapter the row layout,
 * this binder and a sort order, and ItemAdapter sorts the data and calls bindItem for each row.
 * Binding fills the row's title, card image and amount views, and leaves the other-currency
 * breakdown blank for e-money-ready cards.
 */
package app.insights

import android.view.View
import app.currency.Base64Codec
import app.currency.CurrencyTextFormatter
import app.currency.ViewBindings
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.icon.IconSize
import com.zalvetec.design.icon.IconType
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemCurrency
import com.zalvetec.design.listItem.ListItemIcon
import com.britenix.curve.prd.R
import kotlin.math.absoluteValue
import com.zalvetec.R.id as ViewIds
import com.zalvetec.carddetails.R.id as CardDetailsViewIds
import com.zalvetec.wallet.payment.R.id as PaymentViewIds

/**
 * The default comparator puts the highest totalAmount first, so totals 500, 200 and 900 are shown
 * as 900, 500, 200.
 */
class CardSpendAdapter(
    /* Sort second param with first param naturally. */
    sortComparator: Comparator<CardItem> = Comparator { first, second -> second.totalAmount.compareTo(first.totalAmount) },
    onItemClick: ((CardItem) -> Unit)
) : ItemAdapter<CardItem>(
    R.layout.insights_spend_item, CardItemBinder(),
    sortComparator, onItemClick
) {

    class CardItemBinder() : ItemBinder {
        fun bindCard(view: View, item: CardItem) {
            val listItem = view.findViewById<ListItem>(ViewIds.list_item)
            val listItemImg = view.findViewById<ListItemIcon>(PaymentViewIds.list_item_img)
            val listItemCurrency = view.findViewById<ListItemCurrency>(CardDetailsViewIds.list_item_currency)

            // The count is both the plural selector and the format argument, so it picks the
            // wording and also appears in the text.
            val noOfTransactionsText = view.context.resources.getQuantityString(com.zalvetec.gbit.R.plurals.transactions, item.numberOfTransactions, item.numberOfTransactions)

            // The amount is passed as a magnitude with a separate negative flag, and minor units
            // show only when the currency exponent is above zero.
            val totalAmountCCYFormatted = CurrencyFormatUtil.formatCurrency(item.displayCurrency.symbolOrCode, item.totalAmount.absoluteValue,
                item.totalAmount < 0, showMinorUnits = item.displayCurrency.exp > 0)

            // With approximation every amount is listed; otherwise entries already in the display
            // currency are filtered out.
            val otherCurrenciesFormatted = CurrencyTextFormatter.buildAmountsList(view.context,
                if (item.needsApproximation) item.currencyAmounts else item.currencyAmounts.filter { item.displayCurrency.code != it.currencyCode}
            )

            val cardSpec = Base64Codec.cardImageSpec(item.cardType, item.firstSix, item.cardImageUrl)

            with(listItem) {
                title.text = item.cardNickName
                subtitle.text = noOfTransactionsText
            }

            with(listItemImg) {
                setImageType(IconType.CARD, IconSize.MEDIUM)
                ViewBindings.loadImageSpec(image, cardSpec)
            }

            with(listItemCurrency) {
                currency.text = totalAmountCCYFormatted
                subCurrency.text = if (item.eMoneyReady) "" else otherCurrenciesFormatted
            }
        }

        /**
         * Any item that is not a CardItem throws ClassCastException here.
         */
        override fun bindItem(row: View, item: Any) = bindCard(row, item as CardItem)
    }
}
