/*
 * Shows employment type items in a RecyclerView, diffing each submitted list with
 * DiffEmploymentTypeCallback. One click callback is shared by every row.
 */
package com.zalvetec.commercial.ui.employmenttypes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.commercial.model.EmploymentTypeItem
import com.zalvetec.commercial_card.databinding.EmploymentTypeItemViewholderBinding

/**
 * Adapter for the list of employment types
 */
class EmploymentTypeListAdapter(
  private val employmentTypeClicked: ((EmploymentTypeItem) -> Unit)
) : ListAdapter<EmploymentTypeItem, EmploymentTypeItemViewHolder>(
  DiffEmploymentTypeCallback()
) {

  /**
   * The last-row flag compares the position with the current itemCount, so with 3 items only
   * position 2 hides its divider.
   */
  override fun onBindViewHolder(holder: EmploymentTypeItemViewHolder, position: Int) =
    holder.bind(getItem(position), position == itemCount - 1, employmentTypeClicked)

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): EmploymentTypeItemViewHolder {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    return EmploymentTypeItemViewHolder(
      EmploymentTypeItemViewholderBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }
}
