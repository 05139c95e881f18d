/*
 * Turns a successful user profile into the ordered list of entries shown on the card details
 * screen. build first derives an optional alternate card design from the profile's subscription
 * design id and design URL. It then passes that design and selected profile fields to a fixed
 * sequence of entry-item use cases. Each use case reports whether its entry is available, and
 * build keeps only the available ones. The order of the final list is the order of the calls in
 * getAvailableItems.
 */
package com.zalvetec.carddetails.domain

import com.zalvetec.carddetails.domain.model.AlternateCardDesign
import com.zalvetec.carddetails.domain.model.UserProfileResult
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.usecase.cardlistentryitem.EntryItemAvailability
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetAboutCurveEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetActivateCardEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetAirportLoungeEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetCardLimitsEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetCurvePayEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetDeleteAccountEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetFlexEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetHelpCentreEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetKycStatusEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetLockCardEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetLogoutEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetManageCardEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetProvisionTypeCardEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetRequestCardEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetSamsungWalletEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetShareCurveEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetShowPanCvvEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetShowPinEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetSubscriptionEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetUnblockCurveCardEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetUpgradeYourPlanEntryItemUseCase
import com.zalvetec.domain.entity.card.CardVariant

/**
 * Holds one use case per possible entry and keeps no other state, so repeated builds with the same
 * profile depend only on what those use cases return. Adding an entry takes both a constructor
 * parameter and a call in getAvailableItems.
 */
internal class CardListBuilderImpl(
    private val getAboutCurveEntryItem: GetAboutCurveEntryItemUseCase,
    private val getActivateCardEntryItem: GetActivateCardEntryItemUseCase,
    private val getAirportLoungeEntryItem: GetAirportLoungeEntryItemUseCase,
    private val getCardLimitsEntryItem: GetCardLimitsEntryItemUseCase,
    private val getCurvePayEntryItem: GetCurvePayEntryItemUseCase,
    private val getDeleteAccountEntryItem: GetDeleteAccountEntryItemUseCase,
    private val getFlexEntryItem: GetFlexEntryItemUseCase,
    private val getHelpCentreEntryItem: GetHelpCentreEntryItemUseCase,
    private val getKycStatusEntryItem: GetKycStatusEntryItemUseCase,
    private val getLockCardEntryItem: GetLockCardEntryItemUseCase,
    private val getLogoutEntryItem: GetLogoutEntryItemUseCase,
    private val getManageCardEntryItem: GetManageCardEntryItemUseCase,
    private val getProvisionTypeCardEntryItem: GetProvisionTypeCardEntryItemUseCase,
    private val getSamsungWalletEntryItem: GetSamsungWalletEntryItemUseCase,
    private val getRequestCardEntryItem: GetRequestCardEntryItemUseCase,
    private val getShareCurveEntryItem: GetShareCurveEntryItemUseCase,
    private val getShowPinEntryItem: GetShowPinEntryItemUseCase,
    private val getShowPanCvvEntryItem: GetShowPanCvvEntryItemUseCase,
    private val getSubscriptionEntryItem: GetSubscriptionEntryItemUseCase,
    private val getUnblockCurveCardEntryItem: GetUnblockCurveCardEntryItemUseCase,
    private val getUpgradeYourPlanEntryItem: GetUpgradeYourPlanEntryItemUseCase
) : CardListBuilder {

    // Can return an empty list when no use case reports Available. The profile is only read, never
    // changed.
    override suspend fun build(curveDetail: UserProfileResult.Success): List<CardListEntry> {
        // Null whenever subscriptionDesignId is null. In that case no alternate design reaches the
        // activate-card or provision-type use cases.
        val designVariant =
            curveDetail.subscriptionDesignId?.let { CardVariant.getVariantByString(it) }
        // A design is built whenever a variant exists, even if designUrl is null.
        val alternateCardDesign = designVariant?.let {
            // Passed as a nullable value to two use cases, getActivateCardEntryItem and
            // getProvisionTypeCardEntryItem. Any other handling of a missing design is left to
            // them.
            AlternateCardDesign(
                variant = it,
                imgUrl = curveDetail.designUrl.orEmpty()
            )
        }

        // filterIsInstance drops every result that is not EntryItemAvailability.Available and
        // keeps the relative order of the rest. For example, if only the help centre and logout
        // use cases report Available, the result is those two items in that order.
        return getAvailableItems(curveDetail = curveDetail, alternateCardDesign = alternateCardDesign)
            .filterIsInstance<EntryItemAvailability.Available>()
            .map { it.item }
    }

    // The arguments of listOf are evaluated left to right, so each suspend use case runs after the
    // previous one finishes, and every use case is called on every build. Use cases called without
    // arguments decide availability from their own dependencies rather than from this profile. The
    // card status feeds the activate, manage, lock, request and PAN/CVV entries, and the card type
    // feeds the request and PIN entries.
    private suspend fun getAvailableItems(
        curveDetail: UserProfileResult.Success,
        alternateCardDesign: AlternateCardDesign?
    ) = listOf(
        getActivateCardEntryItem(
            cardStatus = curveDetail.status,
            cardDesign = alternateCardDesign
        ),
        getFlexEntryItem(),
        getShareCurveEntryItem(),
        getHelpCentreEntryItem(),
        getAboutCurveEntryItem(),
        getUnblockCurveCardEntryItem(),
        getManageCardEntryItem(
            cardStatus = curveDetail.status
        ),
        getLockCardEntryItem(
            cardStatus = curveDetail.status
        ),
        getRequestCardEntryItem(curveDetail.status, curveDetail.cardType),
        getCurvePayEntryItem(),
        getSamsungWalletEntryItem(),
        getProvisionTypeCardEntryItem(
            digitalCards = curveDetail.digitalCardsResult,
            altDesign = alternateCardDesign
        ),
        getShowPanCvvEntryItem(
            cardStatus = curveDetail.status
        ),
        getShowPinEntryItem(
            userCardType = curveDetail.cardType
        ),
        getSubscriptionEntryItem(
            managePlanEnabled = curveDetail.managePlanEnabled,
            paymentError = curveDetail.paymentError
        ),
        getUpgradeYourPlanEntryItem(
            upgradeYourPlanEnabled = curveDetail.upgradePlanEnabled
        ),
        getAirportLoungeEntryItem(curveDetail.airportLoungeEnabled),
        getCardLimitsEntryItem(),
        getKycStatusEntryItem(),
        getDeleteAccountEntryItem(),
        getLogoutEntryItem()
    )
}
