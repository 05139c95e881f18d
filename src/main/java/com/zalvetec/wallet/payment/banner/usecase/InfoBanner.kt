/*
 * Models each banner the wallet can show as a sealed hierarchy whose constructor arguments fix the
 * text, icons, accent colour and click action. Each subclass derives these from its own data:
 * fixed resources for Tokenize, CurvePay and Upgrade, the credit banner for Faafs, the market for
 * Referral, a funding-source banner for FundingSourceSpecific and plain strings for RemoteBanner.
 * The view model reads action to choose navigation, and the use case layer routes RemoteBanner
 * apart from the rest.
 */
package com.zalvetec.wallet.payment.banner.usecase

import com.zalvetec.domain.entity.common.AccentColor
import com.zalvetec.wallet.api.model.WalletFundingSource
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.payment.R

/**
 * Maps the funding source's colour onto the banner palette; only Warning or Grey is produced,
 * never Default.
 */
private fun WalletFundingSource.Banner.AccentColour.toBannerAccentColour() =
    when (this) {
        WalletFundingSource.Banner.AccentColour.Warning -> InfoBanner.AccentColour.Warning
        WalletFundingSource.Banner.AccentColour.Grey -> InfoBanner.AccentColour.Grey
    }

/**
 * The same mapping for the credit banner's AccentColor enum.
 */
private fun AccentColor.toBannerAccentColour() = when (this) {
    AccentColor.WARNING -> InfoBanner.AccentColour.Warning
    AccentColor.GREY -> InfoBanner.AccentColour.Grey
}

/**
 * action has no default, so each subclass must choose how a click is routed; the other display
 * fields default to absent, or to the Default colour.
 */
sealed class InfoBanner(
    val isVisible: Boolean = true,
    val title: Text? = null,
    val subtitle: Text? = null,
    val cta: Text? = null,
    val iconStart: Icon? = null,
    val iconEnd: Icon? = null,
    val accentColour: AccentColour = AccentColour.Default,
    val action: Action
) {

    sealed interface AccentColour {
        data object Default : AccentColour
        data object Warning : AccentColour
        data object Grey : AccentColour
    }

    /**
     * Resource holds a string resource id that the UI resolves, while Static holds final text, as
     * funding-source and remote banners supply it.
     */
    sealed interface Text {
        data class Resource(@StringRes val textRes: Int) : Text
        data class Static(val text: String) : Text
    }

    sealed interface Icon {
        data class Url(val url: String) : Icon
        data class Drawable(@DrawableRes val iconRes: Int) : Icon
    }

    /**
     * Local lets the view model pick a destination from the banner type, Url and DeepLink are
     * forwarded as they are, and None makes a click do nothing beyond tracking and the use case
     * call.
     */
    sealed interface Action {
        data object Local: Action
        data class Url(val url: String) : Action
        data class DeepLink(val deepLink: String) : Action
        data object None: Action
    }

    /**
     * Its cardId and verification are passed unchanged into OpenVerifyCard on click; no icons are
     * set.
     */
    data class Tokenize(
        val cardId: String,
        val verification: WalletCard.Verification
    ) : InfoBanner(
        title = Text.Resource(R.string.wallet_card_view_requires_token_info_badge_title),
        subtitle = Text.Resource(R.string.wallet_card_view_requires_token_info_badge_message),
        action = Action.Local
    )

    data object CurvePay : InfoBanner(
        title = Text.Resource(R.string.curve_pay_banner_title),
        subtitle = Text.Resource(R.string.curve_pay_banner_subtitle),
        iconStart = Icon.Drawable(R.drawable.ic_outline_contactless_24),
        iconEnd = Icon.Drawable(R.drawable.ic_close),
        action = Action.Local
    )

    /**
     * Every resource id and the colour come from the credit banner, which is also handed to
     * OpenFaafs on click.
     */
    data class Faafs(val creditBanner: CreditWalletBanner) : InfoBanner(
        title = Text.Resource(creditBanner.title),
        subtitle = Text.Resource(creditBanner.subtitle),
        iconStart = Icon.Drawable(creditBanner.iconStart),
        iconEnd = Icon.Drawable(creditBanner.iconEnd),
        accentColour = creditBanner.accentColor.toBannerAccentColour(),
        action = Action.Local
    )

    data object Upgrade : InfoBanner(
        title = Text.Resource(textRes = R.string.banner_upgrade_title),
        subtitle = Text.Resource(textRes = R.string.banner_upgrade_subtitle),
        iconStart = Icon.Drawable(R.drawable.ic_date_range_24dp),
        iconEnd = Icon.Drawable(R.drawable.ic_close),
        action = Action.Local
    )

    /**
     * userMarketType is private and only chooses the subtitle; referralJourney stays public.
     */
    data class Referral(
        private val userMarketType: UserMarketType,
        val referralJourney: ReferralJourney
    ) : InfoBanner(
        title = Text.Resource(textRes = R.string.invite_friends),
        subtitle = when(userMarketType) {
            // For example, US gives the cashback subtitle, while Unknown or any other market gives
            // the generic refer subtitle.
            UserMarketType.US -> Text.Resource(textRes = R.string.share_curve_and_get_cashback)
            else -> Text.Resource(textRes = R.string.banner_refer_subtitle)
        },
        iconStart = Icon.Drawable(R.drawable.ic_share_curve_gift),
        iconEnd = Icon.Drawable(R.drawable.ic_close),
        action = Action.Local
    )

    /**
     * Takes the title and message from the funding source's banner and picks an icon from its
     * Warning or Star kind. Its action is always a DeepLink, so a click sends OpenDeeplink.
     */
    data class FundingSourceSpecific(
        private val banner: WalletFundingSource.Banner
    ) : InfoBanner(
        title = Text.Static(banner.title),
        subtitle = Text.Static(banner.message),
        iconStart = when(banner.icon) {
            WalletFundingSource.Banner.Icon.Warning -> Icon.Drawable(R.drawable.ic_round_error_24)
            WalletFundingSource.Banner.Icon.Star -> Icon.Drawable(R.drawable.ic_round_star_24)
        },
        iconEnd = Icon.Drawable(R.drawable.ic_chevron_right_24dp),
        accentColour = banner.accentColour.toBannerAccentColour(),
        action = Action.DeepLink(banner.action)
    )

    /**
     * This is the type the use case layer sends to the remote use case; id is public, and the rest
     * only feed the base fields. A null bannerCta or iconStartUrl leaves that field absent.
     */
    data class RemoteBanner(
        private val bannerTitle: String,
        private val bannerMessage: String,
        private val bannerCta: String?,
        private val iconStartUrl: String?,
        private val iconEndDrawable: Int,
        val id: String,
        private val deepLink: String?,
        private val url: String?
    ) : InfoBanner(
        title = Text.Static(bannerTitle),
        subtitle = Text.Static(bannerMessage),
        cta = bannerCta?.let { Text.Static(bannerCta) },
        iconStart = iconStartUrl?.let { Icon.Url(iconStartUrl) },
        iconEnd = Icon.Drawable(iconEndDrawable),
        // A deep link takes precedence over a plain URL
        action = deepLink?.let { Action.DeepLink(deepLink) }
            ?: url?.let { Action.Url(url) }
            ?: Action.None
    )
}
