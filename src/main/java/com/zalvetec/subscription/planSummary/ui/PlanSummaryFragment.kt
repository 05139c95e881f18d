/*
 * Shows a subscription plan summary: it turns the view model's loaded state into summary rows
 * (title, product card, each fee plus a total, the selected payment method and a delivery
 * address), then wires up the continue button and the disclaimer links. onViewCreated subscribes
 * to PlanSummaryViewModel states and events and to a reset event from the shared
 * PlanSummaryNavigationViewModel, then calls init, which passes the fragment arguments to the view
 * model. Each state sets the visibility of the views and then goes to showData, showLoadingButton
 * or showErrorMessage. Picking a payment method opens a funding-source screen, and its result
 * comes back through the activity-result launcher into viewModel.onPaymentMethodSelected.
 */
package com.zalvetec.subscription.planSummary.ui

import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.ext.setTextWithLinks
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.Placeholder
import com.zalvetec.domain.entity.common.URI
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.FundingSourcesFetchStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.LoadFundingSourcesStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceOrigin
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectedFundingSourceConfig
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.subscription.planSummary.R
import com.zalvetec.subscription.planSummary.databinding.FragmentProductSummaryBinding
import com.zalvetec.subscription.planSummary.model.Origin
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem.Address
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem.Card
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem.Fee
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem.Fee.FeeAmount
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem.Header
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem.PaymentMethod
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem.Title
import com.zalvetec.subscription_api.model.DisclaimerDescription
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanSummaryFragment : Fragment(R.layout.fragment_product_summary) {

    /**
     * Everything init and the continue navigation need, kept in the argument bundle so it survives
     * the fragment being recreated; productBinType may be null.
     */
    @Parcelize
    data class Args(
        val title: String,
        val productId: String,
        val designId: String,
        val planId: String,
        val origin: Origin,
        val hasOptedOutOfPhysicalCard: Boolean,
        val productBinType: String?
    ) : Parcelable

    companion object {
        private const val ARGS_NAME = "plan_summary_args"

        /**
         * Stores a single Args under ARGS_NAME; args reads that same key, so an instance created
         * without this method fails on its first use of args.
         */
        fun newInstance(
            title: String,
            productId: String,
            designId: String,
            planId: String,
            origin: Origin,
            hasOptedOutOfPhysicalCard: Boolean,
            productBinType: String?
        ): PlanSummaryFragment {
            return PlanSummaryFragment().apply {
                arguments = bundleOf(
                    ARGS_NAME to Args(
                        title,
                        productId,
                        designId,
                        planId,
                        origin,
                        hasOptedOutOfPhysicalCard,
                        productBinType
                    )
                )
            }
        }
    }

    /**
     * Read once on first use. requireArguments throws if there is no bundle, and the !! throws if
     * the key is absent.
     */
    @Suppress("DEPRECATION")
    private val args by lazy { requireArguments().getParcelable<Args>(ARGS_NAME)!! }
    private val binding by FragmentViewBindingDelegate(this, FragmentProductSummaryBinding::bind)

    private val viewModel by viewModel<PlanSummaryViewModel>()
    /**
     * Koin's sharedViewModel gives this fragment the activity-scoped instance, so it carries
     * navigation calls and reset events shared with other screens.
     */
    private val navigationViewModel by sharedViewModel<PlanSummaryNavigationViewModel>()

    /**
     * Spreads the argument list into getString's varargs, so a resource with args ["Gold", "Blue"]
     * fills its first and second format placeholders in that order.
     */
    private fun PlanSummaryState.ResourceString.format() =
        getString(resource, *args.toTypedArray())

    /**
     * Only the product-plus-design title needs resource formatting; a plan-only title is already a
     * finished string.
     */
    private fun PlanSummaryState.SelectedProductTitle.format() = when (this) {
        is PlanSummaryState.SelectedProductTitle.ProductPlanAndDesign -> resourceString.format()
        is PlanSummaryState.SelectedProductTitle.ProductPlan -> simpleString
    }

    /**
     * Runs on every view creation and on each retry tap, so every load uses the same arguments.
     */
    private fun init() = viewModel.init(
        args.productId,
        args.designId,
        args.planId,
        args.hasOptedOutOfPhysicalCard,
        args.origin,
        args.productBinType
    )

    internal fun onPaymentMethodClicked() {
        viewModel.onPaymentMethodClicked()
    }

    internal fun showData(data: PlanSummaryState.Data) {
        // groupBy keeps groups in first-seen order. For fees [EUR 5, USD 3, EUR 2], the EUR group
        // [5, 2] comes first and sums to EUR 7. data.fees must not be empty, because first() and
        // reduce both throw on empty input.
        val fees = data.fees.groupBy { it.amount.currency.value }
            .entries
            .first()
            .value
            // Only the fees of the first currency group are summed
            .map {
                it.amount
            }.reduce { acc, cents ->
                acc + cents
            }

        // One row per fee, where a missing name becomes an empty label, followed by a single total
        // row flagged isTotal.
        val dataSummary = data.fees
            .map {
                val name = it.name?.format().orEmpty()
                val feeAmount = it.amount.toFee()
                Fee(name, feeAmount, false)
            }.plus(
                Fee(
                    getString(R.string.plan_summary_plan_total_amount_fee),
                    fees.toFee(),
                    isTotal = true
                )
            )

        // Shows the first selected method under a header; with no selected method, the section and
        // its header are left out entirely.
        val payment = data.paymentMethods.firstOrNull { it.isSelected }?.let {
            listOf(
                Header(getString(R.string.plan_summary_select_payment_method_title)),
                PaymentMethod(it.imageUrl, it.name, it.description, false)
            )
        } ?: listOf()

        // Row order is title, product card, fees, total, payment, address. The address section
        // appears only when address data exists and the user has not opted out of the physical
        // card.
        val summaryItems = listOf(
            Title(args.title, data.description),
            Card(
                data.itemImageUrl,
                data.itemTitle.format(),
                data.itemSubtitle?.format().orEmpty()
            )
        ).plus(dataSummary).plus(payment).plus(
            data.addressData?.takeIf { !args.hasOptedOutOfPhysicalCard }?.let { addressData ->
                listOf(
                    Header(getString(R.string.plan_summary_delivery_address)),
                    Address(
                        addressData.address,
                        addressData.addressMapUrl,
                        isEditEnabled = true
                    )
                )
            } ?: listOf()
        )

        binding.paymentSummary.setData(summaryItems)

        // Makes the button stack visible and replaces the loader with the call-to-action text.
        binding.stack.isVisible = true
        binding.ctaLoader.isVisible = false
        binding.cta.text = data.cta

        // Each showData call resets the listener. The view model is told first, then navigation
        // proceeds with the selected method's id, or null if none is selected.
        binding.cta.setOnClickListener {
            viewModel.onContinueClick()
            navigationViewModel.next(
                args.productId,
                args.designId,
                args.planId,
                data.paymentMethods.firstOrNull { it.isSelected }?.id
            )
        }

        with(binding.stack) {
            setCaptionType(ButtonStack.CaptionType.BOTTOM)
            // Every link tap is reported to the view model, with an empty string when the URI is
            // null. Only Url links open a custom tab; deeplinks are only reported.
            captionBottom.setTextWithLinks(
                requireContext(),
                data.disclaimer.text,
                data.disclaimer.placeholders.map { rawPlaceholder ->
                    rawPlaceholder.toUIPlaceholder()
                }
            ) { uri, title ->
                viewModel.onLinkClicked(uri?.value.orEmpty(), title)
                (uri as? URI.Url)?.let {
                    CustomTabLauncher.openCustomTab(requireActivity(), it.value)
                }
            }
            // Without LinkMovementMethod the clickable spans in the caption would not receive
            // taps.
            captionBottom.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Used when an error arrives while data is already shown: only the button stack is hidden, and
     * the summary stays visible.
     */
    internal fun showErrorMessage() {
        binding.stack.isVisible = false
    }

    /**
     * Removes the click listener so the continue action cannot fire again while loading; showData
     * sets it back.
     */
    internal fun showLoadingButton() {
        binding.stack.isVisible = true
        binding.ctaLoader.isVisible = true
        binding.cta.setOnClickListener(null)
    }

    /**
     * A zero amount is shown as free: 0 minor units gives Free, while 1299 gives Paid carrying the
     * full AmountData.
     */
    private fun AmountData.toFee(): FeeAmount = if (minorUnits == 0L) {
        FeeAmount.Free
    } else {
        FeeAmount.Paid(this)
    }

    /**
     * Registered in a property initializer, before the fragment is created, as the Activity Result
     * API requires. A null results value is ignored, leaving the current selection unchanged.
     */
    private val selectFundingSourceLauncher = registerForActivityResult(
        SelectFundingSourceContract.activityResultContract
    ) {
        it.results?.let { results ->
            viewModel.onPaymentMethodSelected(results.selectedFundingSourceId)
        }
    }

    /**
     * Limits the picker to the given ids loaded from the server and preselects the current method,
     * if there is one.
     */
    private fun navigateToSelectFundingSource(
        selectedFundingSourceId: String?,
        fundingSourceIds: List<String>
    ) {
        selectFundingSourceLauncher.launch(
            SelectFundingSourceContract.Params(
                loadStrategy = LoadFundingSourcesStrategy(
                    source = FundingSourcesFetchStrategy.SERVER,
                    include = setOf(
                        LoadFundingSourcesStrategy.Include.FromIds(ids = fundingSourceIds)
                    )
                ),
                selectStrategy = SelectFundingSourceStrategy(
                    origin = SelectFundingSourceOrigin.MODULAR_ONBOARDING,
                    title = getString(R.string.plan_summary_select_payment_method_title),
                    subtitle = getString(R.string.plan_summary_select_payment_method_subtitle),

                    selectedSourceConfig = SelectedFundingSourceConfig(
                        showSelectedFundingSource = true,
                        selectedFundingSourceId = selectedFundingSourceId
                    ),
                )
            )
        )
    }

    /**
     * Converts a disclaimer placeholder into the UI model, keeping its text and mapping each link
     * kind to the matching URI type; a missing link stays null.
     */
    private fun DisclaimerDescription.Placeholder.toUIPlaceholder(): Placeholder = with(this) {
        Placeholder(
            text,
            when (val linkValue = link) {
                is DisclaimerDescription.URI.Deeplink -> URI.Deeplink(linkValue.value)
                is DisclaimerDescription.URI.Url -> URI.Url(linkValue.value)
                null -> null
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.paymentSummary.setOnPaymentMethodClicked {
            onPaymentMethodClicked()
        }

        binding.error.setOnRetryClicked {
            init()
        }

        with(ViewPresenterOfType) {
            // Visibility follows status and data. For example, Loading with data shows the
            // summary, the stack and the button loader but not the full-screen loader, while Error
            // without data shows only the error view.
            onStatesOfType<PlanSummaryState>(viewModel) { state ->
                binding.stack.isVisible = (state.status != PlanSummaryState.Status.Error)

                binding.ctaLoader.isVisible = (state.status == PlanSummaryState.Status.Loading)

                binding.loading.isVisible =
                    (state.status == PlanSummaryState.Status.Loading && state.data == null)
                binding.error.isVisible =
                    (state.status == PlanSummaryState.Status.Error && state.data == null)
                binding.paymentSummary.isVisible = state.data != null
                // A Loaded state must carry data, because the !! throws otherwise. An Error state
                // with no data needs nothing beyond the visibility set above.
                when (state.status) {
                    is PlanSummaryState.Status.Loaded -> showData(state.data!!)

                    is PlanSummaryState.Status.Loading -> showLoadingButton()

                    is PlanSummaryState.Status.Error -> if (state.data != null) showErrorMessage()

                    else -> Unit
                }
            }

            onEventsOfType<PlanSummaryEvent>(viewModel) { event ->
                when (event) {
                    is PlanSummaryEvent.NavigateToSelectFundingSource ->
                        navigateToSelectFundingSource(
                            event.selectedFundingSourceId,
                            event.fundingSourceIds
                        )
                }
            }

            // When the navigation flow signals a reset, the view model is set back to loaded,
            // which redraws the data and restores the button.
            onEventsOfType<PlanSummaryNavigationEvent.OnResetAsLoaded>(
                navigationViewModel,
            ) {
                viewModel.setAsLoaded()
            }
        }

        // Runs after the observers are registered, and again on every view recreation, so the
        // screen reloads each time its view is rebuilt.
        init()
    }
}
