/*
 * Turns the onboarding JSON the server sends into domain steps. The two public overloads take
 * either a whole state or a list of step and payload pairs, and both pass each pair to the private
 * step mapper. That mapper picks a step type from the step's JSON constant and passes the
 * constant's name along. For steps whose constructor takes a payload, it calls getPayload, whose
 * reified type is inferred from that constructor's parameter. getPayload parses the raw JSON with
 * the injected Gson into the matching PayloadJson class through toPayloadJson, then copies it
 * field by field into the domain Payload; the journey type travels down every call only to choose
 * the market variant of a few steps.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.model

import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Besides the injected Gson, which only toPayloadJson uses, the mapper keeps no state, so every
 * call depends only on its arguments.
 */
class OnboardingStateJsonMapper constructor(
    private val gson: Gson
) {

    /**
     * Maps the steps in list order, each with the payload stored in its own entry, and a null list
     * gives an empty list rather than null. The state overload below uses this for its previous
     * steps, so each previous step keeps its own payload while the next step takes the state's
     * top-level payload.
     */
    fun map(
        onboardingStepsWithPayloadsJson: List<OnboardingStepWithPayloadJson>?,
        journeyTypeData: JourneyTypeData
    ): List<OnboardingStep<out Payload>> {
        return onboardingStepsWithPayloadsJson?.map {
            // This resolves to the private three-argument overload; the entry's step and payload
            // are passed on with the same journey for every element.
            map(
                onboardingStepJson = it.step,
                payloadJson = it.payload,
                journeyTypeData = journeyTypeData
            )
        }.orEmpty()
    }

    /**
     * The state the server answered: the step to show next, with its payload, and the steps
     * already done.
     */
    fun map(
        onboardingStateJson: OnboardingStateJson,
        journeyTypeData: JourneyTypeData
    ): OnboardingState = OnboardingState(
        next = map(
            onboardingStepJson = onboardingStateJson.next,
            payloadJson = onboardingStateJson.payload,
            journeyTypeData = journeyTypeData
        ),
        previous = map(onboardingStateJson.previous, journeyTypeData)
    )

    // The US journeys show the US variant of the steps that have one.
    private fun JourneyTypeData.marketVariation(): OnboardingStep.MarketVariation = when (this) {
        // Only these five journey types select the US variant, and any other journey type falls to
        // Default, so a new US journey must be listed here to get US steps. Example:
        // ADD_USER_DETAILS under US_DOC_AND_SELFIE gives Usa, and under any journey not listed
        // here it gives Default.
        JourneyTypeData.US_ONBOARDING,
        JourneyTypeData.US_CREDIT_PAYMENT,
        JourneyTypeData.US_ADD_FUNDING_CARD,
        JourneyTypeData.US_VERIFY_FUNDING_CARD,
        JourneyTypeData.US_DOC_AND_SELFIE -> OnboardingStep.MarketVariation.Usa
        else -> OnboardingStep.MarketVariation.Default
    }

    /**
     * One step: the versioned forms of a step (ONBOARDING_V9_, V10_, V20_, PRODUCT_SELECTOR_V2_)
     * give the same step type, named as the server named it.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun map(
        onboardingStepJson: OnboardingStepJson,
        payloadJson: JsonObject?,
        journeyTypeData: JourneyTypeData
    ): OnboardingStep<out Payload> {
        // Read once and passed to every step constructor below; for example ADD_ADDRESS and
        // ONBOARDING_V10_ADD_ADDRESS both build a ManualAddress and differ only in this name.
        val name = onboardingStepJson.name
        // The when has no else branch, so as an expression it must cover every OnboardingStepJson
        // constant, and adding a constant stops compilation until it gets a branch here. Branches
        // that call getPayload build steps whose constructor takes a payload. The others pass only
        // the name, so any payload JSON sent with them is not read.
        return when (onboardingStepJson) {
            // These four forms take their market variant from the journey rather than from the
            // step, unlike ADD_US_USER_DETAILS below, which is Usa under every journey.
            OnboardingStepJson.ADD_USER_DETAILS,
            OnboardingStepJson.ONBOARDING_V9_ADD_USER_DETAILS,
            OnboardingStepJson.ONBOARDING_V10_ADD_USER_DETAILS,
            OnboardingStepJson.ONBOARDING_V20_ADD_USER_DETAILS ->
                OnboardingStep.UserDataPersonalDetails(name, journeyTypeData.marketVariation(), getPayload(payloadJson))
            OnboardingStepJson.ADD_US_USER_DETAILS ->
                OnboardingStep.UserDataPersonalDetails(name, OnboardingStep.MarketVariation.Usa, getPayload(payloadJson))
            OnboardingStepJson.ADD_MOBILE_NUMBER -> OnboardingStep.MobileNumberInput(name)
            OnboardingStepJson.VERIFY_MOBILE_NUMBER -> OnboardingStep.MobileNumberVerify(name)
            OnboardingStepJson.ADD_FIRST_NAME -> OnboardingStep.FirstName(name)
            OnboardingStepJson.ADD_LAST_NAME -> OnboardingStep.LastName(name)
            OnboardingStepJson.ADD_DOB -> OnboardingStep.DateOfBirth(name)
            // CREDIT_ADD_ADDRESS shares the manual address step and its payload parsing with the
            // onboarding forms, while ADD_US_ADDRESS below builds a separate step that takes only
            // its name.
            OnboardingStepJson.ADD_ADDRESS,
            OnboardingStepJson.ONBOARDING_V9_ADD_ADDRESS,
            OnboardingStepJson.ONBOARDING_V10_ADD_ADDRESS,
            OnboardingStepJson.ONBOARDING_V20_ADD_ADDRESS,
            OnboardingStepJson.CREDIT_ADD_ADDRESS -> OnboardingStep.ManualAddress(name, getPayload(payloadJson))
            OnboardingStepJson.ADD_US_ADDRESS -> OnboardingStep.UsaManualAddress(name)
            OnboardingStepJson.POSTCODE_SEARCH,
            OnboardingStepJson.CREDIT_POSTCODE_SEARCH,
            OnboardingStepJson.ONBOARDING_V9_POSTCODE_SEARCH,
            OnboardingStepJson.ONBOARDING_V10_POSTCODE_SEARCH,
            OnboardingStepJson.ONBOARDING_V20_POSTCODE_SEARCH -> OnboardingStep.PostCodeSearch(name)
            OnboardingStepJson.ADDRESS_LOOKUP,
            OnboardingStepJson.ONBOARDING_V9_ADDRESS_LOOKUP,
            OnboardingStepJson.ONBOARDING_V10_ADDRESS_LOOKUP,
            OnboardingStepJson.ONBOARDING_V20_ADDRESS_LOOKUP -> OnboardingStep.AddressLookup(name, getPayload(payloadJson))
            OnboardingStepJson.ADD_COUNTRY,
            OnboardingStepJson.ONBOARDING_V9_ADD_COUNTRY,
            OnboardingStepJson.ONBOARDING_V10_ADD_COUNTRY -> OnboardingStep.Country(name)
            OnboardingStepJson.ACCOUNT_CREATED -> OnboardingStep.AccountCreated(name)
            OnboardingStepJson.SELECT_EMPLOYMENT_TYPE,
            OnboardingStepJson.ONBOARDING_V9_SELECT_EMPLOYMENT_TYPE,
            OnboardingStepJson.ONBOARDING_V10_SELECT_EMPLOYMENT_TYPE,
            OnboardingStepJson.ONBOARDING_V20_SELECT_EMPLOYMENT_TYPE -> OnboardingStep.SelectEmploymentType(name)
            OnboardingStepJson.KNOW_YOUR_BUSINESS -> OnboardingStep.KnowYourBusiness(name)
            OnboardingStepJson.KNOW_YOUR_BUSINESS_IN_PROGRESS -> OnboardingStep.KYBInProgress(name)
            OnboardingStepJson.KNOW_YOUR_BUSINESS_FAILED -> OnboardingStep.KYBFailed(name)
            // As with the personal details step, the plain and V20 forms follow the journey's
            // market variant, while US_ADD_FUNDING_CARD below is always Usa.
            OnboardingStepJson.ADD_FUNDING_CARD,
            OnboardingStepJson.ONBOARDING_V20_ADD_FUNDING_CARD ->
                OnboardingStep.AddFundingCard(name, journeyTypeData.marketVariation(), getPayload(payloadJson))
            OnboardingStepJson.US_ADD_FUNDING_CARD ->
                OnboardingStep.AddFundingCard(name, OnboardingStep.MarketVariation.Usa, getPayload(payloadJson))
            // A first microcharge verification, US or not, opens the intro screen. Only the US
            // retry constant below goes to the verify screen, and no non-US retry constant appears
            // in this when.
            OnboardingStepJson.VERIFY_FUNDING_CARD_MICROCHARGE,
            OnboardingStepJson.ONBOARDING_V20_VERIFY_FUNDING_CARD_MICROCHARGE,
            OnboardingStepJson.US_VERIFY_FUNDING_CARD_MICROCHARGE ->
                OnboardingStep.MicroChargeCardVerification.Intro(name, getPayload(payloadJson))
            OnboardingStepJson.US_RETRY_FUNDING_CARD_MICROCHARGE ->
                OnboardingStep.MicroChargeCardVerification.Verify(name, getPayload(payloadJson))
            OnboardingStepJson.VERIFY_FUNDING_CARD_3DS,
            OnboardingStepJson.ONBOARDING_V20_VERIFY_FUNDING_CARD_3DS ->
                OnboardingStep.VerifyFundingCardByThreeDs(name, getPayload(payloadJson))
            OnboardingStepJson.ADD_SUBSCRIPTION -> OnboardingStep.AddSubscription(name)
            // Start, in-progress and success each have a plain, V9 and V10 form. Of these, only
            // the start step parses a payload, and the wallet success variant below has a single
            // form.
            OnboardingStepJson.DOC_AND_SELFIE,
            OnboardingStepJson.ONBOARDING_V9_DOC_AND_SELFIE,
            OnboardingStepJson.ONBOARDING_V10_DOC_AND_SELFIE -> OnboardingStep.DocAndSelfieStart(name, getPayload(payloadJson))
            OnboardingStepJson.DOC_AND_SELFIE_IN_PROGRESS,
            OnboardingStepJson.ONBOARDING_V9_DOC_AND_SELFIE_IN_PROGRESS,
            OnboardingStepJson.ONBOARDING_V10_DOC_AND_SELFIE_IN_PROGRESS -> OnboardingStep.DocAndSelfieInProgress(name)
            OnboardingStepJson.DOC_AND_SELFIE_SUCCESS,
            OnboardingStepJson.ONBOARDING_V9_DOC_AND_SELFIE_SUCCESS,
            OnboardingStepJson.ONBOARDING_V10_DOC_AND_SELFIE_SUCCESS -> OnboardingStep.DocAndSelfieSuccess(name)
            OnboardingStepJson.DOC_AND_SELFIE_SUCCESS_WALLET -> OnboardingStep.DocAndSelfieSuccessWallet(name)
            // Seven constants, covering user, KYC and card ineligibility in their plain, V9 and
            // V10 forms, all collapse into one ineligible step; after mapping, only the step's
            // name tells which of them the server sent.
            OnboardingStepJson.USER_INELIGIBLE,
            OnboardingStepJson.ONBOARDING_V9_USER_INELIGIBLE,
            OnboardingStepJson.ONBOARDING_V10_USER_INELIGIBLE,
            OnboardingStepJson.ONBOARDING_V9_KYC_INELIGIBLE,
            OnboardingStepJson.ONBOARDING_V10_KYC_INELIGIBLE,
            OnboardingStepJson.ONBOARDING_V9_CURVE_CARD_INELIGIBLE,
            OnboardingStepJson.ONBOARDING_V10_CURVE_CARD_INELIGIBLE -> OnboardingStep.UserIneligible(name)
            // Fast KYC and its ineligible result exist here only as V20 forms, and each parses a
            // payload of its own type.
            OnboardingStepJson.ONBOARDING_V20_FAST_KYC -> OnboardingStep.FastKYC(name, getPayload(payloadJson))
            OnboardingStepJson.ONBOARDING_V20_FAST_KYC_INELIGIBLE -> OnboardingStep.FastKYCIneligible(name, getPayload(payloadJson))
            OnboardingStepJson.ORDER_CURVE_CARD,
            OnboardingStepJson.ONBOARDING_V9_ORDER_CURVE_CARD,
            OnboardingStepJson.ONBOARDING_V10_ORDER_CURVE_CARD -> OnboardingStep.OrderCurveCard(name)
            OnboardingStepJson.CARD_SELECTOR_INTRO -> OnboardingStep.CardSelectorIntro(name)
            OnboardingStepJson.CARD_SELECTOR -> OnboardingStep.CardSelector(name)
            OnboardingStepJson.XPAY_PROVISION,
            OnboardingStepJson.ONBOARDING_V9_XPAY_PROVISION,
            OnboardingStepJson.ONBOARDING_V10_XPAY_PROVISION,
            OnboardingStepJson.ONBOARDING_V20_XPAY_PROVISION -> OnboardingStep.XPayProvision(name)
            // Only the plain, V9 and V10 forms lead to the setup complete step; the V20 form
            // branches off just below.
            OnboardingStepJson.ACCOUNT_SETUP_COMPLETE,
            OnboardingStepJson.ONBOARDING_V9_ACCOUNT_SETUP_COMPLETE,
            OnboardingStepJson.ONBOARDING_V10_ACCOUNT_SETUP_COMPLETE -> OnboardingStep.AccountSetupComplete(name)
            // The V20 form carries the welcome screen's content.
            OnboardingStepJson.ONBOARDING_V20_ACCOUNT_SETUP_COMPLETE -> OnboardingStep.WelcomeToCurve(name, getPayload(payloadJson))
            OnboardingStepJson.PUSH_PROVISION -> OnboardingStep.PushProvision(name)
            // The product selector constants come in V9, V10 and PRODUCT_SELECTOR_V2 forms, and
            // none of them has a V20 or unversioned form in this when.
            OnboardingStepJson.ONBOARDING_V9_PRODUCT_SELECTOR_INTRO,
            OnboardingStepJson.ONBOARDING_V10_PRODUCT_SELECTOR_INTRO,
            OnboardingStepJson.PRODUCT_SELECTOR_V2_INTRO -> OnboardingStep.ProductSelectorIntro(name, getPayload(payloadJson))
            OnboardingStepJson.ONBOARDING_V9_PLANS,
            OnboardingStepJson.ONBOARDING_V10_PLANS,
            OnboardingStepJson.PRODUCT_SELECTOR_V2_PLANS -> OnboardingStep.ProductSelector(name, getPayload(payloadJson))
            // The plan summary intro takes only its name, while the plan summary step further down
            // parses a payload.
            OnboardingStepJson.ONBOARDING_V9_PLAN_SUMMARY_INTRO,
            OnboardingStepJson.ONBOARDING_V10_PLAN_SUMMARY_INTRO,
            OnboardingStepJson.PRODUCT_SELECTOR_V2_PLAN_SUMMARY_INTRO -> OnboardingStep.PlanSummary(name)
            OnboardingStepJson.ONBOARDING_V9_PLAN_SUMMARY,
            OnboardingStepJson.ONBOARDING_V10_PLAN_SUMMARY,
            OnboardingStepJson.PRODUCT_SELECTOR_V2_PLAN_SUMMARY ->
                OnboardingStep.ProductSelectorPlanSummary(name, getPayload(payloadJson))
            OnboardingStepJson.ONBOARDING_V9_SUBSCRIPTION_CREATED_CONFIRMATION,
            OnboardingStepJson.ONBOARDING_V10_SUBSCRIPTION_CREATED_CONFIRMATION,
            OnboardingStepJson.PRODUCT_SELECTOR_V2_SUBSCRIPTION_CREATED_CONFIRMATION ->
                OnboardingStep.ProductSelectorComplete(name, getPayload(payloadJson))
            // V9 and V10 funding source intros build the older intro step, while the V20 and
            // PRODUCT_SELECTOR_V2 forms below build the newer one.
            OnboardingStepJson.ONBOARDING_V9_ADD_FUNDING_SOURCE_INTRO,
            OnboardingStepJson.ONBOARDING_V10_ADD_FUNDING_SOURCE_INTRO ->
                OnboardingStep.AddFundingSourceIntroOld(name, getPayload(payloadJson))
            OnboardingStepJson.ONBOARDING_V20_ADD_FUNDING_SOURCE_INTRO,
            OnboardingStepJson.PRODUCT_SELECTOR_V2_ADD_FUNDING_SOURCE_INTRO ->
                OnboardingStep.AddFundingSourceIntro(name, getPayload(payloadJson))
            OnboardingStepJson.ONBOARDING_V20_CURVE_PAY_INTRO -> OnboardingStep.CurvePayIntro(name, getPayload(payloadJson))
            // The US credit and eligibility constants from here each map one to one onto a step
            // that takes only its name.
            OnboardingStepJson.US_TERMS_CONDITIONS -> OnboardingStep.UsCreditTermsAndConditions(name)
            OnboardingStepJson.US_ELIGIBILITY_WAITING -> OnboardingStep.UsEligibilityWaiting(name)
            OnboardingStepJson.US_ELIGIBILITY_APPROVED -> OnboardingStep.UsEligibilityApproved(name)
            OnboardingStepJson.US_ELIGIBILITY_DECLINED -> OnboardingStep.UsEligibilityDeclined(name)
            OnboardingStepJson.US_ELIGIBILITY_REVIEW_IN_PROGRESS -> OnboardingStep.UsEligibilityReviewInProgress(name)
            OnboardingStepJson.US_ELIGIBILITY_MANUAL_VERIFICATION -> OnboardingStep.UsEligibilityManualVerification(name)
            OnboardingStepJson.ADD_US_ANNUAL_INCOME -> OnboardingStep.UsCreditAnnualIncome(name)
            OnboardingStepJson.US_CREDIT_DECLINED -> OnboardingStep.UsCreditDeclined(name)
            OnboardingStepJson.US_CREDIT_SUCCESS -> OnboardingStep.UsCreditSuccess(name)
            OnboardingStepJson.US_MAKE_PAYMENT -> OnboardingStep.UsCreditMakePayment(name)
            OnboardingStepJson.US_PAYMENT_SUCCESS -> OnboardingStep.UsCreditPaymentSucceeded(name)
            OnboardingStepJson.FORCE_FUNDING_CARD_MICROCHARGE -> OnboardingStep.ForceFundingCardMicrocharge(name)
            OnboardingStepJson.US_WAITLIST_CHECK -> OnboardingStep.UsWaitlistCheck(name)
            // The waitlist check takes only its name, while the waitlist screen parses a payload
            // holding its calls to action.
            OnboardingStepJson.US_WAITLIST -> OnboardingStep.UsWaitlist(name, getPayload(payloadJson))
            OnboardingStepJson.US_WELCOME_TO_BETA -> OnboardingStep.UsWelcomeToBeta(name)
            // The credit and open banking constants likewise map one to one onto name-only steps;
            // note that CREDIT_LEGAL_NOTICE builds the credit terms and conditions step.
            OnboardingStepJson.CREDIT_INTRODUCTION -> OnboardingStep.CreditIntroduction(name)
            OnboardingStepJson.CREDIT_SELECT_EMPLOYMENT_TYPE -> OnboardingStep.CreditSelectEmploymentType(name)
            OnboardingStepJson.CREDIT_FINANCIAL_STATUS -> OnboardingStep.CreditFinancialStatus(name)
            OnboardingStepJson.CREDIT_CONNECT_OPEN_BANKING -> OnboardingStep.CreditConnectOpenBanking(name)
            OnboardingStepJson.CREDIT_LEGAL_NOTICE -> OnboardingStep.CreditTermsAndConditions(name)
            OnboardingStepJson.CREDIT_USER_DETAILS -> OnboardingStep.CreditUserDetails(name)
            OnboardingStepJson.CREDIT_DEPENDENTS -> OnboardingStep.CreditDependents(name)
            OnboardingStepJson.CREDIT_MONTHLY_INCOME_EXPENDITURE -> OnboardingStep.CreditMonthlyIncomeExpenditure(name)
            OnboardingStepJson.CREDIT_LIVING_STATUS -> OnboardingStep.CreditLivingStatus(name)
            OnboardingStepJson.CREDIT_LINKED_BANK_ACCOUNTS_AISP -> OnboardingStep.CreditLinkedBankAccountsAisp(name)
            OnboardingStepJson.OPEN_BANKING_LINK_ACCOUNT -> OnboardingStep.OpenBankingLinkAccount(name)
            OnboardingStepJson.AISP_SELECT_PROVIDER -> OnboardingStep.OpenBankingSelectProvider(name)
            OnboardingStepJson.AISP_BANK_AUTH -> OnboardingStep.OpenBankingAispConsent(name)
            OnboardingStepJson.AISP_COMPLETED -> OnboardingStep.OpenBankingAispCompleted(name)
            OnboardingStepJson.CLOSE -> OnboardingStep.Close(name)
        }
    }

    // Deserializes the payload JSON into the payload type T; types without a payload map to Payload.Empty.
    private inline fun <reified T : Payload> getPayload(jsonObject: JsonElement?): T {
        // T is inferred at each call site from the payload parameter type of the step being built.
        // The match is by exact class equality, so T has to be one of these classes itself rather
        // than a subtype. Each branch parses the element into the paired PayloadJson class and
        // copies it into the domain payload. The when only yields a common supertype, hence the
        // cast back to T at the end; any T not listed falls to Payload.Empty.
        return when (T::class) {
            Payload.UserDataPersonalDetailsPayload::class ->
                toPayloadJson<PayloadJson.UserDataPersonalDetailsPayloadJson>(
                    jsonObject
                ).let {
                    // A null list of personal identification code countries becomes an empty list,
                    // and each entry keeps its country code and name.
                    Payload.UserDataPersonalDetailsPayload(
                        email = it.email,
                        personalIdentificationCodeShownForCountries = it.personalIdentificationCodeShownForCountries?.map {
                            Payload.UserDataPersonalDetailsPayload.PersonalIdentificationCodeToCountry(
                                countryCode = it.countryCode,
                                name = it.name
                            )
                        }.orEmpty(),
                        firstName = it.firstName,
                        lastName = it.lastName,
                        isCitizenshipShown = it.isCitizenshipShown,
                        promotion = it.promotion
                            ?.let { promotion -> if (it.isPromotionActive) promotion else null }
                            ?.let {
                                // Reached only when a promotion object is present and
                                // isPromotionActive is true. For example, a promotion with
                                // isPromotionActive false gives promotion = null, the same as
                                // having no promotion at all. In this lambda, it is the JSON
                                // promotion, which shadows the outer payload.
                                Payload.UserDataPersonalDetailsPayload.Promotion(
                                    imageURL = it.imageURL,
                                    tagline = it.tagline,
                                    title = it.title,
                                    message = it.message,
                                    primaryCta = it.primaryCta,
                                    secondaryCta = it.secondaryCta
                                )
                            },
                        citizenship = it.citizenship,
                        dateOfBirth = it.dateOfBirth
                    )
                }
            // primaryCta is read without a null check, so this mapping relies on the waitlist JSON
            // carrying a primary call to action. secondaryCta is optional, and a null one stays
            // null.
            Payload.UsWaitlistPayload::class ->
                toPayloadJson<PayloadJson.UsWaitlistPayloadJson>(jsonObject).let {
                    Payload.UsWaitlistPayload(
                        primaryCta = Payload.UsWaitlistPayload.Cta(
                            title = it.primaryCta.title,
                            url = it.primaryCta.url
                        ),
                        secondaryCta = it.secondaryCta?.let {
                            Payload.UsWaitlistPayload.Cta(
                                title = it.title,
                                url = it.url
                            )
                        }
                    )
                }
            // Only the region is taken from the parsed lookup JSON.
            Payload.AddressLookupPayload::class ->
                toPayloadJson<PayloadJson.AddressLookupPayloadJson>(jsonObject).let {
                    Payload.AddressLookupPayload(
                        region = it.region
                    )
                }
            Payload.ManualAddressPayload::class ->
                toPayloadJson<PayloadJson.ManualAddressPayloadJson>(jsonObject).let {
                    // showHouseNumber is always false here; the JSON has no such field.
                    Payload.ManualAddressPayload(
                        id = it.id,
                        houseNumber = it.houseNumber,
                        showHouseNumber = false,
                        addressLine1 = it.addressLine1,
                        addressLine2 = it.addressLine2,
                        postcode = it.postcode,
                        city = it.city,
                        state = it.state,
                        country = it.country
                    )
                }
            // run makes the parsed JSON the receiver, so the bare names on the right are its
            // properties. Each additional payment method is copied with its name and enabled flag,
            // in the same order.
            Payload.AddFundingCardPayload::class ->
                toPayloadJson<PayloadJson.AddFundingCardPayloadJson>(jsonObject).run {
                    Payload.AddFundingCardPayload(
                        aioRepaymentTermsUrl = aioRepaymentTermsUrl,
                        canSkipAddCard = canSkipAddCard,
                        additionalPaymentMethods = additionalPaymentMethods.map {
                            Payload.AddFundingCardPayload.AdditionalPaymentMethod(
                                name = it.name,
                                isEnabled = it.isEnabled
                            )
                        }
                    )
                }
            // addCardMode is not read from the JSON: every intro payload built here gets
            // UseOnboarding, whichever step constant it came from. The payment methods are copied
            // in order, as in the funding card branch.
            Payload.AddFundingSourceIntroPayload::class ->
                toPayloadJson<PayloadJson.AddFundingSourceIntroPayloadJson>(jsonObject).run {
                    Payload.AddFundingSourceIntroPayload(
                        imageUrl = imageUrl,
                        title = title,
                        caption = caption,
                        additionalPaymentMethods = additionalPaymentMethods.map {
                            Payload.AddFundingSourceIntroPayload.AdditionalPaymentMethod(
                                name = it.name,
                                isEnabled = it.isEnabled
                            )
                        },
                        addCardMode = Payload.AddFundingSourceIntroPayload.AddCardMode.UseOnboarding
                    )
                }
            // The card id, last four digits and CVV flag are passed across as parsed, for the 3DS
            // verification step.
            Payload.VerifyFundingSourceByThreeDsPayload::class ->
                toPayloadJson<PayloadJson.VerifyFundingSourceByThreeDsPayloadJson>(jsonObject).run {
                    Payload.VerifyFundingSourceByThreeDsPayload(
                        cardId = cardId,
                        last4Digits = last4Digits,
                        cvvRequired = cvvRequired
                    )
                }
            // Only the card id is taken for microcharge verification, both for the intro and for
            // the verify step.
            Payload.VerifyFundingSourceByMicroChargePayload::class ->
                toPayloadJson<PayloadJson.VerifyFundingSourceByMicroChargePayloadJson>(jsonObject).run {
                    Payload.VerifyFundingSourceByMicroChargePayload(cardId = cardId)
                }
            Payload.ProductSelectorIntroPayload::class ->
                toPayloadJson<PayloadJson.ProductSelectorIntroPayloadJson>(jsonObject).run {
                    Payload.ProductSelectorIntroPayload(
                        imageUrl = imageUrl,
                        title = title,
                        caption = caption,
                        cta = cta
                    )
                }
            // This is the only branch that checks for an absent payload. A null element gives the
            // Empty variant without parsing, and any present element is parsed into a Selection.
            Payload.ProductSelectorPayload::class -> {
                if (jsonObject == null) {
                    Payload.ProductSelectorPayload.Empty
                } else {
                    toPayloadJson<PayloadJson.ProductSelectorPayloadJson>(jsonObject).run {
                        Payload.ProductSelectorPayload.Selection(
                            productId = productId,
                            designId = designId,
                            planId = planId,
                            productBinType = productBinType
                        )
                    }
                }
            }
            // This branch parses the product selector plan summary JSON class into
            // PlanSummaryPayload, and the product, design, plan and bin type are copied straight
            // across.
            Payload.PlanSummaryPayload::class ->
                toPayloadJson<PayloadJson.ProductSelectorPlanSummaryPayloadJson>(jsonObject).run {
                    // hasOptedOutOfPhysicalCard is true only for the VIRTUAL card format; every
                    // other format, including a missing one, gives false.
                    Payload.PlanSummaryPayload(
                        productId = productId,
                        designId = designId,
                        planId = planId,
                        hasOptedOutOfPhysicalCard = cardFormat == PayloadJson.CardFormat.VIRTUAL,
                        productBinType = productBinType
                    )
                }
            Payload.ProductSelectorCompletePayload::class ->
                toPayloadJson<PayloadJson.ProductSelectorCompletePayloadJson>(jsonObject).run {
                    Payload.ProductSelectorCompletePayload(
                        title = title,
                        message = message
                    )
                }
            // failureReason stays null when the JSON has none. When it is present, its error code,
            // contact support prompt, title and message are copied into the domain failure reason.
            Payload.DocAndSelfiePayload::class -> {
                toPayloadJson<PayloadJson.DocAndSelfiePayloadJson>(jsonObject).run {
                    Payload.DocAndSelfiePayload(
                        userId = userId,
                        retry = retry,
                        failureReason = failureReason?.run {
                            Payload.DocAndSelfiePayload.FailureReason(
                                errorCode = errorCode,
                                contactSupportPrompt = contactSupportPrompt,
                                title = title,
                                message = message
                            )
                        }
                    )
                }
            }
            // The title, image URL and description are passed across as parsed.
            Payload.FastKYCPayload::class -> {
                toPayloadJson<PayloadJson.FastKYCPayloadJson>(jsonObject).run {
                    Payload.FastKYCPayload(
                        title = title,
                        imageUrl = imageUrl,
                        description = description
                    )
                }
            }
            Payload.FastKYCIneligiblePayload::class -> {
                toPayloadJson<PayloadJson.FastKYCIneligiblePayloadJson>(jsonObject).run {
                    Payload.FastKYCIneligiblePayload(
                        title = title,
                        description = description,
                        contactCta = if(contactCtaText != null && contactCtaUri != null) {
                            Payload.FastKYCIneligiblePayload.ContactCta(
                                text = contactCtaText,
                                uri = contactCtaUri
                            )
                        } else null
                    )
                }
            }
            // The five display fields, including both calls to action, are assigned directly from
            // the parsed JSON.
            Payload.CurvePayIntroPayload::class -> {
                toPayloadJson<PayloadJson.CurvePayIntroPayloadJson>(jsonObject).run {
                    Payload.CurvePayIntroPayload(
                        imageUrl = imageUrl,
                        title = title,
                        description = description,
                        primaryCta = primaryCta,
                        secondaryCta = secondaryCta
                    )
                }
            }
            // Each welcome item keeps its position in the list and copies its image URL, title and
            // description; the outer title, description, caption and cta are taken as parsed.
            Payload.WelcomeToCurvePayload::class -> {
                toPayloadJson<PayloadJson.WelcomeToCurvePayloadJson>(jsonObject).run {
                    Payload.WelcomeToCurvePayload(
                        title = title,
                        description = description,
                        items = items.map {
                            Payload.WelcomeToCurvePayload.Item(
                                imageUrl = it.imageUrl,
                                title = it.title,
                                description = it.description
                            )
                        },
                        caption = caption,
                        cta = cta
                    )
                }
            }
            else -> Payload.Empty
        } as T
    }

    /**
     * The type parameter must be reified, and so the function inline, so that J::class.java can
     * hand Gson the concrete PayloadJson class to create and fill from the element.
     */
    private inline fun <reified J : PayloadJson> toPayloadJson(jsonObject: JsonElement?): J =
        gson.fromJson(jsonObject, J::class.java)
}
