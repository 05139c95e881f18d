/*
 * Binds loan instalments into payment-schedule rows. The title shows the due date, a currency
 * field shows the formatted total, and the subtitle reflects the status. The layout, this binder
 * and the click callback are all handed to ListRecyclerViewAdapter. Rows are recycled, so every
 * status branch rewrites the subtitle text, and the coloured branches reset alpha, so no earlier
 * row's status leaks through.
 */
package com.zalvetec.credit.ui.adapters

import android.view.View

import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.R
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.credit.model.LoanInstalment
import com.zalvetec.credit.model.LoanInstalmentStatus
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemCurrency

import androidx.core.content.res.ResourcesCompat

internal class LoanInstalmentAdapter(onItemClick: (LoanInstalment) -> Unit) :
    ListRecyclerViewAdapter<LoanInstalment>(
        R.layout.list_item_payment_schedule,
        object : ListRecyclerViewAdapter.ItemBinder<LoanInstalment>, CurrencyExt {
            override fun bindItem(view: View, item: LoanInstalment) {
                val listItemPayment: ListItem = view.findViewById(R.id.list_item_payment)
                val currency: ListItemCurrency = view.findViewById(R.id.list_item_payment_currency)
                // A null symbol falls back to an empty string, so the amount is then formatted
                // with no symbol in front of it.
                val symbol: String = item.totalAmount.currency.getSymbol() ?: ""

                listItemPayment.title.text = item.dueDate
                currency.currency.text = CurrencyFormatUtil.formatCurrency(symbol, item.totalAmount.amount)
                when (item.status) {
                    LoanInstalmentStatus.COMPLETED -> {
                        // Alpha is reset to fully opaque because a recycled view may still carry
                        // the dimmed alpha from the UNKNOWN branch.
                        listItemPayment.subtitle.alpha = 1f
                        listItemPayment.subtitle.text =
                            view.context.getString(com.zalvetec.strings.R.string.credit_payment_status_paid)
                        // The colour is resolved from a theme attribute, so it follows whichever
                        // theme the view's context uses.
                        listItemPayment.subtitle.setTextColor(
                            ContextExtensions.getThemeAttrColor(
                                view.context,
                                R.attr.crvColorSuccess
                            )
                        )
                    }
                    LoanInstalmentStatus.OVERDUE -> {
                        listItemPayment.subtitle.alpha = 1f
                        listItemPayment.subtitle.text =
                            view.context.getString(com.zalvetec.strings.R.string.credit_payment_status_overdue)
                        listItemPayment.subtitle.setTextColor(
                            ContextExtensions.getThemeAttrColor(
                                view.context,
                                R.attr.crvColorError
                            )
                        )
                    }
                    LoanInstalmentStatus.UNKNOWN -> {
                        // UNKNOWN clears the subtitle text so a recycled view shows no earlier
                        // status, and dims the subtitle.
                        listItemPayment.subtitle.text = ""
                        // ResourcesCompat is used to read the float resource because
                        // Resources.getFloat exists only from API 29.
                        listItemPayment.subtitle.alpha = ResourcesCompat.getFloat(view.context.resources, R.dimen.alpha_text_light)
                    }
                    else -> {
                        // Other statuses are logged but not shown; the subtitle text is cleared so a
                        // recycled view shows no earlier status.
                        listItemPayment.subtitle.text = ""
                        // The log names the unexpected status so that it can be traced, while the
                        // row still shows its date and amount.
                        LOG.e("Curve Flex: Loan Instalment status is ${item.status}")
                    }
                }
            }
        },
        onItemClick
    )
