/*
 * Shows a bottom sheet that offers the yearly and monthly contracts of a Product received as a
 * Parcelable argument, plus a billing note with a terms link. Each contract found gets a visible
 * card with a title, which stresses the savings when there is a discount, and a subtitle of price
 * and minimum duration. Tapping a card passes its Contract to a Callback implemented by the host
 * activity or parent fragment, then dismisses. onAttach checks that this Callback exists, so a
 * missing host implementation fails early instead of on the first tap.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.ext.FragmentExt
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.databinding.FragmentUpgradeSubscriptionPaymentBottomSheetBinding
import com.zalvetec.upgradesubscription.ui.product_selector.model.Contract
import com.zalvetec.upgradesubscription.ui.product_selector.model.DurationType
import com.zalvetec.upgradesubscription.ui.product_selector.model.Product
import com.zalvetec.upgradesubscription.ui.product_selector.ui.util.getFormattedPrice
import com.zalvetec.upgradesubscription.ui.product_selector.ui.util.toPrettyString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentContractBottomDialogFragment : BottomSheetDialogFragment() {

    interface Callback {
        fun onContractSelected(contract: Contract)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentUpgradeSubscriptionPaymentBottomSheetBinding.inflate(
            inflater, container, false
        )

        // A missing product leaves both contracts null, so no card is made visible here and only
        // the billing note is filled.
        val product: Product? = arguments?.getParcelable(PRODUCT)

        // find takes the first match for each type; a contract whose minDuration is null matches
        // neither and is never offered.
        val monthlyContract = product?.contract?.find { it.minDuration?.type == DurationType.MONTH }
        val annuallyContract = product?.contract?.find { it.minDuration?.type == DurationType.YEAR }

        annuallyContract?.let { contract ->
            binding.paymentAnnuallyCardView.isVisible = true

            // Only a positive discountPercentage gets the savings title; zero or negative falls
            // back to the plain plan name.
            binding.paymentAnnually.title.text = if (contract.discountPercentage > 0) {
                getPaymentAnnuallyTitle(contract)
            } else getString(R.string.annual_plan)

            binding.paymentAnnually.subtitle.text = buildSubtitleForContract(contract)

            // The callback is looked up again on each tap, and error throws IllegalStateException
            // if none is found.
            binding.paymentAnnually.setOnClickListener {
                (FragmentExt.findCallback(this, Callback::class.java)
                    ?: error("Activity or parent Fragment must implement ${Callback::class.java.name}")
                        ).onContractSelected(contract)
                dismiss()
            }
        }

        monthlyContract?.let { contract ->
            binding.paymentMonthlyCardView.isVisible = true
            binding.paymentMonthly.title.text = if (contract.discountPercentage > 0) {
                getTitleForMonthlyPayments(contract)
            } else getString(R.string.monthly_plan)

            binding.paymentMonthly.subtitle.text = buildSubtitleForContract(contract)
            binding.paymentMonthly.setOnClickListener {
                (FragmentExt.findCallback(this, Callback::class.java)
                    ?: error("Activity or parent Fragment must implement ${Callback::class.java.name}")
                        ).onContractSelected(contract)
                dismiss()
            }
        }

        binding.paymentBillingAndCancellation.text = getPaymentBillingAndCancellationDescription(product)
        binding.paymentBillingAndCancellation.movementMethod = LinkMovementMethod.getInstance()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time with IllegalStateException when neither the activity nor a parent
        // fragment implements Callback.
        FragmentExt.findCallback(this, Callback::class.java)
            ?: error("Activity or parent Fragment must implement ${Callback::class.java.name}")
    }

    /**
     * Lazy because getString needs an attached fragment; it is first read during onCreateView, and
     * the separator is padded with one space on each side.
     */
    private val separatorWithSpace by lazy { " ${getString(R.string.premium_view_dot_separator)} " }

    private fun buildSubtitleForContract(
        contract: Contract
    ): SpannableStringBuilder {
        val subtitle = SpannableStringBuilder()

        // The subtitle always starts with the formatted price; the duration is appended only when
        // it exists and is non-zero.
        val price = contract.getFormattedPrice(requireContext())
        subtitle.append(price)

        // The run block returns null for an amount of 0, so the separator and duration are
        // skipped; a null minDuration skips them too, giving only the price.
        contract.minDuration?.run {
            if (amount == 0) {
                return@run null
            }

            return@run this
        }?.apply {
            subtitle.append(separatorWithSpace)
            subtitle.append(
                toPrettyString(context = requireContext())
            )
        }

        return subtitle
    }

    private fun getTitleForMonthlyPayments(
        monthlyContract: Contract,
    ): SpannableString {
        // For discountPercentage 20 the savings string is formatted with "20%", and that exact
        // text is later found again inside the title to style it.
        val discount = getString(R.string.savings, "${monthlyContract.discountPercentage}%")

        val text = getString(R.string.monthly_pay_title, discount)

        val title = SpannableString(text)

        // Bold and colour apply only to the first occurrence of the discount text within the
        // title.
        setColorAndBoldSpan(requireContext(), title, discount)

        return title
    }

    private fun getPaymentAnnuallyTitle(
        annuallyContract: Contract
    ): SpannableString {
        val discount = getString(R.string.savings, "${annuallyContract.discountPercentage}%")

        val text = getString(R.string.annual_pay_title, discount)

        val title = SpannableString(text)

        setColorAndBoldSpan(requireContext(), title, discount)

        return title
    }

    private fun getPaymentBillingAndCancellationDescription(
        product: Product?,
    ): SpannableString {
        val termsAndCondition = getString(R.string.rules_apply)

        val text = getString(R.string.billing_and_cancellation, termsAndCondition)

        val description = SpannableString(text)

        // Only the rules_apply text inside the billing sentence is clickable; the
        // LinkMovementMethod set in onCreateView makes the span react to taps.
        setClickableSpan(requireContext(), description, termsAndCondition) {
            navigateToWebsite(product)
        }

        return description
    }

    private fun navigateToWebsite(product: Product?) {
        // Uses the product's own terms link when it is present and non-empty, otherwise the
        // configured web resources terms.
        val termsAndCondition = product?.termsAndCondition?.takeIf { it.isNotEmpty() }
            ?: CurveConfiguration.config.get().webResources.terms

        // Nothing opens if the fragment is no longer attached to an activity.
        activity?.let {
            CustomTabLauncher.openCustomTab(it, termsAndCondition)
        }
    }

    private fun setClickableSpan(
        context: Context,
        spannableString: SpannableString,
        messageForTouchableSpan: String,
        clickListener: () -> Unit
    ) {
        // The span covers the first occurrence of the given text in the string.
        val startSpan = spannableString.toString().indexOf(messageForTouchableSpan)
        val endSpan = startSpan + messageForTouchableSpan.length
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickListener()
                }
            },
            startSpan,
            endSpan,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun setColorAndBoldSpan(
        context: Context,
        spannableString: SpannableString,
        messageForTouchableSpan: String
    ) {
        val startSpan = spannableString.toString().indexOf(messageForTouchableSpan)
        val endSpan = startSpan + messageForTouchableSpan.length
        // A null family keeps the current font, -1 keeps the current text size, and the text
        // colour comes from the theme's crvColorSuccess attribute.
        val textAppearanceSpan = TextAppearanceSpan(
            null,
            Typeface.BOLD,
            -1,
            ColorStateList.valueOf(ContextExtensions.getThemeAttrColor(context, R.attr.crvColorSuccess)),
            null
        )
        spannableString.setSpan(
            textAppearanceSpan,
            startSpan,
            endSpan,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    companion object {

        private const val PRODUCT = "PRODUCT"

        /**
         * The product goes into the arguments as a Parcelable, so it is read back from there each
         * time the view is created.
         */
        fun getInstance(product: Product) = PaymentContractBottomDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PRODUCT, product)
            }
        }
    }
}
