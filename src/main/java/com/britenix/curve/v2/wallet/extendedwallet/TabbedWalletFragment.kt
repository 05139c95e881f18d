/*
 * Hosts the home wallet as chip-navigated tabs, picks the child fragment for each tab, and keeps
 * the toolbar menu in step with the selected tab and the view model. On view creation it asks the
 * shared TabbedWalletViewModel to download information, finds the chip group and toolbar, inflates
 * the menu, then subscribes to states and events. Loaded states set the visibility of each chip,
 * hide the chip row when no tab is visible, and redraw the smart-rules icon with or without a dot.
 * Events open smart rules or switch the checked chip. setupUI and setupToolbar must run before the
 * listeners, which use the lateinit views.
 */
package com.britenix.curve.v2.wallet.extendedwallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.ext.adjustTopEdgeBounds
import com.zalvetec.common.ui.view.fragment.WindowInsetsInterface
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.ShowModularisedWallet
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.design.chipNavigation.ChipNavigationFragment
import com.zalvetec.design.icon.DotDrawable
import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.gbit.R
import com.zalvetec.loyalty_cards.presentation.ui.LoyaltyNavHostFragment
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.referral.ShareCurveActivityContract
import com.zalvetec.navigation.smart_rules.SmartRulesActivityContract
import com.zalvetec.navigation.wallet.WalletListActivityContract
import com.zalvetec.wallet.payment.main.ui.WalletPaymentFragment
import com.zalvetec.wallet.tabbed.ui.TabbedWalletEvent
import com.zalvetec.wallet.tabbed.ui.TabbedWalletIntent
import com.zalvetec.wallet.tabbed.ui.TabbedWalletState
import com.zalvetec.wallet.tabbed.ui.TabbedWalletViewModel
import com.zalvetec.wallet.tabbed.ui.WalletTabs
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipGroup
import com.britenix.curve.main.DeeplinkViewModel
import com.britenix.curve.main.TabbedWalletFragmentEvent
import com.britenix.curve.v2.wallet.utils.WalletFragmentActivityResultHelper
import com.britenix.curve.v2.wallet.views.wallet.WalletFragment
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class TabbedWalletFragment :
    ChipNavigationFragment(R.string.tab_home), WindowInsetsInterface {

    /**
     * Lazy, so viewModel is first read when an activity result arrives rather than during
     * construction.
     */
    private val walletFragmentActivityResultHelper: WalletFragmentActivityResultHelper by lazy {
        WalletFragmentActivityResultHelper(viewModel)
    }

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so other fragments of that
     * activity see the same state.
     */
    private val viewModel: TabbedWalletViewModel by sharedViewModel()
    private val navigationViewModel: DeeplinkViewModel by sharedViewModel()
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase by inject()
    private val applicationPreferences: ApplicationPreferences by inject()

    /**
     * True unless the stored market type maps to US. It is computed once and cached, so a later
     * change in preferences is not seen until the fragment is recreated.
     */
    private val isLaunchpadEnabled: Boolean by lazy {
        UserMarketType.fromStringValue(applicationPreferences.userMarketType) != UserMarketType.US
    }

    override val isSupportingEdgeToEdgeMode: Boolean = true

    /**
     * Read once and cached; it decides which payment fragment createFragment builds for
     * non-loyalty tabs.
     */
    private val showModularisedWalletPayment: Boolean by lazy {
        isFeatureFlagEnabled(ShowModularisedWallet)
    }

    /**
     * Refreshed from each Loaded state; navigateToShareCurve opens the share screen only while
     * this is non-null.
     */
    private var shareCurveReferralJourney: ReferralJourney? = null
    private lateinit var toolBar: MaterialToolbar
    private lateinit var chipNav: ChipGroup

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. A response with null results propagates nothing.
     */
    private val walletListLauncher = registerForActivityResult(
        WalletListActivityContract.activityResultContract,
    ) { response ->
        viewModel.propagateWalletListResult(result = response.results ?: return@registerForActivityResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar keeps its own menu (setupToolbar): as the activity's action bar it would be cleared.
        activity?.let { it as AppCompatActivity }?.setSupportActionBar(null)
        // Sent on every view creation, including when the view is rebuilt from the back stack.
        viewModel.onAction(TabbedWalletIntent.DownloadInformation)
        setupUI(view = view)
        setupToolbar()
        onStateListener()
        onEventListeners()
    }

    private fun setupUI(view: View) {
        chipNav = view.findViewById(com.zalvetec.R.id.chip_nav)
        toolBar = view.findViewById(com.zalvetec.R.id.fragment_toolbar)
        // The chip row stays hidden until a Loaded state reports at least one visible tab.
        chipNav.visibility = View.GONE

        if (isSupportingEdgeToEdgeMode) {
            view.adjustTopEdgeBounds()
        }
    }

    /**
     * One page per WalletTabs entry.
     */
    override fun getItemCount(): Int {
        return WalletTabs.values().size
    }

    /**
     * The LOYALTY position gets the loyalty host, and every other position gets a payment
     * fragment. With the flag on, the PAYMENT position yields WalletPaymentFragment, and with it
     * off, WalletFragment. Class.newInstance needs a public no-argument constructor.
     */
    override fun createFragment(position: Int): Fragment =
        when {
            position == WalletTabs.LOYALTY.position -> LoyaltyNavHostFragment::class.java.newInstance()
            showModularisedWalletPayment -> WalletPaymentFragment.newInstance()
            else -> WalletFragment::class.java.newInstance()
        }

    override fun getDefaultItem(): Int = WalletTabs.PAYMENT.position

    /**
     * Chips are built in enum declaration order. updateUI and SwitchWalletTab index chip children
     * by tab.position, so positions must match that order.
     */
    override fun getTabList(): List<ChipData> =
        WalletTabs.values().map { tabs ->
            ChipData(
                idRes = tabs.idRes,
                iconRes = tabs.icon,
                title = getString(tabs.tabText),
            )
        }

    /**
     * The loyalty tab hides all three menu items, and any other index restores the payment set.
     */
    override fun chipChanged(index: Int) {
        if (index == WalletTabs.LOYALTY.position) {
            hidePaymentActions()
        } else {
            showPaymentActions()
        }
    }

    private fun onStateListener() {
        // States other than Loaded are ignored, leaving the UI as it was.
        onStates(viewModel) { state ->
            if (state is TabbedWalletState.Loaded) {
                updateUI(state)
            }
        }
    }

    private fun onEventListeners() {
        onEvents(viewModel) { sideEffect ->
            if (sideEffect is TabbedWalletEvent.OpenSmartRules) {
                // After starting smart rules, the icon is reset to the plain drawable, clearing
                // the dot drawn by updateUI.
                navigateToSmartRulesCategories()
                toolBar.menu.findItem(
                    com.britenix.curve.prd.R.id.menu_item_smart_rules,
                )?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_controls_24dp, null))
            }
        }

        onEvents(navigationViewModel) {
            when (it) {
                is TabbedWalletFragmentEvent.SwitchWalletTab -> {
                    // getChildAt returns null for an out-of-range position, so an unknown tab is
                    // ignored. check selects the chip by its view id.
                    chipNav.getChildAt(
                        it.tab.position,
                    )?.id?.let { chipNav.check(it) }
                }
            }
        }
    }

    private fun updateUI(state: TabbedWalletState.Loaded) {
        shareCurveReferralJourney = state.referralJourney

        // ViewGroup.get throws IndexOutOfBoundsException for a position with no child, unlike the
        // getChildAt lookup above.
        state.walletTabsVisibility.forEach { visibility ->
            chipNav[visibility.tab.position].visibility =
                if (visibility.isVisible) View.VISIBLE else View.GONE
        }

        // If every entry is invisible, or the list is empty, any returns false and the whole row
        // is hidden.
        val isAnyTabVisible = state.walletTabsVisibility.any { it.isVisible }
        chipNav.visibility = if (isAnyTabVisible) View.VISIBLE else View.GONE

        // The share item is forced hidden again on every Loaded state.
        toolBar.menu
            .findItem(com.britenix.curve.prd.R.id.menu_item_share_curve)
            ?.isVisible = false

        // The icon is rebuilt on every state, with the dot drawn only when isSmartRulesDotVisible
        // is true.
        toolBar.menu
            .findItem(com.britenix.curve.prd.R.id.menu_item_smart_rules)
            ?.icon = DotDrawable.createIcon(
            requireContext(),
            R.drawable.ic_controls_24dp,
            state.isSmartRulesDotVisible,
        )
    }

    private fun setupToolbar() {
        toolBar.apply {
            inflateMenu(com.britenix.curve.prd.R.menu.home_tabbed_fragment_menu)
            // Returning true marks the click handled; false lets other handlers process unknown
            // items.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    com.britenix.curve.prd.R.id.menu_item_pick_card -> {
                        // The outcome arrives in the walletListLauncher callback.
                        walletListLauncher.launch(
                            ActivityContract.Empty,
                        )
                        true
                    }

                    com.britenix.curve.prd.R.id.menu_item_smart_rules -> {
                        // No navigation happens here; it happens only when the view model emits
                        // OpenSmartRules.
                        viewModel.onSmartRulesMenuItemClicked()
                        true
                    }

                    com.britenix.curve.prd.R.id.menu_item_share_curve -> {
                        navigateToShareCurve()
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
            menu.findItem(
                com.britenix.curve.prd.R.id.menu_item_share_curve,
            )?.isVisible = false
            // Smart rules are shown only when isLaunchpadEnabled is false, which means the US
            // market.
            menu.findItem(
                com.britenix.curve.prd.R.id.menu_item_smart_rules,
            )?.isVisible = !isLaunchpadEnabled
        }
    }

    private fun navigateToSmartRulesCategories() {
        // activity is null once the fragment is detached, and then nothing starts.
        activity?.let {
            SmartRulesActivityContract.startActivity(
                callingContext = it,
                params = ActivityContract.Empty,
            )
        }
    }

    private fun navigateToShareCurve() {
        // The click is tracked even when no screen opens below.
        Track.onClick(clickProperty = ClickProperty.SHARE_PROMO_SCREEN_OPTIONS_WALLET)
        activity?.let { activity ->
            shareCurveReferralJourney?.let {
                ShareCurveActivityContract.startActivity(
                    callingContext = activity,
                    params = ActivityContract.Empty,
                )
            }
        }
    }

    /**
     * Mirrors the visibility set in setupToolbar, so leaving the loyalty tab restores the initial
     * menu.
     */
    private fun showPaymentActions() {
        toolBar.menu.run {
            findItem(com.britenix.curve.prd.R.id.menu_item_pick_card)?.isVisible = true
            findItem(com.britenix.curve.prd.R.id.menu_item_share_curve)?.isVisible = false
            findItem(com.britenix.curve.prd.R.id.menu_item_smart_rules)?.isVisible = !isLaunchpadEnabled
        }
    }

    private fun hidePaymentActions() {
        toolBar.menu.run {
            findItem(com.britenix.curve.prd.R.id.menu_item_pick_card)?.isVisible = false
            findItem(com.britenix.curve.prd.R.id.menu_item_share_curve)?.isVisible = false
            findItem(com.britenix.curve.prd.R.id.menu_item_smart_rules)?.isVisible = false
        }
    }

    /**
     * Only the request and result codes are forwarded to the helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        walletFragmentActivityResultHelper.onActivityResult(requestCode, resultCode)
    }
}
