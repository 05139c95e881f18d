/*
 * Implements the transactions refresh use case by handing CurveDataService work data with action
 * "get_transactions"; the service decides what that action runs.
 */
package app.database

import android.content.Context
import androidx.work.workDataOf
import com.zalvetec.core.usecase.RefreshTransactionsUseCase
import com.britenix.curve.content.service.CurveDataService

class RefreshTransactionsUseCaseImpl : RefreshTransactionsUseCase {
    override operator fun invoke(context: Context) {
        CurveDataService.enqueueAction(
            context,
            workDataOf("action" to "get_transactions"),
        )
    }
}
