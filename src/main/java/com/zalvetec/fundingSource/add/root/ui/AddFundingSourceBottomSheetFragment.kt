/*
 * Shows the add-funding-source flow as a bottom sheet that hosts its own navigation graph.
 * newInstance stores the journey in the arguments, and onViewCreated reads it to pick the graph's
 * start destination. Once the dialog shows, the sheet's height is set and each destination change
 * expands it. Every dismissal publishes an empty fragment result under a public key, so a parent
 * can react.
 */
package com.zalvetec.fundingSource.add.root.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.fundingSource.add.R
import com.zalvetec.fundingSource.add.databinding.FragmentAddFundingSourceBinding
import com.zalvetec.navigation.fundingSource.add.AddFundingSourceActivityContract
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment


class AddFundingSourceBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingDelegate(this, FragmentAddFundingSourceBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here because onCreateDialog builds the dialog from `theme`, which
        // is only themed once this has run.
        setStyle(STYLE_NORMAL, R.style.AddFundingSourceBottomSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomsheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomsheetDialog.setOnShowListener {
            // The sheet view only exists once the dialog is shown. If it is not found, neither the
            // height nor the expand listener is set up.
            bottomsheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                setupHeightFor(bottomsheetDialog, bottomSheet)
                // Expand the sheet whenever the inner navigation moves to another destination
                binding.fragmentContainer.findNavController()
                    .addOnDestinationChangedListener { _, _, _ ->
                        bottomsheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
            }
        }
        return bottomsheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_add_funding_source, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty because the key alone signals the dismissal.
        setFragmentResult(ADD_FUNDING_SOURCE_DISMISSED_KEY, bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_add_funding_source)
        // If the arguments or the journey are missing, the value is null and falls through to the
        // available-sources screen.
        val startDestination =
            when (arguments?.getParcelable(
                ARGUMENT_JOURNEY_KEY
            ) as AddFundingSourceActivityContract.Params.Journey?) {
                AddFundingSourceActivityContract.Params.Journey.AddPayPal -> R.id.addPayPal
                else -> R.id.availableFundingSources
            }
        // This must be set on the inflated graph before setGraph, because setGraph opens the start
        // destination.
        navGraph.setStartDestination(startDestination)
        navController.setGraph(navGraph, null)
    }

    private fun setupHeightFor(bottomSheetDialog: BottomSheetDialog, bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // The sheet takes half the dialog container's height, so an 1800 px container gives a 900
        // px sheet. If the container is not found, the sheet fills its parent.
        layoutParams.height = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.container)?.height
            ?.div(2)
            ?: ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    companion object {
        private const val ARGUMENT_JOURNEY_KEY = "ARGUMENT_JOURNEY_KEY"

        /**
         * A parent fragment listens for this key to learn that the sheet closed.
         */
        const val ADD_FUNDING_SOURCE_DISMISSED_KEY = "ADD_FUNDING_SOURCE_DISMISSED"

        fun newInstance(journey: AddFundingSourceActivityContract.Params.Journey) =
            AddFundingSourceBottomSheetFragment().apply {
                // Back presses and outside taps can close the sheet, and each of these also
                // reaches onDismiss.
                isCancelable = true
                arguments = bundleOf(ARGUMENT_JOURNEY_KEY to journey)
            }
    }
}
