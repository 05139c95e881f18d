/*
 * Tells the ListAdapter's DiffUtil whether two employment type items match, comparing them by full
 * equality both for identity and for contents.
 */
package com.zalvetec.commercial.ui.employmenttypes.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.commercial.model.EmploymentTypeItem

/**
 * DiffUtil Callback for employment type items
 */
class DiffEmploymentTypeCallback : DiffUtil.ItemCallback<EmploymentTypeItem>() {

  /**
   * Any field difference that equals sees makes two items count as different items, not as one
   * changed item.
   */
  override fun areItemsTheSame(
    oldItem: EmploymentTypeItem,
    newItem: EmploymentTypeItem
  ): Boolean {
    return oldItem == newItem
  }

  /**
   * DiffUtil calls this only for pairs that already passed areItemsTheSame, so here it always
   * returns true.
   */
  override fun areContentsTheSame(
    oldItem: EmploymentTypeItem,
    newItem: EmploymentTypeItem
  ): Boolean {
    return oldItem == newItem
  }
}
