/*
 * Shows a bottom sheet with a feature's title and description and an upgrade button that runs a
 * caller-supplied action and then closes the sheet. The title and description are kept in the
 * fragment arguments, but the action is held only in a field set by newInstance, so an instance
 * that was not built through newInstance has no action and dismisses itself on creation.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalvetec.upgradesubscription.databinding.FragmentUpgradeSubscriptionFeaturesInformationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeatureInformationBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set only by newInstance and not saved in arguments; null means the sheet has nothing to run.
     */
    private var upgradeClickListener: (() -> Any)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentUpgradeSubscriptionFeaturesInformationBinding.inflate(
            inflater, container, false,
        )

        // With no listener the sheet closes at once; dismiss is only reached when
        // upgradeClickListener is null.
        upgradeClickListener ?: dismiss()

        arguments?.run {
            val title = getString(FEATURE_TITLE)
            val description = getString(FEATURE_DESCRIPTION)

            // orEmpty shows a blank text when a key is missing from the arguments.
            binding.featureTitle.text = title.orEmpty()
            binding.featureDescription.text = description.orEmpty()
        }
        binding.featureUpgrade.setOnClickListener {
            // The listener's return value is ignored; the sheet closes after the action either
            // way.
            upgradeClickListener?.invoke()
            dismiss()
        }

        return binding.root
    }

    companion object {
        private const val FEATURE_TITLE = "FEATURE_TITLE"
        private const val FEATURE_DESCRIPTION = "FEATURE_DESCRIPTION"
        fun newInstance(featureTitle: String, featureDescription: String, onUpgradeClickAction: () -> Any) =
            FeatureInformationBottomDialogFragment().apply {
                this.upgradeClickListener = onUpgradeClickAction
                arguments = Bundle().apply {
                    putString(FEATURE_TITLE, featureTitle)
                    putString(FEATURE_DESCRIPTION, featureDescription)
                }
            }
    }
}
