/*
 * Shows CurveCard items as card rows in a RecyclerView. ListAdapter diffs each submitted list with
 * LinkCurveListDiffUtil, and each bind tells the view holder whether its row is last.
 */
package com.zalvetec.open_banking.link_curve.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zalvetec.open_banking.databinding.ItemCurveCardBinding
import com.zalvetec.open_banking.link_curve.ui.model.CurveCard

internal class LinkCurveListAdapter() : ListAdapter<CurveCard, LinkCurveListViewHolder>(LinkCurveListDiffUtil()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkCurveListViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ItemCurveCardBinding.inflate(inflater, parent, false)

    return LinkCurveListViewHolder(binding)
  }

  override fun onBindViewHolder(holder: LinkCurveListViewHolder, position: Int) {
    // Checked against currentList, so in a 3-item list only position 2 counts as last and hides
    // its divider.
    val isLastItem = currentList.size - 1 == position
    holder.bind(getItem(position), isLastItem)
  }
}
