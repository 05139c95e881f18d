/*
 * Fills popup menu rows for a list widget, reusing recycled row views and binding each row's
 * string resource and optional leading icon from a PopupMenuItem.
 */
package com.zalvetec.carddetails.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.zalvetec.carddetails.R
import com.zalvetec.carddetails.databinding.PopupMenuItemBinding

internal class PopupMenuArrayAdapter(
    context: Context,
    popupMenuItems: List<PopupMenuItem>
) : ArrayAdapter<PopupMenuItem>(
    context,
    R.layout.popup_menu_item,
    popupMenuItems
) {
    /**
     * A private copy of the items; getItem, getCount and getItemId read this copy, not the list
     * handed to the superclass.
     */
    private val popupMenuItem = popupMenuItems.toMutableList()

    override fun getItem(position: Int): PopupMenuItem = popupMenuItem[position]

    override fun getCount(): Int = popupMenuItem.size

    override fun getItemId(position: Int): Long = popupMenuItem[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A null convertView means no recycled row exists, so a binding is inflated without
        // attaching to parent; otherwise the recycled view is rebound.
        val (bindLayout, currentView) = if (convertView == null) {
            val bindLayout = PopupMenuItemBinding.inflate(
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
                parent,
                false
            )
            bindLayout to bindLayout.root
        } else {
            val bindLayout = PopupMenuItemBinding.bind(convertView)
            bindLayout to convertView
        }
        getItem(position).apply {
            bindLayout.textView.setText(text)
            // A recycled row may still show an earlier row's icon, so a null icon clears all
            // compound drawables.
            icon?.let {
                bindLayout.textView.setCompoundDrawablesWithIntrinsicBounds(
                    icon,
                    0,
                    0,
                    0
                )
            } ?: bindLayout.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        return currentView
    }
}
