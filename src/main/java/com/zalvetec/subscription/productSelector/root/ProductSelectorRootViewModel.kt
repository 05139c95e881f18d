/*
 * Decides which product selector screen to open and converts the incoming launch parameters into
 * the type that screen's contract expects. getProductSelectorVariant sets a Loading state and asks
 * the use case for the variant. For each variant it handles, it sets Loaded and then sends an open
 * event carrying converted params. Two private extension functions do the conversion by mapping
 * each root-contract origin onto the matching origin of the target contract. They copy across the
 * few payloads an origin carries: the card selector origin string, the selected merchant and the
 * current limit.
 */
package com.zalvetec.subscription.productSelector.root

import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscription_api.model.ProductSelectorVariant
import com.zalvetec.subscription_api.usecase.GetProductSelectorVariant

/**
 * Holds no state of its own beyond what UnidirectionalViewPresenter manages; the use case is its
 * only dependency and is invoked once per getProductSelectorVariant call.
 */
class ProductSelectorRootViewModel(
    private val getProductSelectorVariantUseCase: GetProductSelectorVariant
) : UnidirectionalViewPresenter() {

    /**
     * Runs its work inside action and sets Loading before the use case is called, so Loading is
     * the first state of every request. In both handled branches, Loaded is set before the event
     * is sent.
     */
    fun getProductSelectorVariant(params: ProductSelectorRootActivityContract.Params) {
        action {
            setState(ProductSelectorRootState.Loading)
            when (getProductSelectorVariantUseCase()) {
                // The Stripe variant opens the upgrade-plan screen, so params are converted to
                // UpgradeSubscriptionPlanActivityContract.Params.
                ProductSelectorVariant.PRODUCT_SELECTOR_STRIPE -> {
                    setState(ProductSelectorRootState.Loaded)
                    sendEvent(
                        ProductSelectorRootEvent.OpenStripeProductSelector(
                            params.toUpgradeSubscriptionPlanActivityContractParams()
                        )
                    )
                }

                // The manual billing variant opens the subscribe screen, always with an
                // UpgradeSubscription action built by toSubscribeActivityContractParams.
                ProductSelectorVariant.PRODUCT_SELECTOR_MANUAL_BILLING -> {
                    setState(ProductSelectorRootState.Loaded)
                    sendEvent(
                        ProductSelectorRootEvent.OpenManualBillingProductSelector(
                            params.toSubscribeActivityContractParams()
                        )
                    )
                }
            }
        }
    }

    /**
     * Wraps the caller's data in an UpgradeSubscription action with Default subscription params.
     * tier, designId and selectedTier pass through unchanged, and only origin is translated.
     */
    private fun ProductSelectorRootActivityContract.Params.toSubscribeActivityContractParams(): SubscribeActivityContract.Params {
        return SubscribeActivityContract.Params(
            action = SubscribeActivityContract.Action.UpgradeSubscription(
                params = SubscribeActivityContract.SubscriptionParams.Default(
                    origin = when (origin) {
                        // This when is an expression argument with no else branch, so it must
                        // cover every root origin. A new origin added to
                        // ProductSelectorRootActivityContract fails to compile until it gets a
                        // branch here and in the other mapper. Branches without "is" match a
                        // single instance by equality, while "is" branches smart-cast origin so
                        // its fields can be read. For CardSelector, a null origin string falls
                        // back to "card_selector"; for example, CardSelector(null) becomes
                        // CardSelector("card_selector"), while a non-null value is copied as is.
                        ProductSelectorRootActivityContract.Origin.Account -> SubscribeActivityContract.Origin.Account()
                        is ProductSelectorRootActivityContract.Origin.CardSelector -> SubscribeActivityContract.Origin.CardSelector(
                            origin.origin ?: "card_selector"
                        )

                        ProductSelectorRootActivityContract.Origin.CommercialCard -> SubscribeActivityContract.Origin.CommercialCard()
                        ProductSelectorRootActivityContract.Origin.ForeignCardTransactionDetails -> SubscribeActivityContract.Origin.ForeignCardTransactionDetails()
                        ProductSelectorRootActivityContract.Origin.Frontend -> SubscribeActivityContract.Origin.Frontend()
                        // The target name is spelled GBITLimit, unlike the source's GbitLimit.
                        ProductSelectorRootActivityContract.Origin.GbitLimit -> SubscribeActivityContract.Origin.GBITLimit()
                        ProductSelectorRootActivityContract.Origin.InternationalFundingCardConsent -> SubscribeActivityContract.Origin.InternationalFundingCardConsent()
                        ProductSelectorRootActivityContract.Origin.Launchpad -> SubscribeActivityContract.Origin.Launchpad()
                        ProductSelectorRootActivityContract.Origin.LoungeAccess -> SubscribeActivityContract.Origin.LoungeAccess()
                        ProductSelectorRootActivityContract.Origin.NewCashback -> SubscribeActivityContract.Origin.NewCashback()
                        is ProductSelectorRootActivityContract.Origin.RewardsDetail -> SubscribeActivityContract.Origin.RewardsDetail(
                            origin.selectedMerchant
                        )

                        // Payload-free origins map to a newly constructed target origin with no
                        // arguments.
                        ProductSelectorRootActivityContract.Origin.SourceFundingCardLimit -> SubscribeActivityContract.Origin.SourceFundingCardLimit()
                        ProductSelectorRootActivityContract.Origin.FundingCardLimit -> SubscribeActivityContract.Origin.FundingCardLimit()
                        is ProductSelectorRootActivityContract.Origin.SmartRulesLimit -> SubscribeActivityContract.Origin.SmartRulesLimit(
                            currentLimit = origin.currentLimit
                        )

                        is ProductSelectorRootActivityContract.Origin.ManageYourPlan -> SubscribeActivityContract.Origin.ManageYourPlan()
                        ProductSelectorRootActivityContract.Origin.WalletUnlimitedCashback -> SubscribeActivityContract.Origin.WalletUnlimitedCashback()
                        is ProductSelectorRootActivityContract.Origin.CommercialCardRestricted -> SubscribeActivityContract.Origin.CommercialCardRestricted()
                        ProductSelectorRootActivityContract.Origin.KillerFx -> SubscribeActivityContract.Origin.KillerFx()
                        ProductSelectorRootActivityContract.Origin.ProTrial -> SubscribeActivityContract.Origin.ProTrial()
                    },
                    tier = tier,
                    designId = designId,
                    selectedTier = selectedTier
                )
            )
        )
    }

    /**
     * The Stripe path's target takes the translated origin as featureParameter and the tier's
     * value as minimumTierValue; a null tier yields null. selectedTier is not carried over on this
     * path. For example, a tier whose value is 2 produces minimumTierValue = 2.
     */
    private fun ProductSelectorRootActivityContract.Params.toUpgradeSubscriptionPlanActivityContractParams(): UpgradeSubscriptionPlanActivityContract.Params {
        return UpgradeSubscriptionPlanActivityContract.Params(
            featureParameter = when (origin) {
                // Mirrors the origin mapping in toSubscribeActivityContractParams, with the same
                // "card_selector" fallback and the same payloads copied. The difference is that it
                // builds UpgradeSubscriptionPlanActivityContract origins instead. Being an
                // exhaustive expression too, it breaks the build when a root origin is left
                // unmapped.
                ProductSelectorRootActivityContract.Origin.Account -> UpgradeSubscriptionPlanActivityContract.Origin.Account()
                is ProductSelectorRootActivityContract.Origin.CardSelector -> UpgradeSubscriptionPlanActivityContract.Origin.CardSelector(
                    origin.origin ?: "card_selector"
                )

                ProductSelectorRootActivityContract.Origin.CommercialCard -> UpgradeSubscriptionPlanActivityContract.Origin.CommercialCard()
                ProductSelectorRootActivityContract.Origin.ForeignCardTransactionDetails -> UpgradeSubscriptionPlanActivityContract.Origin.ForeignCardTransactionDetails()
                ProductSelectorRootActivityContract.Origin.Frontend -> UpgradeSubscriptionPlanActivityContract.Origin.Frontend()
                // As in the other mapper, GbitLimit maps to the GBITLimit spelling.
                ProductSelectorRootActivityContract.Origin.GbitLimit -> UpgradeSubscriptionPlanActivityContract.Origin.GBITLimit()
                ProductSelectorRootActivityContract.Origin.InternationalFundingCardConsent -> UpgradeSubscriptionPlanActivityContract.Origin.InternationalFundingCardConsent()
                ProductSelectorRootActivityContract.Origin.Launchpad -> UpgradeSubscriptionPlanActivityContract.Origin.Launchpad()
                ProductSelectorRootActivityContract.Origin.LoungeAccess -> UpgradeSubscriptionPlanActivityContract.Origin.LoungeAccess()
                ProductSelectorRootActivityContract.Origin.NewCashback -> UpgradeSubscriptionPlanActivityContract.Origin.NewCashback()
                is ProductSelectorRootActivityContract.Origin.RewardsDetail -> UpgradeSubscriptionPlanActivityContract.Origin.RewardsDetail(
                    origin.selectedMerchant
                )

                // Only CardSelector, RewardsDetail and SmartRulesLimit pass data into the target
                // origin; every other branch constructs its target with no arguments.
                ProductSelectorRootActivityContract.Origin.SourceFundingCardLimit -> UpgradeSubscriptionPlanActivityContract.Origin.SourceFundingCardLimit()
                ProductSelectorRootActivityContract.Origin.FundingCardLimit -> UpgradeSubscriptionPlanActivityContract.Origin.FundingCardLimit()
                is ProductSelectorRootActivityContract.Origin.SmartRulesLimit -> UpgradeSubscriptionPlanActivityContract.Origin.SmartRulesLimit(
                    currentLimit = origin.currentLimit
                )

                is ProductSelectorRootActivityContract.Origin.ManageYourPlan -> UpgradeSubscriptionPlanActivityContract.Origin.ManageYourPlan()
                ProductSelectorRootActivityContract.Origin.WalletUnlimitedCashback -> UpgradeSubscriptionPlanActivityContract.Origin.WalletUnlimitedCashback()
                // Here CommercialCardRestricted is matched by equality, whereas the subscribe
                // mapper matches it with "is"; both branches produce a target with no arguments.
                ProductSelectorRootActivityContract.Origin.CommercialCardRestricted -> UpgradeSubscriptionPlanActivityContract.Origin.CommercialCardRestricted()
                ProductSelectorRootActivityContract.Origin.KillerFx -> UpgradeSubscriptionPlanActivityContract.Origin.KillerFx()
                ProductSelectorRootActivityContract.Origin.ProTrial -> UpgradeSubscriptionPlanActivityContract.Origin.ProTrial()
            },
            minimumTierValue = tier?.value,
            designId = designId
        )
    }
}
