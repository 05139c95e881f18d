/*
 * Shows an empty-state layout and forwards taps on its two items to the activity-scoped
 * FlexHomeViewModel as FlexHomeIntent.OnReadytoUseItem, with Action SWIPE or FLEX. The click
 * listeners are attached in onViewCreated, after the layout is inflated.
 */
package com.zalvetec.credit.faafs.home.ui.empty

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexHomeEmptyReadyToUseBinding
import com.zalvetec.credit.faafs.home.ui.FlexHomeIntent
import com.zalvetec.credit.faafs.home.ui.FlexHomeViewModel
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FlexHomeReadyToFlexFragment : Fragment(R.layout.fragment_flex_home_empty_ready_to_use) {

    /**
     * Built by running the generated bind on the fragment's inflated view, so it is read only once
     * that view exists.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentFlexHomeEmptyReadyToUseBinding::bind)

    // Scoped to the host activity so the view model is shared with the flex home screen
    private val sharedViewModel: FlexHomeViewModel by sharedViewModel()

    private fun setupView() {
      binding.flexHomeReadyToUseSwipeItem.setOnClickListener {
        // Both items send the same intent type and differ only in the Action, so what each tap
        // leads to is decided in the view model.
        sharedViewModel.onAction(FlexHomeIntent.OnReadytoUseItem(FlexHomeIntent.OnReadytoUseItem.Action.SWIPE))
      }
      binding.flexHomeReadyToUseSelectItem.setOnClickListener {
        sharedViewModel.onAction(FlexHomeIntent.OnReadytoUseItem(FlexHomeIntent.OnReadytoUseItem.Action.FLEX))
      }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }
}
