/*
 * Turns a fetched plan summary into PlanSummaryState and reacts to user actions on the screen.
 * init must run first: it loads the summary through the use case and maps the interval, fees,
 * payment methods and delivery address into display data, publishing Loading and then either
 * Loaded or Error. The later handlers read that state: continue switches to Loading until
 * setAsLoaded restores Loaded, a payment method tap emits a navigation event, and a returned
 * selection rewrites which method is selected. Most handlers also send an analytics event carrying
 * the origin and whether any payment method is selected.
 */
package com.zalvetec.subscription.planSummary.ui

import com.zalvetec.subscription.planSummary.R
import com.zalvetec.subscription.planSummary.ui.PlanSummaryState.ResourceString
import com.zalvetec.subscription_api.model.AvailablePaymentMethods
import com.zalvetec.subscription_api.model.PlanInterval
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorV2Events
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscription.planSummary.model.Origin
import com.zalvetec.subscription_api.usecase.GetPlanSummaryUseCase
import java.net.URLEncoder

private const val MapsUrl = "https://maps.google.com/maps/api/staticmap"

private const val MapsZoom = 15

/**
 * Marks a method as selected only when its id equals defaultPaymentMethodId; a null receiver
 * yields an empty list.
 */
internal fun AvailablePaymentMethods?.toAvailablePaymentMethods(): List<PlanSummaryState.PaymentMethod> =
  this?.paymentMethods.orEmpty().map { paymentMethod ->
    PlanSummaryState.PaymentMethod(
      id = paymentMethod.id,
      imageUrl = paymentMethod.imageUrl,
      name = paymentMethod.name,
      description = paymentMethod.description,
      isSelected = this?.defaultPaymentMethodId == paymentMethod.id,
    )
  }

/**
 * Picks the label for the plan price fee: NONE falls back to the monthly label along with MONTH,
 * while UNKNOWN gives null and leaves the fee unnamed.
 */
internal fun PlanInterval.toIntervalCostResourceString() =
  when (this) {
    PlanInterval.NONE,
    PlanInterval.MONTH,
    -> ResourceString(resource = R.string.plan_summary_plan_monthly_cost)
    PlanInterval.YEAR -> ResourceString(resource = R.string.plan_summary_plan_yearly_cost)
    PlanInterval.UNKNOWN -> null
  }

/**
 * Gives the subtitle label for the interval; unlike the cost label, NONE yields null here, so a
 * NONE plan shows a monthly cost label but no subtitle.
 */
internal fun PlanInterval.toIntervalResourceString() =
  when (this) {
    PlanInterval.NONE,
    PlanInterval.UNKNOWN,
    -> null
    PlanInterval.MONTH ->
      ResourceString(resource = R.string.plan_summary_plan_interval_monthly)

    PlanInterval.YEAR ->
      ResourceString(resource = R.string.plan_summary_plan_interval_yearly)
  }

class PlanSummaryViewModel(
    private val appConfiguration: AppConfigurations,
    private val getPlanSummary: GetPlanSummaryUseCase,
    private val trackEventUseCase: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {

    fun init(productId: String, designId: String, planId: String, hasOptedOutOfPhysicalCard: Boolean, origin: Origin, productBinType: String?) {
        action {
            // Loading is published before the fetch, with data cleared, so the screen shows
            // progress while the request runs.
            setState(PlanSummaryState(status = PlanSummaryState.Status.Loading, data = null, origin = origin))

            val newState = when (val result = getPlanSummary(productId, designId, planId, hasOptedOutOfPhysicalCard, productBinType)) {
                is GetPlanSummaryUseCase.Result.Success -> {
                    val planSummary = result.planSummary
                    // An empty design name means only the product name is shown; otherwise both
                    // names are passed as format arguments, product first and design second.
                    val selectedProductTitle = if (planSummary.designName.isEmpty()) {
                        PlanSummaryState.SelectedProductTitle.ProductPlan(planSummary.productName)
                    } else {
                        PlanSummaryState.SelectedProductTitle.ProductPlanAndDesign(
                            PlanSummaryState.ResourceString(
                                com.zalvetec.subscription.planSummary.R.string.plan_summary_product_design,
                                listOf(planSummary.productName, planSummary.designName)
                            )
                        )
                    }
                    val data = PlanSummaryState.Data(
                        description = planSummary.description,
                        itemImageUrl = planSummary.designImageUrl,
                        itemTitle = selectedProductTitle,
                        itemSubtitle = planSummary.planInterval.toIntervalResourceString(),
                        fees = listOf(
                            PlanSummaryState.Fee(planSummary.planInterval.toIntervalCostResourceString(), planSummary.planPrice),
                            PlanSummaryState.Fee(
                                PlanSummaryState.ResourceString(com.zalvetec.subscription.planSummary.R.string.plan_summary_plan_delivery_fee),
                                planSummary.deliveryPrice
                            )
                        ),
                        paymentMethods = planSummary.availablePaymentMethods.toAvailablePaymentMethods(),
                        addressData = planSummary.deliveryAddress?.let {
                            PlanSummaryState.AddressData(
                                address = it,
                                addressMapUrl = it.toMapUrl()
                            )
                        },
                        cta = planSummary.cta,
                        disclaimer = planSummary.disclaimerDescription
                    )

                    // The screen view is tracked only on success, after data is built, so the
                    // selected flag reflects defaultPaymentMethodId.
                    trackEventUseCase(
                        ProductSelectorV2Events.planSummaryScreenView(
                            origin.value,
                            data.hasSelectedFundingSource()
                        )
                    )

                    PlanSummaryState(
                        status = PlanSummaryState.Status.Loaded,
                        data = data,
                        origin = origin
                    )
                }
                // Both failure kinds collapse into one Error state with no data.
                GetPlanSummaryUseCase.Result.NetworkError,
                GetPlanSummaryUseCase.Result.GenericError -> PlanSummaryState(status = PlanSummaryState.Status.Error, data = null, origin = origin)
            }
            setState(newState)
        }
    }

    fun onContinueClick() {
        action { viewState ->
            val state = viewState as? PlanSummaryState
            trackEventUseCase(
                ProductSelectorV2Events.planSummaryContinueTap(
                    state?.origin?.value.orEmpty(),
                    state?.data?.hasSelectedFundingSource() ?: false
                )
            )
            // Only a PlanSummaryState is switched to Loading; any other state is left unchanged,
            // although the tap is still tracked with an empty origin and false.
            state?.let { setState(it.copy(status = PlanSummaryState.Status.Loading)) }
        }
    }

    fun onLinkClicked(uri: String, index: Int) {
        action { viewState ->
            val state = viewState as? PlanSummaryState
            trackEventUseCase(
                ProductSelectorV2Events.planSummaryFooterTap(
                    state?.origin?.value.orEmpty(),
                    state?.data?.hasSelectedFundingSource() ?: false,
                    index,
                    uri
                )
            )
        }
    }

    fun onPaymentMethodClicked() {
        // The state is read before action runs and must be a PlanSummaryState; otherwise an
        // IllegalArgumentException is thrown.
        val state = getState() as? PlanSummaryState ?: throw IllegalArgumentException("Wrong state [${getState()::class.simpleName}] - expected ${PlanSummaryState::class.simpleName}")
        action({ _, _ -> }) {
            val paymentMethods = state.data?.paymentMethods.orEmpty()
            // first throws NoSuchElementException when no method is marked selected, so at least
            // one must be selected before this runs.
            val selectedPaymentMethod = paymentMethods.first { it.isSelected }.id
            val eligibleIds = paymentMethods.map { it.id }
            trackEventUseCase(ProductSelectorV2Events.planSummaryChangePaymentTap(state.origin.value))
            sendEvent(PlanSummaryEvent.NavigateToSelectFundingSource(selectedFundingSourceId = selectedPaymentMethod, fundingSourceIds = eligibleIds))
        }
    }

    fun onPaymentMethodSelected(selectedFundingSourceId: String) {
        val state = getState() as? PlanSummaryState ?: throw IllegalArgumentException("Wrong state [${getState()::class.simpleName}] - expected ${PlanSummaryState::class.simpleName}")
        action({ _, _ -> }) {
            // Only the method with the matching id is marked selected. An id that is not in the
            // list leaves none selected, and without data the state keeps null data.
            val paymentMethods = state.data?.paymentMethods?.map { it.copy(isSelected = (it.id == selectedFundingSourceId)) }
            val newData = state.data?.copy(paymentMethods = paymentMethods.orEmpty())
            setState(state.copy(data = newData))
        }
    }

    /**
     * Restores Loaded after onContinueClick switched to Loading, keeping the existing data.
     */
    fun setAsLoaded() {
        val state = getState() as? PlanSummaryState ?: throw IllegalArgumentException("Wrong state [${getState()::class.simpleName}] - expected ${PlanSummaryState::class.simpleName}")
        action({ _, _ -> }) {
            setState(state.copy(status = PlanSummaryState.Status.Loaded))
        }
    }

    private fun PlanSummaryState.Data.hasSelectedFundingSource(): Boolean {
        return paymentMethods.firstOrNull { it.isSelected } != null
    }

    private fun Address.toMapUrl(): String {
        val apiKey = appConfiguration.configs.tools.googleCloud.googleApiKey
        // Null address parts are dropped, and each remaining part is URL-encoded before the parts
        // are joined with "+". For example, parts "1" and "A B" become "1+A+B", because the
        // encoder turns spaces into "+". The same string serves as both the map center and the red
        // marker, and the key is read from app configuration on each call.
        val address = listOfNotNull(houseNumber, line1, line2, city, country, postcode)
            .joinToString("+") { URLEncoder.encode(it, "UTF-8") }
        return "https://maps.google.com/maps/api/staticmap?center=$address&zoom=15&scale=2&markers=color:red|$address&key=$apiKey"
    }
}
