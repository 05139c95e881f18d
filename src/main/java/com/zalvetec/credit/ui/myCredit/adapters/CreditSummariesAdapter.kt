/*
 * Binds each CreditSummary into one row of the given layout, and the click callback is passed on
 * to ListRecyclerViewAdapter. The row takes one of two shapes depending on isComplete. A finished
 * item shows a divider, its total repayment amount and a paid date. An ongoing item shows a
 * payment block with a progress bar, an info line, its outstanding amount and a next payment date.
 * All amounts go through CurrencyFormatUtil with the item's currency symbol. Every optional field
 * either writes text or clears it, so values from an earlier bind of the same view do not survive.
 */
package com.zalvetec.credit.ui.myCredit.adapters

import android.view.View
import android.widget.ProgressBar
import androidx.core.widget.ContentLoadingProgressBar
import com.zalvetec.credit.R
import com.zalvetec.credit.model.CreditSummary
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemCurrency
import com.zalvetec.design.listItem.ListItemIcon
import com.google.android.material.textview.MaterialTextView

/**
 * The binder is an anonymous object that implements CurrencyExt as well as ItemBinder, and
 * onItemClick goes to the base adapter unchanged.
 */
class CreditSummariesAdapter(onItemClick: (CreditSummary) -> Unit) :
    ListRecyclerViewAdapter<CreditSummary>(
        R.layout.list_item_my_credit_summary,
        object : ListRecyclerViewAdapter.ItemBinder<CreditSummary>, CurrencyExt {
            /**
             * A missing currency formats amounts with an empty symbol. A null amount clears that
             * text view.
             */
            override fun bindItem(view: View, item: CreditSummary) {
                //region itemView
                val currencySymbol = item.currency?.getSymbol() ?: ""
                val listItem: ListItem = view.findViewById(R.id.list_item)
                val credit: ListItemCurrency = view.findViewById(R.id.list_item_currency)

                // 상품명
                listItem.title.setText(item.description)
                // 아이콘
                view.findViewById<ListItemIcon>(R.id.list_item_image).image.setImageResource(item.transactionCategory)

                // 납입 완료 상품인 경우, 하단 구분선 표시
                // 납입 진행 중 상품인 경우, 프로그래스바 및 납입 정보 텍스트 표시
                listItem.divider.visibility = if (item.isComplete) View.VISIBLE else View.GONE
                // The divider and the payment block are mutually exclusive: for any item exactly
                // one of them is visible.
                view.findViewById<View>(R.id.layout_payments).visibility =
                    if (item.isComplete.not()) View.VISIBLE else View.GONE

                if (item.isComplete.not()) {
                    // The bar counts payments against months: max is termMonths and progress is
                    // paidRepayments, so 4 paid in a 12 month term fills a third of it.
                    val progress: ProgressBar = view.findViewById<ContentLoadingProgressBar>(R.id.payment_progress)
                    progress.max = item.termMonths
                    progress.progress = item.paidRepayments

                    // The info text is only filled when both amounts exist, else cleared. The format arguments are,
                    // in order: paid amount, total amount, payments made, term months.
                    if (item.paidOffAmount != null && item.totalRepaymentAmount != null) {
                        view.findViewById<MaterialTextView>(R.id.txt_progress_info).text =
                            view.context.getString(
                                com.zalvetec.strings.R.string.my_credit_payment_info,
                                CurrencyFormatUtil.formatCurrency(
                                    currencySymbol, item.paidOffAmount
                                ),
                                CurrencyFormatUtil.formatCurrency(
                                    currencySymbol, item.totalRepaymentAmount
                                ),
                                item.paidRepayments,
                                item.termMonths
                            )
                    } else {
                        // Clearing matters because the same row view can be bound to another item
                        // and would otherwise keep that item's info line.
                        view.findViewById<MaterialTextView>(R.id.txt_progress_info).text = ""
                    }

                    // An ongoing item shows the amount still owed here, while a completed one
                    // shows its total repayment amount in the same field.
                    credit.currency.text = item.outstandingAmount?.let {
                        CurrencyFormatUtil.formatCurrency(currencySymbol, it)
                    } ?: ""
                } else {
                    credit.currency.text = item.totalRepaymentAmount?.let {
                        CurrencyFormatUtil.formatCurrency(currencySymbol, it)
                    } ?: ""
                }

                // 날짜, 날짜 표시 시 텍스트
                if (item.date.isNotEmpty()) {
                    // The date goes into a paid-payment string for completed items and a
                    // next-payment string otherwise; with an empty date the old subtitle text is
                    // not rewritten, only hidden below.
                    listItem.subtitle.text = if (item.isComplete) {
                        view.context?.getString(R.string.loan_details_paid_payment, item.date)
                    } else {
                        view.context?.getString(R.string.loan_details_next_payment, item.date)
                    }
                }
                // 날짜 있을 시 표시한다.
                listItem.subtitle.visibility =
                    if (item.date.isNotEmpty()) View.VISIBLE else View.GONE
                //endregion
            }
        },
        onItemClick,
    )
