/*
 * Holds the plan summary screen's view state: a load status, the origin the screen was opened
 * from, and Data, which is present only once a summary has loaded. Text that needs localising is
 * kept as ResourceString, so formatting happens later, where resources are available.
 */
package com.zalvetec.subscription.planSummary.ui

import com.zalvetec.domain.entity.common.Address
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.presenter.ViewState
import com.zalvetec.subscription.planSummary.model.Origin
import com.zalvetec.subscription_api.model.DisclaimerDescription

data class PlanSummaryState(
  val status: Status,
  val data: Data?,
  val origin: Origin,
) : ViewState() {
  data class Data(
    val description: String,
    val itemImageUrl: String,
    val itemTitle: SelectedProductTitle,
    val itemSubtitle: ResourceString?,
    val fees: List<Fee>,
    val paymentMethods: List<PaymentMethod>,
    val addressData: AddressData?,
    val cta: String,
    val disclaimer: DisclaimerDescription,
  )

  /**
   * The title is either a formatted resource that combines the plan and design names, or plain
   * text when only the plan name applies.
   */
  sealed class SelectedProductTitle {
    data class ProductPlanAndDesign(val resourceString: ResourceString) : SelectedProductTitle()
    data class ProductPlan(val simpleString: String) : SelectedProductTitle()
  }

  data class AddressData(
    val address: Address,
    val addressMapUrl: String,
  )

  data class Fee(
    val name: ResourceString?,
    val amount: AmountData,
  )

  data class ResourceString(
    val resource: Int,
    val args: List<Any> = emptyList(),
  )

  data class PaymentMethod(
    val id: String,
    val imageUrl: String,
    val name: String,
    val description: String,
    val isSelected: Boolean,
  )

  sealed interface Status {
    data object Loading : Status
    data object Error : Status
    data object Loaded : Status
  }
}
