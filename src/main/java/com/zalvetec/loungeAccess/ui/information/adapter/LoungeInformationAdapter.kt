/*
 * Shows a list of title/message string pairs in a RecyclerView, one row per pair, using the diff
 * callback to work out which rows change when a new list is submitted and telling each row whether
 * it is the last one.
 */
package com.zalvetec.loungeAccess.ui.information.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.loungeAccess.databinding.ItemLoungeInformationBinding

class LoungeInformationAdapter :
    ListAdapter<Pair<String, String>, LoungeInformationViewHolder>(LoungeInformationDiffUtil()) {

    override fun onBindViewHolder(holder: LoungeInformationViewHolder, position: Int) {
        val step = currentList[position]
        // Only the final position is flagged: for a list of 3 pairs, position 2 gets true and
        // positions 0 and 1 get false.
        val isLast = currentList.size - 1 == position
        holder.bind(step, isLast)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoungeInformationViewHolder {
        val binding = ItemLoungeInformationBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return LoungeInformationViewHolder(binding)
    }

}
