package com.zalvetec.subscription.ui.subscription

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zalvetec.navigation.fundingSource.add.AddFundingSourceActivityContract
import com.zalvetec.navigation.subscription.subscriptioncardfailure.SubscriptionActivityContract
import com.zalvetec.subscription.R
import com.zalvetec.subscription.databinding.ActivitySubscriptionBinding
import com.zalvetec.subscription.ui.cvv.CvvActivity
import com.zalvetec.subscription.ui.selectcard.MissingCardsErrorFragment
import com.zalvetec.subscription.ui.selectcard.SelectCardErrorFragment
import com.zalvetec.subscription.ui.selectcard.SelectCardFragment
import com.zalvetec.subscription_data.domain.SelectedSubscriptionDetails
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets the user pick the card the subscription is charged to, or pay a failed subscription
 * payment again: the card list, no cards or an error, as SubscriptionViewModel's state says, then
 * the CVV screen for the chosen card. A payment made there closes this screen with a result.
 */
class SubscriptionActivity : AppCompatActivity() {
    private val viewModel: SubscriptionViewModel by viewModel()
    private lateinit var binding: ActivitySubscriptionBinding
    private var subscriptionDetails: SelectedSubscriptionDetails? = null

    private val cvvLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            SubscriptionActivityContract.finishActivityWithResult(this, SubscriptionActivityContract.Results)
        }
    }

    private val addCardLauncher = registerForActivityResult(AddFundingSourceActivityContract.activityResultContract) {
        if (it.results != null) viewModel.getCards(subscriptionDetails)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.subscriptionToolbar)
        binding.subscriptionToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val params = requireNotNull(SubscriptionActivityContract.getParams(this))
        subscriptionDetails = when (val action = params.action) {
            is SubscriptionActivityContract.Action.UpgradeSubscription -> SelectedSubscriptionDetails(
                productId = action.productId,
                planId = action.planId,
                designId = action.designId,
                isChangeFundingCard = action.isChangeFundingCard,
            )
            // The current subscription's product, plan and design are used.
            SubscriptionActivityContract.Action.ManageSubscription -> null
        }

        onStates(viewModel) { state ->
            when (state) {
                is SubscriptionState.SelectCard -> show(SelectCardFragment())
                is SubscriptionState.AddCard -> show(MissingCardsErrorFragment())
                is SubscriptionState.SelectCardError -> show(SelectCardErrorFragment())
            }
        }
        onEvents(viewModel) { event ->
            when (event) {
                is SubscriptionEvent.Loading -> Unit
                is SubscriptionEvent.Toast -> Toast.makeText(this, event.title, Toast.LENGTH_SHORT).show()
                is SubscriptionEvent.Success ->
                    SubscriptionActivityContract.finishActivityWithResult(this, SubscriptionActivityContract.Results)
                is SubscriptionEvent.OpenAddCard -> addCardLauncher.launch(
                    AddFundingSourceActivityContract.Params(AddFundingSourceActivityContract.Params.Journey.Default)
                )
                is SubscriptionEvent.OpenCvv -> cvvLauncher.launch(
                    Intent(this, CvvActivity::class.java)
                        .putExtra(CvvActivity.EXTRA_CARD_LAST_DIGITS, event.selectedCardModel.lastFourDigits)
                        .putExtra(CvvActivity.EXTRA_CARD_NICKNAME, event.selectedCardModel.title)
                        .putExtra(CvvActivity.EXTRA_CARD_ID, event.selectedCardModel.id)
                        .putExtra(CvvActivity.EXTRA_EXPIRE_MONTH, event.selectedCardModel.expireMonth)
                        .putExtra(CvvActivity.EXTRA_EXPIRE_YEAR, event.selectedCardModel.expireYear)
                        .putExtra(CvvActivity.EXTRA_HAS_PAYMENT_ERROR, event.hasPaymentError)
                        .putExtra(CvvActivity.EXTRA_SUBSCRIPTION_DETAILS, event.selectedSubscriptionDetails)
                        .putExtra(CvvActivity.EXTRA_HAS_MORE_CARDS, event.hasMoreCards)
                )
            }
        }
        if (savedInstanceState == null) viewModel.getCards(subscriptionDetails)
    }

    /** Shows the fragment for the state unless one of its class is already showing. */
    private fun show(fragment: Fragment) {
        val current = supportFragmentManager.findFragmentById(R.id.subscription_container)
        if (current?.javaClass == fragment.javaClass) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.subscription_container, fragment)
            .commit()
    }
}
