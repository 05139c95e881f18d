/*
 * Shows terms documents as RecyclerView rows and reports which one the user taps. Lists go in
 * through ListAdapter, which diffs them on a background thread with the nested callback. Each row
 * is bound with its title, and its divider is hidden on the final row. The click listener is
 * attached once per created holder and looks up the row's current item at tap time, so recycled
 * holders report the right document.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.databinding.ListItemCurveFlexTermsAndConditionsDocumentBinding
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.CurveFlexTermsAndConditionsDocument

class CurveFlexLoanDetailsTermsAndConditionsAdapter(
    private val onDocumentClick: (CurveFlexTermsAndConditionsDocument) -> Unit
) : ListAdapter<CurveFlexTermsAndConditionsDocument, CurveFlexLoanDetailsTermsAndConditionsAdapter.DocumentViewHolder>(
    DiffUtilCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentViewHolder {
        val binding = ListItemCurveFlexTermsAndConditionsDocumentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DocumentViewHolder(binding).apply {
            binding.root.setOnClickListener {
                // The position is read when the tap happens because the holder is reused for other
                // rows; NO_POSITION means the row is being removed or not yet laid out, so the tap
                // is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onDocumentClick(getItem(position))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // With 3 items, only position 2 gets isLastItem true and loses its divider.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    inner class DocumentViewHolder(
        private val binding: ListItemCurveFlexTermsAndConditionsDocumentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(document: CurveFlexTermsAndConditionsDocument, isLastItem: Boolean) {
            binding.root.apply {
                title.let { view ->
                    view.text = document.title
                    // Removes any line limit from the layout so long titles wrap in full.
                    view.maxLines = Integer.MAX_VALUE
                }
                divider.visibility = if (isLastItem) View.GONE else View.VISIBLE
            }

        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<CurveFlexTermsAndConditionsDocument>() {
        override fun areItemsTheSame(
            oldItem: CurveFlexTermsAndConditionsDocument,
            newItem: CurveFlexTermsAndConditionsDocument
        ): Boolean {
            // Items match only when they are the same instance, so an equal copy in a newly
            // submitted list counts as a removal plus an insertion rather than an in-place update.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: CurveFlexTermsAndConditionsDocument,
            newItem: CurveFlexTermsAndConditionsDocument
        ): Boolean {
            return oldItem == newItem
        }
    }
}
