/*
 * Converts launchpad GraphQL fragments from the gateway into the app's LaunchpadItem models:
 * activate-card and delivery-tracking cards, buttons, pay banners and generic banners. Each public
 * map overload returns null when its input is null and sends its raw action through the shared
 * action map. That map turns a feature-flagged action into UNKNOWN when its flag rules it out.
 * Card dates are parsed, reformatted as day/month/year and appended to the server text, and any
 * failure becomes an empty string. Delivery status is narrowed to the local enum, which carries a
 * progress value.
 */
package com.zalvetec.launchpad.mapper

import com.zalvetec.core.flags.CurveCardApplet
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.ProTrial
import com.zalvetec.core.flags.SpendingPowerApplet
import com.zalvetec.core.logs.LOG
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeFormatter.FormatStyle
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragment
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragment
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragment
import com.zalvetec.graphql.apolloGateway.type.CurveCardDeliveryStatus
import com.zalvetec.launchpad.model.CardDeliveryStatus
import com.zalvetec.launchpad.model.LaunchpadAction
import com.zalvetec.launchpad.model.LaunchpadItem
import com.zalvetec.launchpad.model.LaunchpadItem.ActivateCard
import com.zalvetec.launchpad.model.LaunchpadItem.Banner
import com.zalvetec.launchpad.model.LaunchpadItem.Button
import com.zalvetec.launchpad.model.LaunchpadItem.DeliveryCard

private const val TAG = "LaunchpadMapper"

internal class LaunchpadMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val dateTimeParser: DateTimeParser,
    private val featureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
) {

    /**
     * The description joins the server text and the formatted delivery date with a space; if the
     * date cannot be formatted, the result keeps a trailing space, e.g. description "Delivered"
     * gives "Delivered ".
     */
    fun map(banner: LaunchpadActiveCardBannerFragment?): ActivateCard? {
        return banner?.let {
            ActivateCard(
                id = banner.id,
                title = banner.title,
                cta = banner.cta,
                description = "${banner.description} ${formatDate(banner.deliveredAt)}",
                action = map(banner.action),
                iconUrl = banner.designURL,
                designID = banner.designID,
                accountId = banner.accountID,
            )
        }
    }

    /**
     * Built like the activate-card mapping, but the estimated delivery date goes into the
     * subtitle, and the gateway status is narrowed to the local enum so its progress value can be
     * read.
     */
    fun map(banner: LaunchpadTrackCardDeliveryBannerFragment?): DeliveryCard? {
        return banner?.let {
            DeliveryCard(
                id = banner.id,
                title = banner.title,
                subtitle = "${banner.description} ${formatDate(banner.estimatedDeliveryDate)}",
                action = map(banner.action),
                iconUrl = banner.designURL,
                status = map(banner.status),
            )
        }
    }

    fun map(button: LaunchpadButtonFragment?): Button? {
        return button?.let {
            Button(
                id = button.id,
                title = button.title,
                iconUrl = button.iconURL,
                // The button fragment the gateway answers with carries no badge.
                badge = null,
                action = map(button.action)
            )
        }
    }

    /**
     * Content fields come from the nested google fragment, while id and action come from the outer
     * banner; a missing google block or fragment yields null even when xPay itself is present. Pay
     * banners are never dismissible.
     */
    fun map(xPay: LaunchpadBannersQuery.OnXPayCardBanner?): Banner? {
        return xPay?.google?.launchpadXPayCardContentFragment?.run {
            LaunchpadItem.Banner(
                id = xPay.id,
                title = title,
                description = description,
                iconUrl = iconURL,
                cta = cta,
                isDismissible = false,
                action = map(xPay.action)
            )
        }
    }

    /**
     * Unlike the pay banner, dismissibility is passed through from the server.
     */
    fun map(card: LaunchpadCardFragment?): Banner? {
        return card?.run {
            Banner(
                id = card.id,
                title = card.title,
                description = card.description,
                iconUrl = card.iconURL,
                cta = card.cta,
                isDismissible = card.isDismissible,
                action = map(card.action),
            )
        }
    }

    /**
     * Resolves the raw value by string, then returns UNKNOWN for a flag-gated action when its flag
     * check rules it out; every other action, including NONE and UNKNOWN, is returned as found.
     */
    fun map(launchpadAction: com.zalvetec.graphql.apolloGateway.type.LaunchpadAction): LaunchpadAction {
        // Any raw value without a matching local entry becomes UNKNOWN here.
        val action = LaunchpadAction.findByAction(launchpadAction.rawValue)

        when (action) {
            LaunchpadAction.OPEN_SPENDING_POWER -> {
                if (featureFlagEnabledUseCase(SpendingPowerApplet).not()) {
                    return LaunchpadAction.UNKNOWN
                }
            }

            LaunchpadAction.OPEN_CURVE_CARD -> {
                if (featureFlagEnabledUseCase(CurveCardApplet).not()) {
                    return LaunchpadAction.UNKNOWN
                }
            }

            // The check is inverted: OPEN_ACCOUNT is dropped when the card applet flag is on, so
            // for either flag state exactly one of OPEN_CURVE_CARD and OPEN_ACCOUNT survives.
            LaunchpadAction.OPEN_ACCOUNT -> {
                if (featureFlagEnabledUseCase(CurveCardApplet)) {
                    return LaunchpadAction.UNKNOWN
                }
            }

            LaunchpadAction.OPEN_PRO_TRIAL_FLOW -> {
                if (featureFlagEnabledUseCase(ProTrial).not()) {
                    return LaunchpadAction.UNKNOWN
                }
            }

            else -> Unit
        }

        return action
    }

    private fun map(status: CurveCardDeliveryStatus): CardDeliveryStatus {
        return when (status) {
            CurveCardDeliveryStatus.CURVE_CARD_DELIVERED -> CardDeliveryStatus.CURVE_CARD_DELIVERED
            CurveCardDeliveryStatus.CURVE_CARD_ORDERED -> CardDeliveryStatus.CURVE_CARD_ORDERED
            CurveCardDeliveryStatus.CURVE_CARD_SHIPPED -> CardDeliveryStatus.CURVE_CARD_SHIPPED
            // Apollo's UNKNOWN__ stands for a server value missing from the generated schema; it
            // is shown as ordered, which gives progress 10.
            CurveCardDeliveryStatus.UNKNOWN__ -> CardDeliveryStatus.CURVE_CARD_ORDERED
        }
    }

    private fun formatDate(date: String): String {
        return try {
            dateTimeFormatter.format(
                dateTimeParser.parse(date),
                FormatStyle.Dynamic.ForDate.DayMonthYearSlashSeparator
            )
        } catch (expected: Throwable) {
            // Any Throwable, including parser errors, is logged and becomes an empty string, so
            // the surrounding card still maps.
            LOG.e(TAG, expected)
            ""
        }
    }
}
