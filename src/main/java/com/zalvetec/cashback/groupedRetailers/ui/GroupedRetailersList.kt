/*
 * A vertical RecyclerView that flattens retailer groups into header rows and retailer rows and
 * hands them to its own adapter. The decoration added at init shapes only the retailer rows,
 * judging each row by the view types next to it. submitRetailersGroups builds the flat list and
 * submits it. Once the diff is committed, it refreshes the decorations before the caller's
 * callback runs.
 */
package com.zalvetec.cashback.groupedRetailers.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.cashback.groupedRetailers.ui.adapter.GroupedRetailersListAdapter
import com.zalvetec.cashback.groupedRetailers.ui.adapter.GroupedRetailersListItem
import com.zalvetec.cashback.groupedRetailers.ui.adapter.PanelListItemCornersDividerDecoration
import com.zalvetec.cashback.groupedRetailers.ui.adapter.VIEW_TYPE_RETAILER
import com.zalvetec.cashback.model.RetailersGroup

internal class GroupedRetailersList @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  private val adapter: GroupedRetailersListAdapter = GroupedRetailersListAdapter()

  init {
    layoutManager = LinearLayoutManager(context, VERTICAL, false)
    setAdapter(adapter)
    // Only retailer rows count as part of a run, so a header row ends the panel run above it.
    addItemDecoration(PanelListItemCornersDividerDecoration { viewType -> viewType == VIEW_TYPE_RETAILER })
  }

  fun submitRetailersGroups(retailers: List<RetailersGroup>, commitCallback: Runnable? = null) {
    val groupedList = buildList {
      for (group in retailers) {
        val list = group.retailers.map { GroupedRetailersListItem.Item(it) }
        // For example, Percentage(5f) with two retailers adds Header(5f), Item and Item. A Single
        // adds its items with no header, so they join any retailer run directly above them.
        when(group) {
          is RetailersGroup.Percentage -> {
            addAll(listOf(GroupedRetailersListItem.Header(group.value)) + list)
          }
          is RetailersGroup.Single -> {
            addAll(list)
          }
        }
      }
    }

    adapter.submitList(groupedList) {
      // Corner shapes are set during offset calculation, so they are marked dirty here for the
      // next layout. Otherwise a row whose neighbours changed without being rebound keeps its old
      // corners.
      invalidateItemDecorations()
      commitCallback?.run()
    }
  }
}
