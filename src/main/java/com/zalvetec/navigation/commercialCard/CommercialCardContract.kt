/*
 * A navigation contract that takes no input parameters and lets its screen, looked up through
 * ACTIVITY_NAME, return one of two parcelable results.
 */
package com.zalvetec.navigation.commercialCard

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object CommercialCardContract :
    ActivityContract<ActivityContract.Empty, CommercialCardContract.CommercialCardResult> {

    override val ACTIVITY_NAME: String = "CommercialCardConsentActivity"

    /**
     * Both results are stateless parcelable singletons.
     */
    sealed class CommercialCardResult : Parcelable {
        @Parcelize
        object NavigateToAccount : CommercialCardResult()

        @Parcelize
        object NavigateBack : CommercialCardResult()
    }
}
