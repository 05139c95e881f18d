/*
 * Shows one info banner for a fragment screen and routes taps on it to navigation. The view
 * resolves its host fragment lazily and gets a screen-scoped BannerViewModel plus a navigation
 * view model shared with the activity through Koin. Once attached, it hides itself, subscribes to
 * states and events, and only then calls init. Each state shows the first banner in its list, or
 * hides the view when the list is empty. Events then open a deeplink, a custom tab or a navigation
 * route.
 */
package com.zalvetec.wallet.payment.banner.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.infoBadge.InfoBadgeType
import com.zalvetec.navigation.UriNavigationContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.banner.usecase.InfoBanner
import com.zalvetec.wallet.payment.databinding.ViewBannerBinding
import com.zalvetec.wallet.payment.navigation.ui.WalletPaymentNavigationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Resolved on first use and then cached, so the first use must come after the view sits inside
     * a fragment's view hierarchy.
     */
    private val fragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { findFragment<Fragment>() }
    private val viewModel: BannerViewModel by lazy(LazyThreadSafetyMode.NONE) { fragment.viewModel<BannerViewModel>().value }
    private val navigationViewModel: WalletPaymentNavigationViewModel by lazy(LazyThreadSafetyMode.NONE) { fragment.sharedViewModel<WalletPaymentNavigationViewModel>().value }

    private val binding = ViewBannerBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews have no host fragment or Koin graph, so the method returns before any
        // lazy lookup runs.
        if (isInEditMode) return
        // Stays hidden until a state arrives with at least one banner.
        hide()
        with(ViewPresenterOfType) {
            fragment.onStatesOfType<BannerState>(viewModel) { state ->
                if (state.infoBanners.isEmpty()) hide() else show(state.infoBanners.first())
            }

            fragment.onEventsOfType<BannerEvent>(viewModel) { event ->
                when (event) {
                    is BannerEvent.OpenDeeplink -> openDeeplink(event.deeplink)
                    is BannerEvent.OpenUrl -> openUrl(event.url)
                    is BannerEvent.OpenVerifyCard -> navigationViewModel.verifyCard(event.cardId)
                    BannerEvent.OpenCurvePay -> navigationViewModel.openCurvePay()
                    is BannerEvent.OpenFaafs -> navigationViewModel.openFaafs(event.creditBanner)
                    BannerEvent.OpenShareCurve -> navigationViewModel.openShareCurve()
                    is BannerEvent.OpenUpgrade -> navigationViewModel.openUpgrade()
                }
            }
        }
        // Called after both subscriptions are registered, so the handlers are already in place
        // when the view model starts work.
        viewModel.init()
    }

    /**
     * Passes the funding source id straight to the view model, which touches the lazy fragment
     * lookup.
     */
    fun setCurrentFundingSourceId(currentFundingSourceId: String?) {
        viewModel.update(currentFundingSourceId)
    }

    private fun hide() {
        binding.root.isVisible = false
    }

    private fun show(infoBanner: InfoBanner) {
        // Appending let turns the when into an expression, so the compiler demands a branch for
        // every accent colour. Grey is the only case whose start and end tints differ.
        when (infoBanner.accentColour) {
            InfoBanner.AccentColour.Default -> with(ContextExtensions) {
                binding.root.setBadgeType(InfoBadgeType.REGULAR)
                binding.root.iconEnd.imageTintList = ColorStateList.valueOf(context.getThemeAttrColor(R.attr.crvColorPrimary))
                binding.root.iconStart.imageTintList = ColorStateList.valueOf(context.getThemeAttrColor(R.attr.crvColorPrimary))
            }
            InfoBanner.AccentColour.Warning -> with(ContextExtensions) {
                binding.root.setBadgeType(InfoBadgeType.WARNING)
                binding.root.iconEnd.imageTintList = ColorStateList.valueOf(context.getThemeAttrColor(R.attr.crvColorError))
                binding.root.iconStart.imageTintList = ColorStateList.valueOf(context.getThemeAttrColor(R.attr.crvColorError))
            }
            InfoBanner.AccentColour.Grey -> with(ContextExtensions) {
                binding.root.setBadgeType(InfoBadgeType.REGULAR)
                binding.root.iconEnd.imageTintList = ColorStateList.valueOf(context.getThemeAttrColor(R.attr.crvColorSecondary))
                binding.root.iconStart.imageTintList = ColorStateList.valueOf(context.getThemeAttrColor(R.attr.crvColorOnSurface))
            }
        }.let { }

        binding.root.title.text = when (val title = infoBanner.title) {
            is InfoBanner.Text.Resource -> context.getString(title.textRes)
            is InfoBanner.Text.Static -> title.text
            else -> ""
        }
        // A null title leaves empty text and hides the view. The same pattern applies to the
        // subtitle below.
        binding.root.title.isVisible = infoBanner.title != null

        binding.root.subtitle.isVisible = infoBanner.subtitle != null
        binding.root.subtitle.text = when (val title = infoBanner.subtitle) {
            is InfoBanner.Text.Resource -> context.getString(title.textRes)
            is InfoBanner.Text.Static -> title.text
            else -> ""
        }

        binding.root.iconStart.isVisible = infoBanner.iconStart != null
        // Only the URL case clears the tint. A drawable keeps the accent tint set above, while a
        // remote image keeps its own colours.
        when (val icon = infoBanner.iconStart) {
            is InfoBanner.Icon.Drawable -> binding.root.setIconStart(ContextCompat.getDrawable(context, icon.iconRes))
            is InfoBanner.Icon.Url -> {
                binding.root.iconStart.imageTintList = null
                // This runs after the accent block, so clearing the tint here overrides that block
                // for URL icons.
                binding.root.iconStart.loadFromUrl(url = icon.url)
            }
            null -> Unit
        }.let { }

        binding.root.iconEnd.isVisible = infoBanner.iconEnd != null
        when (val icon = infoBanner.iconEnd) {
            is InfoBanner.Icon.Drawable -> binding.root.setEndIcon(ContextCompat.getDrawable(context, icon.iconRes))
            is InfoBanner.Icon.Url -> {
                binding.root.iconEnd.imageTintList = null
                binding.root.iconEnd.loadFromUrl(url = icon.url)
            }
            null -> Unit
        }.let { }

        binding.infoBadge.cta.text = when (val title = infoBanner.cta) {
            is InfoBanner.Text.Resource -> context.getString(title.textRes)
            is InfoBanner.Text.Static -> title.text
            // A missing CTA shows empty text but stays visible.
            null -> ""
        }

        // Runs on every state that shows a banner, so view may be called several times for the
        // same banner.
        viewModel.view(infoBanner)
        binding.root.setOnClickListener { viewModel.click(infoBanner) }
        // The end icon has its own listener, so a tap on it dismisses the banner instead of
        // triggering the root click.
        binding.root.iconEnd.setOnClickListener { viewModel.dismiss(infoBanner) }
        binding.root.isVisible = true
    }

    private fun openDeeplink(deeplink: String) {
        val intent = UriNavigationContract.getIntentForUri(context, deeplink)
        // Starts the activity from the host fragment's activity, which requireActivity demands is
        // attached.
        findFragment<Fragment>().requireActivity().startActivity(intent)
    }

    private fun openUrl(url: String) {
        // Opens the URL in a custom tab using the view's context.
        CustomTabLauncher.openCustomTab(context, url)
    }
}
