/*
 * Diff rules that ListAdapter applies to card lists.
 */
package com.zalvetec.open_banking.link_curve.ui

import androidx.recyclerview.widget.DiffUtil

import com.zalvetec.open_banking.link_curve.ui.model.CurveCard

internal class LinkCurveListDiffUtil : DiffUtil.ItemCallback<CurveCard>() {

  /**
   * Reference identity, so an equal but newly built card counts as a different item and is removed
   * and reinserted rather than kept.
   */
  override fun areItemsTheSame(oldItem: CurveCard, newItem: CurveCard) = oldItem === newItem

  override fun areContentsTheSame(oldItem: CurveCard, newItem: CurveCard) = oldItem == newItem
}
