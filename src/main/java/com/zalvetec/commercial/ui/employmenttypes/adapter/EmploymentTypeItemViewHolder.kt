/*
 * Fills one employment type row from an item: the title from a string resource, a radio that shows
 * the selection, and a divider hidden on the last row. Tapping the row container hands the bound
 * item to the adapter's callback.
 */
package com.zalvetec.commercial.ui.employmenttypes.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.commercial.model.EmploymentTypeItem
import com.zalvetec.commercial_card.databinding.EmploymentTypeItemViewholderBinding

/**
 * ViewHolder for a single employment type item
 */
class EmploymentTypeItemViewHolder(
  val binding: EmploymentTypeItemViewholderBinding
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Binds the Employment Type item to the [binding]
   */
  @SuppressLint("ResourceType")
  fun bind(
    employmentType: EmploymentTypeItem,
    isLastItem: Boolean,
    employmentTypeClicked: (EmploymentTypeItem) -> Unit
  ) {
    binding.employmentTypeItemContainer.title.text =
      binding.root.context.getString(employmentType.title)
    // The radio ignores taps, so selection changes only through the container's listener and the
    // item's isSelected value.
    binding.employmentTypeCheck.radio.isClickable = false
    binding.employmentTypeCheck.radio.isChecked = employmentType.isSelected
    binding.employmentTypeItemContainer.divider.visibility = if (isLastItem) View.GONE else View.VISIBLE

    // The listener is replaced on every bind, so a recycled holder reports the item it shows now.
    binding.employmentTypeItemContainer.setOnClickListener {
      employmentTypeClicked.invoke(employmentType)
    }
  }
}
