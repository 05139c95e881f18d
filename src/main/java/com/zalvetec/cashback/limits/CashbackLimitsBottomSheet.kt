/*
 * Shows a bottom sheet that describes cashback limits and offers a terms-and-conditions link.
 * newInstance stores a Config in the fragment arguments. onViewCreated reads it back into config
 * and then calls setupUi, which fills the description, the link caption and the close button.
 * config must be set before setupUi runs.
 */
package com.zalvetec.cashback.limits

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import com.zalvetec.cashback.R
import com.zalvetec.cashback.databinding.FragmentCashbackLimitsBinding
import com.zalvetec.cashback.model.Limits
import com.zalvetec.common.ui.ext.setTextWithLinks
import com.zalvetec.common.ui.formater.AmountDataFormatter
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.TextWithLinks
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DecimalFormat
import kotlinx.parcelize.Parcelize

class CashbackLimitsBottomSheet : BottomSheetDialogFragment(R.layout.fragment_cashback_limits) {

    /**
     * Parcelable so it can be kept in the arguments bundle and survive fragment recreation.
     */
    @Parcelize
    data class Config(
        val termsUrl: String,
        val limits: Limits
    ) : Parcelable

    private lateinit var config: Config

    private val binding by FragmentViewBindingDelegate(this, FragmentCashbackLimitsBinding::bind)

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the sheet was not built through newInstance, because both requireArguments and
        // the !! fail when the Config is absent.
        config = requireArguments().getParcelable<Config>(CONFIG)!!
        setupUi()
    }

    @Suppress("MagicNumber")
    private fun setupUi() {
        // Up to two decimals with no trailing zeros: 1.5 gives "1.5", 2.0 gives "2" and 1.256
        // gives "1.26".
        val df = DecimalFormat("#.##")

        // The five arguments must stay in the order of the placeholders in
        // cashback_limits_description. A null limit is shown as the unlimited text.
        binding.callout.description.text = getString(
            R.string.cashback_limits_description,
            df.format(config.limits.travelPercentage),
            config.limits.travelAnnualLimit.black.toLimitOrUnlimited(),
            config.limits.travelAnnualLimit.metal.toLimitOrUnlimited(),
            config.limits.merchantMonthlyLimit.black.toLimitOrUnlimited(),
            config.limits.travelMonthlyLimit.black.toLimitOrUnlimited()
        )

        binding.buttonStack.run {
            setCaptionType(ButtonStack.CaptionType.BOTTOM)
            // The link placeholder and its shown text are the same string, and tapping the link
            // opens termsUrl in a custom tab.
            captionBottom.setTextWithLinks(
                TextWithLinks(
                    text = getString(R.string.cashback_limits_view_terms_and_conditions),
                    links = listOf(
                        TextWithLinks.Link(
                            placeholder = getString(R.string.cashback_limits_view_terms_and_conditions_link),
                            textValue = getString(R.string.cashback_limits_view_terms_and_conditions_link),
                            url = config.termsUrl
                        )
                    )
                )
            ) {
                CustomTabLauncher.openCustomTab(requireContext(), config.termsUrl)
            }
        }

        // The close button only dismisses the sheet.
        binding.button.setOnClickListener { dismiss() }
    }

    // A missing limit is shown as "unlimited"
    private fun AmountData?.toLimitOrUnlimited(): CharSequence =
        if (this == null) getString(R.string.cashback_limits_unlimited)
        else AmountDataFormatter.format(this, requireContext())

    companion object {
        @Suppress("MagicNumber", "Override")
        fun newInstance(
            config: Config
        ) = CashbackLimitsBottomSheet().apply {
            // Stored under CONFIG, the same key that onViewCreated reads.
            arguments = bundleOf(
                CONFIG to config
            )
        }

        private const val CONFIG = "config"
    }
}
