package com.zalvetec.balanceBreakdown.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.balanceBreakdown.R
import com.zalvetec.balanceBreakdown.databinding.FragmentCurveCashBalanceBreakdownErrorBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate

/**
 * Shows the title and message string resources the breakdown passed ("title", "message"); retry
 * goes back to the breakdown, which loads again.
 */
class CurveCashBalanceBreakdownErrorFragment : Fragment(R.layout.fragment_curve_cash_balance_breakdown_error) {

    private val binding by FragmentViewBindingDelegate(this, FragmentCurveCashBalanceBreakdownErrorBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        binding.balanceBreakdownErrorCollectionView.title.setText(arguments.getInt("title"))
        binding.balanceBreakdownErrorCollectionView.description.setText(arguments.getInt("message"))
        binding.balanceBreakdownErrorRetry.setOnClickListener { findNavController().popBackStack() }
    }
}
