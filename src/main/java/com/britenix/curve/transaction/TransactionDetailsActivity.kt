/*
 * Shows the details of one transaction. The screen inflates a data-bound layout, loads the
 * transaction named by the launching intent into the injected ScreenViewModel, and passes
 * lifecycle callbacks on to it. The activity implements TransactionDetailsView and is handed to
 * the view model when it is injected, so the view model can call back into the navigation and
 * dialog methods here. Conversation ids from customer support arrive through a flow collected in
 * lifecycleScope. Both product-selector entries share one result launcher, which must be
 * registered in onCreate before either of them can run.
 */
package com.britenix.curve.transaction

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.CustomEventName
import com.zalvetec.core.tracker.CustomEventParameter
import com.zalvetec.core.tracker.Track
import com.zalvetec.customersupport.launchers.CustomerSupportEventListener
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.FlexSwipeTransactionActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.navigation.transaction.TransactionDetailsActivityContract
import com.zalvetec.transactionDetail.decline.DeclineReasonFragment
import com.britenix.curve.common.BaseActivity
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.TransactionFee
import com.britenix.curve.prd.R
import com.britenix.curve.transaction.category.TransactionCategorySelectActivity
import com.britenix.curve.transaction.gbit.PrepareGBITActivity
import com.britenix.curve.transaction.gbit.details.GbitTransactionDetailsActivity
import com.britenix.curve.transaction.note.TransactionNoteActivity
import com.britenix.curve.transaction.receipt.ReceiptCaptureActivity
import com.britenix.curve.v2.onboarding.views.OrchestratorActivity
import com.britenix.curve.v2.wallet.views.transactions.TransactionFeesBottomDialog
import app.ui.binding.TransactionDetailsActivityBinding
import details.ScreenViewModel
import details.TransactionDetailsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TransactionDetailsActivity : BaseActivity(), TransactionDetailsView {
  /**
   * Null until onCreate inflates the layout; every use goes through safe calls, so before then
   * those calls do nothing.
   */
  var binding: TransactionDetailsActivityBinding? = null
  /**
   * Resolved on the first read of viewModel; parametersOf(this) passes this activity to the Koin
   * definition as its parameter.
   */
  val viewModelLazy = inject<ScreenViewModel> { parametersOf(this) }
  val contentViewModelLazy = inject<UserSessionStore>()

  /**
   * Assigned in onCreate; launching a product selector before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var productSelectorRootLauncher: ActivityResultLauncher<ProductSelectorRootActivityContract.Params>

  /**
   * Looked up by tag on each read; it is null when no fragment with that tag is attached, and
   * showDeclineReason then does nothing.
   */
  val declineReasonFragment: DeclineReasonFragment?
    get() = supportFragmentManager.findFragmentByTag(
      "declineReason"
    ) as DeclineReasonFragment?

  val viewModel: ScreenViewModel
    get() = viewModelLazy.value

  val contentViewModel: UserSessionStore
    get() = contentViewModelLazy.value

  /**
   * Shared by onCreate and onNewIntent. The intent must carry the contract's params, because the
   * !! throws a NullPointerException when they are missing.
   */
  fun initViewModel(intent: Intent) {
    val params = TransactionDetailsActivityContract.getOnNewIntentParams(intent)!!
    viewModel.loadTransaction(params.id, params.settle)
  }

  fun onProductSelectorResult(result: ActivityContract.ResultContractResponse<*>) {
    when (result.resultCode) {
      else -> Unit
    }
  }

  override fun trackMultipleFees() {
    // Sends the multiple-fees event with the fixed value "1-0-0" and an empty parameter value.
    Track.onCustomEvent(
      CustomEventName.MULTIPLE_FEES, "1-0-0",
      listOf(CustomEventParameter.MULTIPLE_FEES to "")
    )
  }

  fun observeConversationCreated() {
    // Collecting in lifecycleScope ties the subscription to this activity, so it is cancelled when
    // the activity is destroyed. Each event passes through ConversationCreatedCollector to
    // viewModel.onConversationCreated.
    lifecycleScope.launch {
      CustomerSupportEventListener.setOnConversationCreatedCallback()
        .collect(ConversationCreatedCollector(this@TransactionDetailsActivity))
    }
  }

  override fun openPrepareGbit(transactionId: String) {
    // Once the activity is marked destroyed, this and the other open methods return before
    // starting any screen.
    if (destroyed) {
      return
    }
    val intent = Intent(this, PrepareGBITActivity::class.java)
    intent.putExtra("id", transactionId)
    startActivity(intent)
  }

  override fun openCategorySelect(transactionId: String, category: Int) {
    if (destroyed) {
      return
    }
    val intent = Intent(this, TransactionCategorySelectActivity::class.java)
    intent.putExtra("id", transactionId)
    intent.putExtra("name", category)
    startActivity(intent)
  }

  override fun openGbitDetails(transactionId: String) {
    if (destroyed) {
      return
    }
    // The view model is told about the opening before the details screen is started.
    viewModel.onGbitDetailsOpened()
    val intent = Intent(this, GbitTransactionDetailsActivity::class.java)
    intent.putExtra("id", transactionId)
    startActivity(intent)
  }

  override fun openHelpCenter(transactionId: String) {
    CustomerSupportLauncher.openDranebexHelpCenter()
  }

  override fun onReferralJourney(referralJourney: ReferralJourney?) {
    // Resolves the injected content store before navigating
    contentViewModel
    // Only a non-null journey leads to the share screen, and the journey itself is not passed
    // along.
    if (destroyed || referralJourney == null) {
      return
    }
    OrchestratorActivity.navigateToShareCurve(this)
  }

  override fun navigateToAddAmendNote(transactionId: String, transactionText: String?) {
    // An empty id is logged and dropped. A null note text is sent as an empty title, so the note
    // screen always receives a string.
    if (TextUtils.isEmpty(transactionId)) {
      LOG.w("TransactionDetailsActivity: navigateToAddAmendNote: transactionId required")
      return
    }
    val intent = Intent(this@TransactionDetailsActivity, TransactionNoteActivity::class.java)
    intent.putExtra("id", transactionId)
    intent.putExtra("title", transactionText ?: "")
    this@TransactionDetailsActivity.startActivity(intent)
  }

  override fun navigateToAddAmendReceiptImage(
    transactionId: String,
    transactionText: String?,
    transactionHasReceipt: Boolean
  ) {
    // Unlike the note path, the text is required here as well, so an empty or null text only logs
    // a warning. The "data" extra carries whether the transaction already has a receipt.
    when {
      TextUtils.isEmpty(transactionId) -> LOG.w("TransactionDetailsActivity: navigateToAddAmendReceiptImage: transactionId required")
      TextUtils.isEmpty(transactionText) -> LOG.w("TransactionDetailsActivity: navigateToAddAmendNote: transactionText required")
      else -> {
        val intent =
          Intent(this@TransactionDetailsActivity, ReceiptCaptureActivity::class.java)
        intent.putExtra("id", transactionId)
        intent.putExtra("title", transactionText)
        intent.putExtra("data", transactionHasReceipt)
        this@TransactionDetailsActivity.startActivity(intent)
      }
    }
  }

  override fun navigateToFlexSwipe(merchantTransactionId: String) {
    // The merchant transaction id is the only data passed to the flex swipe screen.
    FlexSwipeTransactionActivityContract.startActivity(
      this,
      FlexSwipeTransactionActivityContract.Params(merchantTransactionId)
    )
  }

  override fun showDeclineReason(declineReasonId: String, fundingSourceId: String) {
    declineReasonFragment?.show(declineReasonId, fundingSourceId)
  }

  override fun showMultipleFees(transactionFeesList: ArrayList<TransactionFee>) {
    // The layout's backButton becomes the entry point for fees: it is made visible, and each call
    // replaces its click listener, so the latest list is the one shown. Nothing happens while
    // binding is null.
    binding?.backButton?.apply {
      visibility = View.VISIBLE
      setOnClickListener {
        onMultipleFeesClicked(transactionFeesList, this@TransactionDetailsActivity, it)
      }
    }
  }

  fun onMultipleFeesClicked(
    transactionFeesList: ArrayList<TransactionFee>,
    activity: TransactionDetailsActivity,
    it: View
  ) {
    // The click is tracked before the bottom dialog is shown, and the dialog is added without a
    // tag.
    Track.onClick(ClickProperty.MULTIPLE_FEES_INFORMATION)
    TransactionFeesBottomDialog
      .newInstance(transactionFeesList)
      .show(activity.supportFragmentManager, null)
  }

  override fun closeWithResult() {
    // The result is set before finish, so the caller receives RESULT_OK.
    setResult(Activity.RESULT_OK)
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding =
      DataBindingUtil.setContentView(this, R.layout.transaction_details_activity)
    // This is the first read of viewModel, so the transaction starts loading before the layout is
    // given its view model.
    initViewModel(intent)
    binding?.setViewModel(viewModel)
    setupToolbar(true, true)
    observeConversationCreated()
    // Registered in onCreate because AndroidX requires result launchers to be registered before
    // the activity is started; every result is routed to onProductSelectorResult.
    productSelectorRootLauncher =
      registerForActivityResult(ProductSelectorRootActivityContract.activityResultContract) {
        onProductSelectorResult(it)
      }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's home arrow behaves the same as the system back action.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Reloads using the new intent's params, then tells the view model that a new intent arrived.
    initViewModel(intent)
    viewModel.onNewIntent()
  }

  override fun onPause() {
    // The view model is paused before super, whereas resume and restart reach it after super.
    viewModel.onPause()
    super.onPause()
  }

  override fun onRestart() {
    super.onRestart()
    viewModel.onRestart()
  }

  override fun onResume() {
    super.onResume()
    viewModel.onResume()
  }

  /**
   * Any coroutine started in this scope is cancelled when the activity is destroyed.
   */
  override fun scope(): CoroutineScope = lifecycleScope

  override fun openGbitLimitSelector() {
    // Both product-selector entries use the same launcher and differ only in their Origin.
    productSelectorRootLauncher.launch(
      ProductSelectorRootActivityContract.Params(
        ProductSelectorRootActivityContract.Origin.GbitLimit
      )
    )
  }

  override fun openForeignCardProductSelector() {
    productSelectorRootLauncher.launch(
      ProductSelectorRootActivityContract.Params(
        ProductSelectorRootActivityContract.Origin.ForeignCardTransactionDetails
      )
    )
  }
}
