/*
 * Binds a month separator row. It sets the section title from the header and hides the section
 * when the header is empty or whitespace only, so the section takes no visible space.
 */
package com.zalvetec.credit.ibl.myloans.page.ui.adapters

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.credit.databinding.ListItemCurveFlexLoanSeparatorBinding
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoan

class CurveFlexLoanHeaderViewHolder(
    private val binding: ListItemCurveFlexLoanSeparatorBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CurveFlexLoan.Separator) {
        with(binding.listItemCurveFlexLoanMonthSection) {
            title.text = item.header
            isVisible = item.header.isNotBlank()
        }
    }
}
