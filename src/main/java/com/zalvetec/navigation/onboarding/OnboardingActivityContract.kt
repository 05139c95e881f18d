/*
 * Describes what OnboardingActivity takes and returns: Params holds origin, operation type,
 * journey and string values keyed by InitialParamsKey, and Result reports back an AddCard outcome
 * with a card id. Both use @Parcelize, so they can cross activity boundaries.
 */
package com.zalvetec.navigation.onboarding

import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

import kotlinx.parcelize.Parcelize

object OnboardingActivityContract :
    ActivityContract<OnboardingActivityContract.Params, OnboardingActivityContract.Result> {

    /**
     * Every field has a default, so Params() alone starts a User onboarding from the ONBOARDING
     * origin with no initial values.
     */
    @Parcelize
    data class Params(
        val origin: Origin = Origin.ONBOARDING,
        val operationType: OperationType = OperationType.User,
        val journey: Journey = Journey.ONBOARDING,
        var initialParams: Map<InitialParamsKey, String> = mapOf(),
    ) : Parcelable

    interface Result : Parcelable {
        @Parcelize
        data class AddCard(val cardId: String) : Result
    }

    override val ACTIVITY_NAME: String = "OnboardingActivity"

    enum class OperationType(val operation: String) {
        User("user"),
        Business("business");
    }

    @Parcelize
    enum class Origin : Parcelable {
        ONBOARDING,
        WALLET,
        SUBSCRIPTION,
        UPGRADE,
        AISP,
    }

    /**
     * Values are keyed by the param string, which can differ from the enum name: CHOSEN_CARD_NAME
     * becomes card_name.
     */
    enum class InitialParamsKey(val param: String) {
        CARD_ID("card_id"),
        KYC_SCREEN_TYPE("kyc_screen_type"),
        CHOSEN_CARD_NAME("card_name"),
        CHOSEN_PLAN_PRICE("plan_price"),
        CHOSEN_CARD_DELIVERY_FEE("card_delivery_fee"),
        CHOSEN_CARD_TOTAL_PRICE("card_total_price"),
        FUNDING_CARD_ID("funding_card_id")
    }

    enum class KYCScreenType {
        DISMISSIBLE,
        NON_DISMISSIBLE,
        BLOCKED,
    }
}
