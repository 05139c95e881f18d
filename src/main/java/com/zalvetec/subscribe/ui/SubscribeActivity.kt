/*
 * Opens the subscription flow. onCreate reads the launch params from the contract, then setGraph
 * attaches a navigation graph to the container's NavHostFragment. Managing a subscription inflates
 * its graph with an empty argument bundle. Upgrading inflates the upgrade graph, picks its start
 * screen from the origin and passes product-selector arguments built from the same params. The
 * Origin-to-Journey mapping carries each origin's analytics into the journey those arguments wrap.
 */
package com.zalvetec.subscribe.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract.Action.ManageSubscription
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract.Action.UpgradeSubscription
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract.Origin
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract.SubscriptionParams
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.model.Journey
import com.zalvetec.subscribe.model.SubscriptionJourney
import com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragment
import com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragmentArgs

class SubscribeActivity : AppCompatActivity() {

    /**
     * For ManageSubscription the graph needs no arguments, so an empty Bundle is returned.
     */
    private fun getBundle(params: SubscribeActivityContract.Params): Bundle {
        return when (val action = params.action) {
            is ManageSubscription -> Bundle()
            is UpgradeSubscription -> getBundleForUpgradeSubscribe(action.params)
        }
    }

    private fun getBundleForUpgradeSubscribe(params: SubscriptionParams): Bundle {
        // Default is the only branch this when expression needs, so it is the sole
        // SubscriptionParams subtype; adding another would stop this from compiling until it is
        // handled.
        val params = when (params) {
            is SubscriptionParams.Default -> params
        }
        // The generated args class packs the Params into a Bundle that the product selector can
        // read back as its journey, tier, design id and selected tier.
        return SubscribeProductSelectorFragmentArgs(
            SubscribeProductSelectorFragment.Params(
                subscriptionJourney = SubscriptionJourney.UpgradeSubscription(
                    journey = mapToJourney(params.origin),
                    tier = params.tier,
                    designId = params.designId,
                    selectedTier = params.selectedTier
                )
            )
        ).toBundle()
    }

    /**
     * Each origin maps to the Journey of the same name, except ProTrial, which becomes
     * Journey.PayPro. SmartRulesLimit is the only one that also passes currentLimit.
     */
    private fun mapToJourney(origin: Origin) = when (origin) {
        is Origin.Account -> Journey.Account(origin.analytics)
        is Origin.CardSelector -> Journey.CardSelector(origin.analytics)
        is Origin.Frontend -> Journey.Frontend(origin.analytics)
        is Origin.LoungeAccess -> Journey.LoungeAccess(origin.analytics)
        is Origin.ManageYourPlan -> Journey.ManageYourPlan(origin.analytics)
        is Origin.WalletUnlimitedCashback -> Journey.WalletUnlimitedCashback(origin.analytics)
        is Origin.RewardsDetail -> Journey.RewardsDetail(origin.analytics)
        is Origin.InternationalFundingCardConsent -> Journey.InternationalFundingCardConsent(origin.analytics)
        is Origin.ForeignCardTransactionDetails -> Journey.ForeignCardTransactionDetails(origin.analytics)
        is Origin.CommercialCard -> Journey.CommercialCard(origin.analytics)
        is Origin.Launchpad -> Journey.Launchpad(origin.analytics)
        is Origin.NewCashback -> Journey.NewCashback(origin.analytics)
        is Origin.SourceFundingCardLimit -> Journey.SourceFundingCardLimit(origin.analytics)
        is Origin.FundingCardLimit -> Journey.FundingCardLimit(origin.analytics)
        is Origin.CommercialCardRestricted -> Journey.CommercialCardRestricted(origin.analytics)
        is Origin.SmartRulesLimit -> Journey.SmartRulesLimit(origin.analytics, origin.currentLimit)
        is Origin.GBITLimit -> Journey.GBITLimit(origin.analytics)
        is Origin.KillerFx -> Journey.KillerFx(origin.analytics)
        is Origin.ProTrial -> Journey.PayPro(origin.analytics)
    }

    private fun setGraph(params: SubscribeActivityContract.Params) {
        // The cast throws if activity_subscribe has no NavHostFragment at subscribe_container, so
        // setContentView must run first.
        val host =
            supportFragmentManager.findFragmentById(R.id.subscribe_container) as NavHostFragment
        val navController = host.findNavController()
        when (val action = params.action) {
            is ManageSubscription -> {
                navController.setGraph(
                    navController.navInflater.inflate(R.navigation.nav_manage_subscription),
                    getBundle(params)
                )
            }
            is UpgradeSubscription -> {
                // The upgrade flow has two entry screens. For example, Origin.Launchpad starts at
                // the product selector, while limit origins such as FundingCardLimit or GBITLimit
                // start at the upgrade prompt.
                val destination: Int = when ((action.params as SubscriptionParams.Default).origin) {
                    is Origin.Account,
                    is Origin.CardSelector,
                    is Origin.Frontend,
                    is Origin.LoungeAccess,
                    is Origin.ManageYourPlan,
                    is Origin.WalletUnlimitedCashback,
                    is Origin.RewardsDetail,
                    is Origin.ForeignCardTransactionDetails,
                    is Origin.CommercialCard,
                    is Origin.Launchpad,
                    is Origin.NewCashback,
                    is Origin.InternationalFundingCardConsent,
                    is Origin.SourceFundingCardLimit,
                    is Origin.ProTrial,
                    is Origin.KillerFx -> R.id.subscribeProductSelectorFragment

                    is Origin.FundingCardLimit,
                    is Origin.CommercialCardRestricted,
                    is Origin.SmartRulesLimit,
                    is Origin.GBITLimit -> R.id.upgradeSubscriptionPromptFragment
                }

                val navGraph =
                    navController.navInflater.inflate(R.navigation.nav_upgrade_subscription)
                // The start destination is changed before setGraph, because setGraph opens the
                // first screen from the graph it is given.
                navGraph.setStartDestination(destination)
                navController.setGraph(
                    navGraph, getBundleForUpgradeSubscribe(action.params)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscribe)
        // requireNotNull throws when the launch intent carries no params, so the activity cannot
        // start without them.
        val params = requireNotNull(SubscribeActivityContract.getParams(this))

        // Runs after setContentView so that the NavHostFragment exists when setGraph looks it up.
        setGraph(params)
    }
}
