/*
 * Implements the card-information refresh use case by enqueueing work on CurveDataService whose
 * input data sets the action key to "refresh_curve".
 */
package app.database

import android.content.Context
import androidx.work.workDataOf
import com.zalvetec.core.usecase.RefreshCurveCardInformationUseCase
import com.britenix.curve.content.service.CurveDataService

class RefreshCurveCardInformationUseCaseImpl : RefreshCurveCardInformationUseCase {
    override operator fun invoke(context: Context) {
        CurveDataService.enqueueAction(
            context,
            workDataOf("action" to "refresh_curve")
        )
    }
}
