/*
 * Shows a bottom sheet offering at most one monthly and one annual contract, and reports the
 * chosen contract's id to the hosting activity or parent fragment. newInstance stores a parcelable
 * config in the fragment arguments. onViewCreated reads that config back, and setupUI fills each
 * card plus a billing footer whose link opens a terms page. onAttach rejects hosts that do not
 * implement Callback. Each card click looks the callback up again, passes the contract id, then
 * dismisses the sheet.
 */
package com.zalvetec.subscribe.ui.paymentContract

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.ext.FragmentExt
import com.zalvetec.core.launchers.CustomTabLauncher.openCustomTab
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.typography.LinkTextExt
import com.zalvetec.design.typography.LinkTextExt.getTextWithLinks
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.databinding.FragmentPaymentContractSheetBinding
import com.zalvetec.subscribe.model.Contract
import com.zalvetec.subscribe.model.DurationType
import com.zalvetec.subscribe.ui.utils.getFormattedPrice
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject

internal class PaymentContractDialogFragment : BottomSheetDialogFragment() {

    /**
     * Uses bind rather than inflate, so it relies on onCreateView having already inflated this
     * same layout.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentPaymentContractSheetBinding::bind)
    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var config: PaymentContractDialogFragmentConfig
    private val appConfigurations: AppConfigurations by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check runs at attach time so a host without Callback fails at once, not later when a
        // card is tapped.
        FragmentExt.findCallback(this, Callback::class.java)
            ?: throw IllegalStateException("Activity or parent Fragment must implement ${Callback::class.java.name}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_payment_contract_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be created through newInstance: if the key is missing, the cast of
        // null to the non-null config type throws.
        config = arguments?.get(DIALOG_CONFIG) as PaymentContractDialogFragmentConfig
        setupUI(config)
    }

    /**
     * When the discount is positive, e.g. 20, the savings string is built from "20%" and inserted
     * into the annual title. The span then covers exactly the substring that indexOf finds. A
     * discount of zero or less gives the plain annual_plan text with no styling.
     */
    private fun getPaymentAnnuallyTitle(annuallyContract: Contract): SpannableString {
        val paymentAnnuallyTitle: SpannableString
        if (annuallyContract.discountPercentage > 0) {
            val discountPercentage =
                getString(R.string.savings, "${annuallyContract.discountPercentage}%")
            val annuallyPayTitle = getString(R.string.annual_pay_title, discountPercentage)
            paymentAnnuallyTitle = SpannableString(annuallyPayTitle)
            val startIndex = paymentAnnuallyTitle.toString().indexOf(discountPercentage)
            val endIndex = startIndex + discountPercentage.length
            val color = ColorStateList.valueOf(requireContext().getThemeAttrColor(R.attr.crvColorSuccess))
            // Uses the default family and makes the text bold in the success theme colour; a size
            // of -1 keeps the existing text size.
            val textAppearance = TextAppearanceSpan(null, Typeface.BOLD, -1, color, null)

            paymentAnnuallyTitle.setSpan(
                textAppearance,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            paymentAnnuallyTitle = SpannableString(getString(R.string.annual_plan))
        }
        return paymentAnnuallyTitle
    }

    /**
     * Follows the same steps as the annual title but uses the monthly string resources.
     */
    private fun getPaymentMonthlyTitle(monthlyContract: Contract): SpannableString {
        val paymentMonthlyTitle: SpannableString
        if (monthlyContract.discountPercentage > 0) {
            val discountPercentage =
                getString(R.string.savings, "${monthlyContract.discountPercentage}%")
            val monthlyPayTitle = getString(R.string.monthly_pay_title, discountPercentage)
            paymentMonthlyTitle = SpannableString(monthlyPayTitle)
            val startIndex = paymentMonthlyTitle.toString().indexOf(discountPercentage)
            val endIndex = startIndex + discountPercentage.length
            val color = ColorStateList.valueOf(requireContext().getThemeAttrColor(R.attr.crvColorSuccess))
            val textAppearance = TextAppearanceSpan(null, Typeface.BOLD, -1, color, null)

            paymentMonthlyTitle.setSpan(
                textAppearance,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            paymentMonthlyTitle = SpannableString(getString(R.string.monthly_plan))
        }
        return paymentMonthlyTitle
    }


    private fun setupUI(config: PaymentContractDialogFragmentConfig) {
        // Only the first contract of each duration type is used. Contracts with no
        // minimumDuration, or with any other type, are never shown.
        val paymentMonthly = config.contracts.firstOrNull {
            it.minimumDuration?.durationType == DurationType.MONTH
        }
        val paymentAnnually = config.contracts.firstOrNull {
            it.minimumDuration?.durationType == DurationType.YEAR
        }

        // A null contract leaves its card as the layout defines it, because the setup methods only
        // ever set VISIBLE.
        setupAnnuallyContract(paymentAnnually)
        setupMonthlyContract(paymentMonthly)
        setPaymentBillingAndCancellation(config.termsAndCondition)

        // Both footers are centred here, after their text has been set.
        binding.paymentDescription.footer.gravity = Gravity.CENTER
        binding.paymentBillingAndCancellation.footer.gravity = Gravity.CENTER

    }

    /**
     * Makes the annual card visible and fills its title, price and alpha, all only when a contract
     * was found.
     */
    private fun setupAnnuallyContract(annuallyContract: Contract?) {
        annuallyContract?.let {
            binding.run {
                paymentAnnuallyCardView.visibility = View.VISIBLE
                paymentAnnually.title.text = getPaymentAnnuallyTitle(it)
                paymentAnnually.subtitle.text = annuallyContract.getFormattedPrice(requireContext())
                paymentAnnually.subtitle.alpha = ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
                // The callback is looked up at click time instead of being cached, so the click
                // reaches whichever host is attached then. The sheet is dismissed only after
                // onContractSelected returns.
                paymentAnnually.setOnClickListener {
                    val callback = FragmentExt.findCallback(this@PaymentContractDialogFragment, Callback::class.java)
                        ?: throw IllegalStateException("Activity or parent Fragment must implement ${Callback::class.java.name}")
                    callback.onContractSelected(annuallyContract.id)
                    dismiss()
                }
            }
        }
    }


    private fun setupMonthlyContract(monthlyContract: Contract?) {
        monthlyContract?.let {
            binding.run {
                paymentMonthlyCardView.visibility = View.VISIBLE
                paymentMonthly.title.text = getPaymentMonthlyTitle(monthlyContract)
                paymentMonthly.subtitle.text = monthlyContract.getFormattedPrice(requireContext())
                paymentMonthly.subtitle.alpha = ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
                // Mirrors the annual click handler, passing the monthly contract's id instead.
                paymentMonthly.setOnClickListener {
                    val callback = FragmentExt.findCallback(this@PaymentContractDialogFragment, Callback::class.java)
                        ?: throw IllegalStateException("Activity or parent Fragment must implement ${Callback::class.java.name}")
                    callback.onContractSelected(monthlyContract.id)
                    dismiss()
                }
            }

        }
    }

    /**
     * The same rules_apply text serves as both the visible link text and its label. A null URL
     * becomes an empty string here, and navigateToWebsite later swaps it for the configured terms
     * page.
     */
    private fun setPaymentBillingAndCancellation(termsAndCondition: String?) {
        val linkText = getString(R.string.rules_apply)
        val link =
            LinkTextExt.TextWithLink(
                linkText,
                linkText,
                termsAndCondition.orEmpty(),
            )

        // rules_apply is inserted into the billing text; the lambda receives the tapped link and
        // opens its url.
        binding.paymentBillingAndCancellation.footer.text = getTextWithLinks(
            requireContext(),
            getString(R.string.billing_and_cancellation, linkText),
            listOf(link),
        ) { navigateToWebsite(it.url) }
        // Without LinkMovementMethod, the clickable spans in the footer would not respond to taps.
        binding.paymentBillingAndCancellation.footer.movementMethod =
            LinkMovementMethod.getInstance()
    }

    private fun navigateToWebsite(termsAndCondition: String?) {
        // A missing or empty URL falls back to the configured terms page.
        val url = termsAndCondition?.takeIf { it.isNotEmpty() } ?: appConfigurations.configs.webResources.terms
        // If the fragment is detached, activity is null and no tab is opened.
        activity?.openCustomTab(url)
    }

    /**
     * Declared as a fun interface, so a host can implement it with a lambda.
     */
    fun interface Callback {
        fun onContractSelected(contractId: String)
    }

    /**
     * Parcelable so the config can live in the arguments bundle and be restored when the fragment
     * is recreated.
     */
    @Parcelize
    data class PaymentContractDialogFragmentConfig(
        val termsAndCondition: String?,
        val contracts: List<Contract>,
    ) : Parcelable

    companion object {
        /**
         * The same key is used for writing in newInstance and for reading in onViewCreated.
         */
        private const val DIALOG_CONFIG = "dialog_config"

        /**
         * This is the only place arguments are set; creating the fragment any other way makes
         * onViewCreated throw.
         */
        fun newInstance(config: PaymentContractDialogFragmentConfig) =
            PaymentContractDialogFragment().apply {
                arguments = bundleOf(
                    DIALOG_CONFIG to config
                )
            }
    }
}
