/*
 * Shows a statement list's section header by copying the header element's title into the title
 * view of the inflated header layout.
 */
package com.zalvetec.credit.faafs.home.statements.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.databinding.ListItemFlexStatementsHeaderBinding
import com.zalvetec.credit.faafs.home.statements.model.FlexStatementListElement

class FlexStatementHeaderViewHolder(val binding: ListItemFlexStatementsHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(header: FlexStatementListElement.Header) {
        this.binding.flexStatementsHeader.title.text = header.title
    }

}
