/*
 * Binds each loan row of a list to a layout of design-system views, taking the formatting and
 * visibility choices from CurveFlexLoanListItemAdapterMapper. The adapter supplies one layout and
 * an item binder, and bindItem runs for every row it shows. The binder fills the panel shape,
 * month header, title and subtitle, icon, amounts, progress bar and divider in turn. Each call
 * sets every view's visibility both ways, so a recycled view never keeps state from an earlier
 * item.
 */
package com.zalvetec.credit.ibl.common.ui.adapter

import android.view.View
import androidx.core.view.isVisible
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.model.CurveFlexLoanListItem
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemCurrency
import com.zalvetec.design.listItem.ListItemIcon
import com.zalvetec.design.panel.Panel
import com.zalvetec.design.text.SectionHeader
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * The mapper is a constructor parameter with a default, so a test can pass its own instance in
 * place of the real formatting.
 */
class CurveFlexLoanItemListAdapter(
    private val onItemClick: (item: CurveFlexLoanListItem) -> Unit,
    private val mapper: CurveFlexLoanListItemAdapterMapper = CurveFlexLoanListItemAdapterMapper(),
) : ListRecyclerViewAdapter<CurveFlexLoanListItem>(
    layoutId = R.layout.list_item_curve_flex_loan,
    itemBinder = object : ListRecyclerViewAdapter.ItemBinder<CurveFlexLoanListItem> {
        /**
         * The click listener is replaced on every bind, so a tap reports the item bound last and
         * never an earlier one that used this view.
         */
        override fun bindItem(view: View, item: CurveFlexLoanListItem) {
            val panel = view.findViewById<Panel>(R.id.list_item_curve_flex_loan_panel)
            panel.setOnClickListener { onItemClick(item) }
            // The shape comes from the item's first and last flags, so rows in one group share a
            // single rounded outline.
            panel.shapeAppearanceModel = mapper.getShapeAppearanceModel(panel.context, item)

            view.findViewById<SectionHeader>(R.id.list_item_curve_flex_loan_month_section)
                .apply {
                    // The header shows only when the item carries one, so a month title appears
                    // only on the rows that have it set.
                    isVisible = item.listItemHeader != null
                    title.text = item.listItemHeader
                }

            view.findViewById<ListItem>(R.id.list_item_curve_flex_loan_list_item)
                .apply {
                    title.text = item.transactionTitle
                    val subtitle = mapper.formatSubtitle(context, item)
                    // A blank subtitle is still written into the view but hidden, and a null one
                    // leaves the old text in place behind a hidden view.
                    this.subtitle.isVisible = !subtitle.isNullOrBlank()
                    subtitle?.let { this.subtitle.text = it }
                }

            view.findViewById<ListItemIcon>(R.id.list_item_curve_flex_loan_image)
                .image.setImageResource(item.transactionIcon)

            view.findViewById<ListItemCurrency>(R.id.list_item_curve_flex_loan_currency)
                .apply {
                    currency.text = item.principalAmount
                    val subCurrencyText = mapper.formatSubCurrencyText(context, item)
                    // The same rule as the subtitle applies here, so only non-blank text is ever
                    // seen.
                    subCurrency.isVisible = !subCurrencyText.isNullOrBlank()
                    subCurrencyText?.let { subCurrency.text = it }
                }

            view.findViewById<LinearProgressIndicator>(R.id.list_item_curve_flex_loan_progress_indicator)
                .apply {
                    // Progress is set even when the bar is hidden, so it is already current if a
                    // later bind shows it.
                    progress = item.completionProgress.toInt()
                    isVisible = mapper.shouldShowProgress(item)
                }

            view.findViewById<View>(R.id.list_item_curve_flex_loan_divider)
                .apply {
                    isVisible = item.showDivider
                }
        }
    },
)
