/*
 * Turns one onboarding step, together with the current Journey and optional launch parameters,
 * into an OnboardingAction. The action either names a screen class with its argument map or ends
 * the flow with a result string. map picks the action in one large when. Every screen action then
 * gets JOURNEY_TYPE and STEP merged in, and any argument a branch set itself takes precedence. The
 * mapper keeps two fields across calls: a US flag, set the first time the US journey pair is read,
 * and the journey pair for the 3DS screen, fixed on first use. So the order in which one instance
 * maps steps changes later results, such as end actions and XPay provisioning.
 */
package com.zalvetec.onboarding_v2.common

import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentFragment
import com.zalvetec.modularonboarding.aisp.linkaccount.ui.LinkAccountFragment
import com.zalvetec.modularonboarding.aisp.providersselector.presentation.AispSelectProviderFragment
import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui.CreditConnectOpenBankingFragment
import com.zalvetec.modularonboarding.credit.credit_dependents.ui.CreditDependentsFragment
import com.zalvetec.modularonboarding.credit.credit_employment_status.CreditEmploymentStatusFragment
import com.zalvetec.modularonboarding.credit.credit_financial_status.ui.CreditFinancialStatusFragment
import com.zalvetec.modularonboarding.credit.credit_introduction.ui.CreditIntroductionFragment
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.ui.CreditLinkedBankAccountsAispFragment
import com.zalvetec.modularonboarding.credit.credit_living_status.ui.CreditLivingStatusFragment
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureFragment
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui.CreditTermsAndConditionsFragment
import com.zalvetec.modularonboarding.credit.credit_user_details.ui.CreditUserDetailsFragment
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.accountcreated.presentation.AccountCreatedFragment
import com.zalvetec.onboarding_v2.add_funding_source.AddFundingSourceFragment
import com.zalvetec.onboarding_v2.add_funding_source_education.ui.AddFundingSourceIntroFragment
import com.zalvetec.onboarding_v2.add_funding_source_intro_v9.ui.AddFundingSourceIntroOnboardingFragment
import com.zalvetec.onboarding_v2.cardSelectorIntro.presentation.CardSelectorIntroFragment
import com.zalvetec.onboarding_v2.curve_card_selection.ui.CurveCardSelectionFragment
import com.zalvetec.onboarding_v2.curve_pay_intro.ui.CurvePayIntroOnboardingFragment
import com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.presentation.DocAndSelfieProgressFragment
import com.zalvetec.onboarding_v2.doc_and_selfie_success.ui.DocAndSelfieSuccessFragment
import com.zalvetec.onboarding_v2.docandselfie.presentation.DocAndSelfieFragment
import com.zalvetec.onboarding_v2.employment_type.EmploymentTypeFragment
import com.zalvetec.onboarding_v2.fastKyc.ui.FastKYCOnboardingFragment
import com.zalvetec.onboarding_v2.fastKycIneligible.ui.FastKYCIneligibleOnboardingFragment
import com.zalvetec.onboarding_v2.kyb.KYBFragment
import com.zalvetec.onboarding_v2.kyb_failed.ui.KYBFailedFragment
import com.zalvetec.onboarding_v2.kyb_in_progress.KYBInProgressFragment
import com.zalvetec.onboarding_v2.microcharge_card_verification.ui.MicroChargeCardVerificationFragment
import com.zalvetec.onboarding_v2.microcharge_card_verification.ui.intro.MicroChargeCardVerificationIntroFragment
import com.zalvetec.onboarding_v2.mobile_number_input.MobileNumberFragment
import com.zalvetec.onboarding_v2.mobile_number_verify.MobileNumberVerifyFragment
import com.zalvetec.onboarding_v2.ordercurvecard.presentation.OrderCardFragment
import com.zalvetec.onboarding_v2.plan_summary.presentation.PlanSummaryFragment
import com.zalvetec.onboarding_v2.plan_summary_v2.ui.PlanSummaryOnboardingFragment
import com.zalvetec.onboarding_v2.product_selector_v2.ui.ProductSelectorOnboardingFragment
import com.zalvetec.onboarding_v2.product_selector_v2_complete.ui.ProductSelectorCompleteOnboardingFragment
import com.zalvetec.onboarding_v2.product_selector_v2_intro.ui.ProductSelectorIntroOnboardingFragment
import com.zalvetec.onboarding_v2.us_credit_annual_income.UsCreditAnnualIncomeFragment
import com.zalvetec.onboarding_v2.us_credit_declined.UsCreditDeclinedFragment
import com.zalvetec.onboarding_v2.us_credit_intro.UsCreditIntroFragment
import com.zalvetec.onboarding_v2.us_credit_make_payment.UsCreditMakePaymentFragment
import com.zalvetec.onboarding_v2.us_credit_make_payment_succeeded.UsCreditPaymentSucceededFragment
import com.zalvetec.onboarding_v2.us_credit_success.UsCreditSuccessFragment
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.UsCreditTermsAndConditionsFragment
import com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.UsForceFundingCardMicrochargeFragment
import com.zalvetec.onboarding_v2.us_user_eligibility_approved.UsUserEligibilityApprovedFragment
import com.zalvetec.onboarding_v2.us_user_eligibility_check.UsUserEligibilityCheckFragment
import com.zalvetec.onboarding_v2.us_user_eligibility_declined.UsUserEligibilityDeclinedFragment
import com.zalvetec.onboarding_v2.us_user_eligibility_manual_verification.UsUserEligibilityManualVerificationFragment
import com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.UsUserEligibilityReviewInProgressFragment
import com.zalvetec.onboarding_v2.us_waitlist_join.UsWaitlistJoinFragment
import com.zalvetec.onboarding_v2.us_welcome_beta.UsWelcomeToBetaFragment
import com.zalvetec.onboarding_v2.user_data_country_selection.ui.CountrySelectionFragment
import com.zalvetec.onboarding_v2.user_data_date_of_birth.UserDataDateOfBirthFragment
import com.zalvetec.onboarding_v2.user_data_first_name.UserDataFirstNameFragment
import com.zalvetec.onboarding_v2.user_data_home_address.UserDataHomeAddressFragment
import com.zalvetec.onboarding_v2.user_data_home_address_lookup.ui.UserDataHomeAddressLookupFragment
import com.zalvetec.onboarding_v2.user_data_last_name.UserDataLastNameFragment
import com.zalvetec.onboarding_v2.user_data_manual_address.UserDataManualAddressFragment
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.ui.UserDataManualAddressUsaFragment
import com.zalvetec.onboarding_v2.user_data_personal_information.ui.UserDataPersonalInfoFragment
import com.zalvetec.onboarding_v2.userineligible.presentation.UserIneligibleFragment
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.VerifyFundingSourceByThreeDsFragment
import com.zalvetec.onboarding_v2.welcomeToCurve.WelcomeToCurveOnboardingFragment
import com.zalvetec.onboarding_v2.xpayprovision.presentation.OnboardingXPayPushProvisioningFragment

/**
 * Every map call reads and writes this instance's two fields, so a result can depend on the steps
 * mapped earlier. A fresh instance starts with the US flag false and no 3DS pair.
 */
class OnboardingActionMapper {
    /**
     * JOURNEY_TYPE pair for the 3DS verification screen. It starts null and is set in one of two
     * ways: by an AddFundingCard step under VERIFY_FUNDING_CARD, or by the first
     * VerifyFundingCardByThreeDs step. Nothing clears it, so every later 3DS step on this instance
     * reuses the same pair.
     */
    private var threeDsFragmentArguments: Pair<String, Journey>? = null
    /**
     * Becomes true only inside the lazy usOnboardingJourney initializer and is never set back to
     * false. navigateToEnd and the XPayProvision branch read it at call time.
     */
    private var isUsJourney = false

    // First access marks the mapper as running a US journey.
    @get:JvmName("usOnboardingJourneyPair")
    private val usOnboardingJourney by lazy {
        // The flag is set inside the lazy initializer, so this line runs at most once. Later reads
        // return the cached pair, and the flag is already true by then.
        isUsJourney = true
        "JOURNEY_TYPE" to Journey.US_ONBOARDING
    }

    /**
     * The two US funding-card journeys pass through as their own JOURNEY_TYPE pair and leave the
     * US flag untouched. Any other journey falls back to the shared US onboarding pair, which sets
     * the flag. Example: US_VERIFY_FUNDING_CARD gives JOURNEY_TYPE to US_VERIFY_FUNDING_CARD,
     * while ADD_FUNDING_CARD gives JOURNEY_TYPE to US_ONBOARDING.
     */
    private fun getUsAddFundingCardFragmentArguments(journey: Journey): Pair<String, Journey> {
        return when (journey) {
            Journey.US_ADD_FUNDING_CARD,
            Journey.US_VERIFY_FUNDING_CARD -> {
                "JOURNEY_TYPE" to journey
            }
            else -> usOnboardingJourney
        }
    }

    /**
     * Most US-only branches in map go through here, so mapping any of them turns isUsJourney on
     * for the rest of this instance's life.
     */
    private fun getUsOnboardingJourney(): Pair<String, Journey> = usOnboardingJourney

    /**
     * The flag's value is taken when the end action is built. An end step mapped before any US
     * branch therefore passes false, even if US steps are mapped later.
     */
    private fun navigateToEnd(result: String) = OnboardingAction.navigateToEnd(result, isUsJourney)

    /**
     * Chooses an action for the step, then adds JOURNEY_TYPE and STEP to screen actions. Steps
     * with no screen in this flow end it through navigateToEnd. initialParams is read only by the
     * OpenBankingSelectProvider branch, so for every other step its value has no effect.
     */
    @Suppress("ComplexMethod", "CyclomaticComplexMethod", "LongMethod", "UseIfInsteadOfWhen")
    fun map(
        step: OnboardingStep<out Payload>,
        journey: Journey,
        initialParams: Map<OnboardingActivityContract.InitialParamsKey, String> = emptyMap()
    ): OnboardingAction {
        // Each branch adds only the arguments that differ for that step. The common JOURNEY_TYPE
        // and STEP entries are merged in after this when.
        val action: OnboardingAction = when (step) {
            is OnboardingStep.UserDataPersonalDetails -> {
                // Both market variations open the same screen. Only the Usa case passes
                // US_ONBOARDING, and it also switches the US flag on.
                when (step.marketVariation) {
                    OnboardingStep.MarketVariation.Usa -> {
                        OnboardingAction.NavigateToFragment(
                            fragmentArguments = mapOf(getUsOnboardingJourney()),
                            clazz = UserDataPersonalInfoFragment::class
                        )
                    }
                    // With an empty map the screen ends up with the caller's journey, which the
                    // final merge adds.
                    OnboardingStep.MarketVariation.Default -> {
                        OnboardingAction.NavigateToFragment(
                            fragmentArguments = emptyMap(),
                            clazz = UserDataPersonalInfoFragment::class
                        )
                    }
                }
            }
            is OnboardingStep.MobileNumberInput -> {
                // Branches that pass an empty map, like this one, give the screen exactly two
                // arguments: JOURNEY_TYPE set to the caller's journey, and STEP.
                OnboardingAction.NavigateToFragment(emptyMap(), MobileNumberFragment::class)
            }
            is OnboardingStep.MobileNumberVerify -> {
                OnboardingAction.NavigateToFragment(emptyMap(), MobileNumberVerifyFragment::class)
            }
            is OnboardingStep.FirstName -> {
                OnboardingAction.NavigateToFragment(emptyMap(), UserDataFirstNameFragment::class)
            }
            is OnboardingStep.LastName -> {
                OnboardingAction.NavigateToFragment(emptyMap(), UserDataLastNameFragment::class)
            }
            is OnboardingStep.DateOfBirth -> {
                OnboardingAction.NavigateToFragment(emptyMap(), UserDataDateOfBirthFragment::class)
            }
            is OnboardingStep.Country -> {
                OnboardingAction.NavigateToFragment(emptyMap(), CountrySelectionFragment::class)
            }
            is OnboardingStep.PostCodeSearch -> {
                OnboardingAction.NavigateToFragment(emptyMap(), UserDataHomeAddressFragment::class)
            }
            is OnboardingStep.ManualAddress -> {
                OnboardingAction.NavigateToFragment(emptyMap(), UserDataManualAddressFragment::class)
            }
            is OnboardingStep.AddressLookup -> {
                OnboardingAction.NavigateToFragment(emptyMap(), UserDataHomeAddressLookupFragment::class)
            }
            is OnboardingStep.KnowYourBusiness -> {
                OnboardingAction.NavigateToFragment(emptyMap(), KYBFragment::class)
            }
            is OnboardingStep.KYBInProgress -> {
                OnboardingAction.NavigateToFragment(emptyMap(), KYBInProgressFragment::class)
            }
            is OnboardingStep.KYBFailed -> {
                OnboardingAction.NavigateToFragment(emptyMap(), KYBFailedFragment::class)
            }
            is OnboardingStep.SelectEmploymentType -> {
                OnboardingAction.NavigateToFragment(emptyMap(), EmploymentTypeFragment::class)
            }
            is OnboardingStep.AddFundingSourceIntro -> {
                // A host-fragment action. The final merge adds JOURNEY_TYPE and STEP to it in the
                // same way as to NavigateToFragment.
                OnboardingAction.NavigateToHostFragment(emptyMap(), AddFundingSourceIntroOnboardingFragment::class)
            }
            is OnboardingStep.AddFundingSourceIntroOld -> {
                // The older intro step opens a plain fragment screen rather than a host fragment.
                OnboardingAction.NavigateToFragment(emptyMap(), AddFundingSourceIntroFragment::class)
            }
            is OnboardingStep.AddFundingCard -> {
                val fragmentArguments: Map<String, Any> = emptyMap()
                // The Usa case adds one JOURNEY_TYPE pair from the funding-card helper, and the
                // Default case adds nothing. The result is made mutable so the VERIFY_FUNDING_CARD
                // check below can change it.
                val fragmentArgumentsUpdate = when (step.marketVariation) {
                    OnboardingStep.MarketVariation.Usa -> {
                        fragmentArguments + getUsAddFundingCardFragmentArguments(journey)
                    }
                    OnboardingStep.MarketVariation.Default -> {
                        fragmentArguments
                    }
                }.toMutableMap()
                // Under VERIFY_FUNDING_CARD the funding-card screen is told ADD_FUNDING_CARD. The
                // same pair is stored for any later 3DS step, so the 3DS screen receives it too.
                if (journey == Journey.VERIFY_FUNDING_CARD) {
                    threeDsFragmentArguments = "JOURNEY_TYPE" to Journey.ADD_FUNDING_CARD
                    // Every pair here uses the JOURNEY_TYPE key, so this replaces the US pair
                    // added above rather than adding a second entry.
                    fragmentArgumentsUpdate += threeDsFragmentArguments!!
                }
                // Example: a Usa step under VERIFY_FUNDING_CARD. The helper returns US_ONBOARDING
                // and sets the US flag. ADD_FUNDING_CARD then replaces it. The final merge's
                // VERIFY_FUNDING_CARD loses to it as well, so the screen gets ADD_FUNDING_CARD
                // plus STEP.
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = fragmentArgumentsUpdate,
                    clazz = AddFundingSourceFragment::class
                )
            }
            is OnboardingStep.MicroChargeCardVerification.Intro -> {
                // The two micro-charge screens take no step-specific arguments.
                OnboardingAction.NavigateToFragment(emptyMap(), MicroChargeCardVerificationIntroFragment::class)
            }
            is OnboardingStep.MicroChargeCardVerification.Verify -> {
                OnboardingAction.NavigateToFragment(emptyMap(), MicroChargeCardVerificationFragment::class)
            }
            is OnboardingStep.VerifyFundingCardByThreeDs -> {
                // Only fills the pair if nothing set it earlier. Example: the first 3DS step under
                // ADD_FUNDING_CARD stores ADD_FUNDING_CARD. A later 3DS step under a different
                // journey still gets ADD_FUNDING_CARD.
                if (threeDsFragmentArguments == null) {
                    threeDsFragmentArguments = "JOURNEY_TYPE" to journey
                }
                // The stored pair uses the JOURNEY_TYPE key, so in the final merge it overrides
                // the caller's journey.
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(threeDsFragmentArguments!!),
                    clazz = VerifyFundingSourceByThreeDsFragment::class
                )
            }
            is OnboardingStep.OrderCurveCard -> {
                OnboardingAction.NavigateToFragment(emptyMap(), OrderCardFragment::class)
            }
            is OnboardingStep.CardSelectorIntro -> {
                OnboardingAction.NavigateToFragment(emptyMap(), CardSelectorIntroFragment::class)
            }
            is OnboardingStep.CardSelector -> {
                OnboardingAction.NavigateToFragment(emptyMap(), CurveCardSelectionFragment::class)
            }
            is OnboardingStep.XPayProvision -> {
                // The result depends on earlier calls. The US pair is passed only if some branch
                // that reads it has already run on this instance. Otherwise the screen gets the
                // caller's journey from the final merge.
                if (isUsJourney) {
                    OnboardingAction.NavigateToFragment(
                        fragmentArguments = mapOf(getUsOnboardingJourney()),
                        clazz = OnboardingXPayPushProvisioningFragment::class
                    )
                } else {
                    OnboardingAction.NavigateToFragment(
                        fragmentArguments = emptyMap(),
                        clazz = OnboardingXPayPushProvisioningFragment::class
                    )
                }
            }
            is OnboardingStep.AccountSetupComplete -> {
                // AccountSetupComplete still shows a screen, whereas AccountCreated below ends the
                // flow.
                OnboardingAction.NavigateToFragment(emptyMap(), AccountCreatedFragment::class)
            }
            is OnboardingStep.PushProvision -> {
                // PushProvision, AddSubscription and AccountCreated end the flow with fixed result
                // strings. Each also carries the current US flag.
                navigateToEnd("PUSH_PROVISION")
            }
            is OnboardingStep.AddSubscription -> {
                navigateToEnd("ADD_SUBSCRIPTION")
            }
            is OnboardingStep.AccountCreated -> {
                navigateToEnd("FLOW_END")
            }
            is OnboardingStep.PlanSummary -> {
                OnboardingAction.NavigateToFragment(emptyMap(), PlanSummaryFragment::class)
            }
            is OnboardingStep.ProductSelectorIntro -> {
                // The product selector steps all use host-fragment actions with no arguments of
                // their own.
                OnboardingAction.NavigateToHostFragment(
                    emptyMap(),
                    ProductSelectorIntroOnboardingFragment::class
                )
            }
            is OnboardingStep.ProductSelector -> {
                OnboardingAction.NavigateToHostFragment(
                    emptyMap(),
                    ProductSelectorOnboardingFragment::class
                )
            }
            is OnboardingStep.ProductSelectorPlanSummary -> {
                OnboardingAction.NavigateToHostFragment(
                    emptyMap(),
                    PlanSummaryOnboardingFragment::class
                )
            }
            is OnboardingStep.ProductSelectorComplete -> {
                OnboardingAction.NavigateToHostFragment(
                    emptyMap(),
                    ProductSelectorCompleteOnboardingFragment::class
                )
            }
            is OnboardingStep.CurvePayIntro -> {
                OnboardingAction.NavigateToHostFragment(emptyMap(), CurvePayIntroOnboardingFragment::class)
            }
            is OnboardingStep.DocAndSelfieStart -> {
                // The document-and-selfie steps open plain fragments with no step-specific
                // arguments.
                OnboardingAction.NavigateToFragment(emptyMap(), DocAndSelfieFragment::class)
            }
            is OnboardingStep.DocAndSelfieSuccess -> {
                OnboardingAction.NavigateToFragment(emptyMap(), DocAndSelfieSuccessFragment::class)
            }
            is OnboardingStep.DocAndSelfieInProgress -> {
                OnboardingAction.NavigateToFragment(emptyMap(), DocAndSelfieProgressFragment::class)
            }
            is OnboardingStep.UserIneligible -> {
                OnboardingAction.NavigateToFragment(emptyMap(), UserIneligibleFragment::class)
            }
            is OnboardingStep.DocAndSelfieSuccessWallet -> {
                // Ends the flow with an empty result string instead of a step name.
                navigateToEnd("")
            }
            is OnboardingStep.FastKYC -> {
                // Both FastKYC steps use host-fragment actions.
                OnboardingAction.NavigateToHostFragment(emptyMap(), FastKYCOnboardingFragment::class)
            }
            is OnboardingStep.FastKYCIneligible -> {
                OnboardingAction.NavigateToHostFragment(emptyMap(), FastKYCIneligibleOnboardingFragment::class)
            }
            is OnboardingStep.UsCreditIntro -> {
                // The US credit, US address, eligibility, waitlist and beta steps each pass the US
                // onboarding pair. In the final merge it overrides the caller's journey, and
                // reading it sets the US flag.
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UsCreditIntroFragment::class
                )
            }
            is OnboardingStep.UsCreditAnnualIncome -> {
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UsCreditAnnualIncomeFragment::class
                )
            }
            is OnboardingStep.UsCreditDeclined -> {
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UsCreditDeclinedFragment::class
                )
            }
            is OnboardingStep.UsCreditSuccess -> {
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UsCreditSuccessFragment::class
                )
            }
            is OnboardingStep.UsaManualAddress -> {
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UserDataManualAddressUsaFragment::class
                )
            }
            is OnboardingStep.UsCreditTermsAndConditions -> {
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UsCreditTermsAndConditionsFragment::class
                )
            }
            is OnboardingStep.UsEligibilityWaiting -> {
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UsUserEligibilityCheckFragment::class
                )
            }
            is OnboardingStep.UsEligibilityReviewInProgress -> {
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UsUserEligibilityReviewInProgressFragment::class
                )
            }
            is OnboardingStep.UsEligibilityApproved -> {
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UsUserEligibilityApprovedFragment::class
                )
            }
            is OnboardingStep.UsEligibilityDeclined -> {
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UsUserEligibilityDeclinedFragment::class
                )
            }
            is OnboardingStep.UsEligibilityManualVerification -> {
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UsUserEligibilityManualVerificationFragment::class
                )
            }
            is OnboardingStep.UsCreditMakePayment -> {
                // These two US credit payment steps pass an empty map. Their screens get the
                // caller's journey, and the US flag stays as it was.
                OnboardingAction.NavigateToFragment(emptyMap(), UsCreditMakePaymentFragment::class)
            }
            is OnboardingStep.UsCreditPaymentSucceeded -> {
                OnboardingAction.NavigateToFragment(emptyMap(), UsCreditPaymentSucceededFragment::class)
            }
            is OnboardingStep.ForceFundingCardMicrocharge -> {
                // Goes through the funding-card helper. US_ADD_FUNDING_CARD and
                // US_VERIFY_FUNDING_CARD pass through unchanged. Any other journey becomes
                // US_ONBOARDING and sets the US flag.
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsAddFundingCardFragmentArguments(journey)),
                    clazz = UsForceFundingCardMicrochargeFragment::class
                )
            }
            is OnboardingStep.UsWaitlistCheck,
            is OnboardingStep.UsWaitlist -> {
                // Both waitlist steps open the same join screen with the same argument.
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UsWaitlistJoinFragment::class
                )
            }
            is OnboardingStep.UsWelcomeToBeta -> {
                OnboardingAction.NavigateToFragment(
                    fragmentArguments = mapOf(getUsOnboardingJourney()),
                    clazz = UsWelcomeToBetaFragment::class
                )
            }
            is OnboardingStep.CreditIntroduction -> {
                // The credit steps open plain fragments with no step-specific arguments, so each
                // screen sees only the caller's journey and the step.
                OnboardingAction.NavigateToFragment(emptyMap(), CreditIntroductionFragment::class)
            }
            is OnboardingStep.CreditSelectEmploymentType -> {
                OnboardingAction.NavigateToFragment(emptyMap(), CreditEmploymentStatusFragment::class)
            }
            is OnboardingStep.CreditFinancialStatus -> {
                OnboardingAction.NavigateToFragment(emptyMap(), CreditFinancialStatusFragment::class)
            }
            is OnboardingStep.CreditConnectOpenBanking -> {
                OnboardingAction.NavigateToFragment(emptyMap(), CreditConnectOpenBankingFragment::class)
            }
            is OnboardingStep.CreditTermsAndConditions -> {
                OnboardingAction.NavigateToFragment(emptyMap(), CreditTermsAndConditionsFragment::class)
            }
            is OnboardingStep.CreditUserDetails -> {
                OnboardingAction.NavigateToFragment(emptyMap(), CreditUserDetailsFragment::class)
            }
            is OnboardingStep.CreditDependents -> {
                OnboardingAction.NavigateToFragment(emptyMap(), CreditDependentsFragment::class)
            }
            is OnboardingStep.CreditMonthlyIncomeExpenditure -> {
                OnboardingAction.NavigateToFragment(emptyMap(), CreditMonthlyIncomeExpenditureFragment::class)
            }
            is OnboardingStep.CreditLivingStatus -> {
                OnboardingAction.NavigateToFragment(emptyMap(), CreditLivingStatusFragment::class)
            }
            is OnboardingStep.CreditLinkedBankAccountsAisp -> {
                OnboardingAction.NavigateToFragment(emptyMap(), CreditLinkedBankAccountsAispFragment::class)
            }
            is OnboardingStep.OpenBankingSelectProvider -> {
                // The only branch that reads initialParams. If the launch parameters hold
                // FUNDING_CARD_ID, its value is passed under the key VERIFY_FUNDING_CARD_ID. If it
                // is absent, as with the default empty map, no extra argument is added.
                OnboardingAction.NavigateToFragment(
                    initialParams[OnboardingActivityContract.InitialParamsKey.FUNDING_CARD_ID]
                        ?.let { mapOf("VERIFY_FUNDING_CARD_ID" to it) } ?: emptyMap(),
                    AispSelectProviderFragment::class
                )
            }
            is OnboardingStep.OpenBankingAispConsent -> {
                // The consent and link-account screens take no step-specific arguments.
                OnboardingAction.NavigateToFragment(emptyMap(), OpenBankingAispConsentFragment::class)
            }
            is OnboardingStep.OpenBankingLinkAccount -> {
                OnboardingAction.NavigateToFragment(emptyMap(), LinkAccountFragment::class)
            }
            is OnboardingStep.WelcomeToCurve -> {
                // WelcomeToCurve is a host-fragment action with no arguments of its own.
                OnboardingAction.NavigateToHostFragment(emptyMap(), WelcomeToCurveOnboardingFragment::class)
            }
            is OnboardingStep.OpenBankingAispCompleted,
            is OnboardingStep.AwaitNotification,
            is OnboardingStep.BillPreference,
            is OnboardingStep.CardDeclined,
            is OnboardingStep.ChooseAFunder,
            is OnboardingStep.ConfirmPin,
            is OnboardingStep.CreatePin,
            is OnboardingStep.DataSharing,
            is OnboardingStep.FinishConsent,
            is OnboardingStep.FinishSignup,
            is OnboardingStep.HealthQuestion,
            is OnboardingStep.MarketSelection,
            is OnboardingStep.MarketingOptIn,
            is OnboardingStep.NotificationsPermission,
            is OnboardingStep.PinIntro,
            is OnboardingStep.ReferralCode,
            is OnboardingStep.SignupAgreement,
            is OnboardingStep.SpoofedStep,
            is OnboardingStep.TrackerAnalyticsOpt,
            is OnboardingStep.Close -> {
                // The step's own name is passed on as the end result. The steps listed above Close
                // have no screen in this flow, so they end it too.
                navigateToEnd(step.name)
            }
        }
        // End actions are returned as they are. For screen actions, map plus map keeps the
        // right-hand value on duplicate keys, so a JOURNEY_TYPE set by a branch replaces the
        // caller's journey. No branch sets STEP, so STEP is always the step being mapped. Example:
        // UsCreditIntro under ADD_FUNDING_CARD starts with JOURNEY_TYPE ADD_FUNDING_CARD on the
        // left and US_ONBOARDING on the right, and ends with US_ONBOARDING.
        return when (action) {
            is OnboardingAction.NavigateToEnd -> action
            is OnboardingAction.NavigateToHostFragment -> action.copy(
                fragmentArguments = mapOf(
                    "JOURNEY_TYPE" to journey,
                    "STEP" to step
                ) + action.fragmentArguments
            )
            is OnboardingAction.NavigateToFragment -> action.copy(
                fragmentArguments = mapOf(
                    "JOURNEY_TYPE" to journey,
                    "STEP" to step
                ) + action.fragmentArguments
            )
        }
    }
}
