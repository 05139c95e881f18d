/*
 * Feeds a list of account-education pages to a RecyclerView. ListAdapter diffs each submitted list
 * with AccountEducationDiffUtilCallback. Each row inflates the carousel page layout, and binding
 * hands the page at that position to the view holder.
 */
package com.zalvetec.carddetails.presentation.accounteducation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.carddetails.R
import com.zalvetec.carddetails.presentation.accounteducation.AccountEducationState

class AccountEducationAdapter : ListAdapter<AccountEducationState.PagerData.Page, AccountEducationViewHolder>(AccountEducationDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountEducationViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Passing false gives the row the parent's layout params without attaching it, since
        // RecyclerView attaches rows itself.
        return AccountEducationViewHolder(
            inflater.inflate(R.layout.item_account_education_carousel_page, parent, false)
        )
    }
    
    override fun onBindViewHolder(holder: AccountEducationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
