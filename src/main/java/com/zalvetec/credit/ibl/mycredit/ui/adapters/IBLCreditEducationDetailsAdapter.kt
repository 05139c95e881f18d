/*
 * Shows FlexEducation entries in a RecyclerView; the base adapter inflates
 * list_item_ibl_education_details per row and calls bindItem, which fills the row's ListItem with
 * the entry's title and start icon.
 */
package com.zalvetec.credit.ibl.mycredit.ui.adapters

import android.view.View
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.mycredit.model.FlexEducation
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.design.listItem.ListItem

class IBLCreditEducationDetailsAdapter : ListRecyclerViewAdapter<FlexEducation>(
    R.layout.list_item_ibl_education_details,
    object : ItemBinder<FlexEducation> {
        override fun bindItem(view: View, item: FlexEducation) {
            view.findViewById<ListItem>(R.id.list_item).apply {
                // Limits the title's height to five lines.
                title.maxLines = 5
                title.setText(item.title)
                iconStart.setImageResource(item.icon)
            }
        }
    }
)
