/*
 * Shows a bottom sheet with a feature's title and description. Both are read from a parcelable
 * config that newInstance stores in the fragment arguments. Tapping the upgrade button hands the
 * title to a host Callback and then dismisses the sheet. onAttach checks for that Callback up
 * front, so a host without one fails as soon as it attaches rather than on the first tap.
 */
package com.zalvetec.subscribe.ui.featureInformation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvetec.core.ext.FragmentExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.databinding.FragmentSubscribeFeaturesInformationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize
import androidx.core.os.bundleOf

class FeatureInformationDialogFragment : BottomSheetDialogFragment() {

    /**
     * Implemented by the host. It is located through FragmentExt.findCallback both in onAttach and
     * on each upgrade tap.
     */
    interface Callback {
        fun featureInformationOnUpgrade(title: String)
    }

    companion object {
        private const val DIALOG_CONFIG = "dialog_config"

        /**
         * Passing the config through arguments keeps it with the fragment, so onViewCreated can
         * read it back under the same DIALOG_CONFIG key.
         */
        fun newInstance(config: FeatureInformationDialogFragmentConfig): FeatureInformationDialogFragment {
            val fragment = FeatureInformationDialogFragment()
            fragment.arguments = bundleOf(DIALOG_CONFIG to config)
            return fragment
        }

    }

    private val binding by FragmentViewBindingDelegate(this, FragmentSubscribeFeaturesInformationBinding::bind)
    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var config: FeatureInformationDialogFragmentConfig

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Used only as a presence check here. The result is discarded, and the click handler looks
        // the callback up again.
        FragmentExt.findCallback(this, Callback::class.java)
            ?: throw IllegalStateException("Activity or parent Fragment must implement ${Callback::class.java.name}")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subscribe_features_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is a non-null cast, so it throws if the arguments are missing or lack
        // DIALOG_CONFIG.
        config = arguments?.get(DIALOG_CONFIG) as FeatureInformationDialogFragmentConfig
        setupUI(config)
        setupListeners()
    }

    private fun setupListeners() = with(binding) {
        featureUpgrade.setOnClickListener {
            val callback = FragmentExt.findCallback(this@FeatureInformationDialogFragment, Callback::class.java)
                ?: throw IllegalStateException("Activity or parent Fragment must implement ${Callback::class.java.name}")
            // The host is notified before dismiss(), while the fragment is still attached.
            callback.featureInformationOnUpgrade(config.title)
            dismiss()
        }
    }

    private fun setupUI(config: FeatureInformationDialogFragmentConfig) = with(binding) {
        featureTitle.setText(config.title)
        featureDescription.setText(config.description)
    }

    @Parcelize
    data class FeatureInformationDialogFragmentConfig(
        val title: String,
        val description: String
    ): Parcelable
}
