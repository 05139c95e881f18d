/*
 * Picks which subscription screen to show, opens it, and hands that screen's result back to the
 * caller. While it waits, it shows a loading indicator. onCreate reads the required params,
 * registers both result launchers, subscribes to events and states, and only then asks the view
 * model for the variant. The launchers must exist before any event is handled, because the event
 * handler calls launch on them.
 */
package com.zalvetec.subscription.productSelector.root

import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.subscription.productSelector.databinding.ActivityProductSelectorRootBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductSelectorRootActivity : AppCompatActivity() {
    private val viewModel: ProductSelectorRootViewModel by viewModel()
    private lateinit var binding: ActivityProductSelectorRootBinding

    private lateinit var upgradeStripeLauncher: ActivityResultLauncher<UpgradeSubscriptionPlanActivityContract.Params>
    private lateinit var upgradeManualBillingLauncher: ActivityResultLauncher<SubscribeActivityContract.Params>

    private fun setupNavigationListeners() {
        // Registration happens inside onCreate because the Activity Result API only allows it
        // before the activity is started. Each callback copies the child's result code and
        // finishes, so the caller sees the child's outcome as this activity's result.
        upgradeStripeLauncher = registerForActivityResult(UpgradeSubscriptionPlanActivityContract.activityResultContract) {
            setResult(it.resultCode)
            finish()
        }
        upgradeManualBillingLauncher = registerForActivityResult(SubscribeActivityContract.activityResultContract) {
            setResult(it.resultCode)
            finish()
        }
    }

    private fun observeStates() {
        with(ViewPresenterOfType) {
            // The indicator is visible only for Loading; any other state hides it.
            onStatesOfType<ProductSelectorRootState>(viewModel) { state ->
                binding.loading.isVisible = state is ProductSelectorRootState.Loading
            }
        }
    }

    private fun observeEvents() {
        with(ViewPresenterOfType) {
            onEventsOfType<ProductSelectorRootEvent>(viewModel) {
                // Event types other than the two open events are ignored.
                when (it) {
                    is ProductSelectorRootEvent.OpenStripeProductSelector -> {
                        upgradeStripeLauncher.launch(it.params)
                    }
                    is ProductSelectorRootEvent.OpenManualBillingProductSelector -> {
                        upgradeManualBillingLauncher.launch(it.params)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductSelectorRootBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Launching without these params throws an IllegalArgumentException here.
        val params: ProductSelectorRootActivityContract.Params =
            requireNotNull(ProductSelectorRootActivityContract.getParams(this))
        setupNavigationListeners()
        observeEvents()
        observeStates()
        // This runs after all setup, so any state or event it emits finds the observers and
        // launchers already in place.
        viewModel.getProductSelectorVariant(params)
    }
}
