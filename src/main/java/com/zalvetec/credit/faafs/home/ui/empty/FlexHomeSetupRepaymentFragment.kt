/*
 * Shows an empty-state layout and sends FlexHomeIntent.OnSetupRepayment to the activity-scoped
 * FlexHomeViewModel when its single call-to-action is tapped. The fragment keeps no state of its
 * own. The listener is attached in onViewCreated, once the layout it binds to is inflated.
 */
package com.zalvetec.credit.faafs.home.ui.empty

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexHomeEmptySetupRepaymentsBinding
import com.zalvetec.credit.faafs.home.ui.FlexHomeIntent
import com.zalvetec.credit.faafs.home.ui.FlexHomeViewModel
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FlexHomeSetupRepaymentFragment : Fragment(R.layout.fragment_flex_home_empty_setup_repayments) {

    private val binding by FragmentViewBindingDelegate(this, FragmentFlexHomeEmptySetupRepaymentsBinding::bind)

    // Scoped to the host activity so the view model is shared with the flex home screen
    private val sharedViewModel: FlexHomeViewModel by sharedViewModel()

    private fun setupListeners() {
        binding.emptyFlexHomeSetupRepaymentCta.setOnClickListener {
            // The intent carries no data, so what the tap leads to is decided in the view model.
            sharedViewModel.onAction(FlexHomeIntent.OnSetupRepayment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }
}
