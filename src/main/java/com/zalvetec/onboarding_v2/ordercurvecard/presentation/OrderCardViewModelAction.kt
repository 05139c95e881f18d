/*
 * Lists the inputs that OrderCardViewModel.onAction handles: ordering, declining, loading card
 * content and the initial screen view.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.presentation

sealed class OrderCardViewModelAction {
    object OrderCurveCard : OrderCardViewModelAction()
    object DoNotOrderCurveCard : OrderCardViewModelAction()
    object GetOrderCurveCard : OrderCardViewModelAction()
    object Init : OrderCardViewModelAction()
}
