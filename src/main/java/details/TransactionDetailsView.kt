package details

import com.zalvetec.domain.entity.referral.ReferralJourney
import com.britenix.curve.common.ActivityErrorView
import com.britenix.curve.data.TransactionFee
import kotlinx.coroutines.CoroutineScope

/**
 * The transaction details screen as its view model drives it: the screens it opens from the
 * transaction's rows and the decline reason and fee panels it shows.
 */
interface TransactionDetailsView : ActivityErrorView {
    fun scope(): CoroutineScope

    fun trackMultipleFees()

    fun openPrepareGbit(transactionId: String)

    fun openCategorySelect(transactionId: String, category: Int)

    fun openGbitDetails(transactionId: String)

    fun openHelpCenter(transactionId: String)

    fun onReferralJourney(referralJourney: ReferralJourney?)

    fun navigateToAddAmendNote(transactionId: String, transactionText: String?)

    fun navigateToAddAmendReceiptImage(transactionId: String, transactionText: String?, transactionHasReceipt: Boolean)

    fun navigateToFlexSwipe(merchantTransactionId: String)

    fun showDeclineReason(declineReasonId: String, fundingSourceId: String)

    fun showMultipleFees(transactionFeesList: ArrayList<TransactionFee>)

    fun closeWithResult()

    fun openGbitLimitSelector()

    fun openForeignCardProductSelector()
}
