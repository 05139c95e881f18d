/*
 * Picks which store's review flow to use, preferring Google when both report available and falling
 * back to Google when neither does.
 */
package com.zalvetec.inapp_review

import com.zalvetec.core.logs.LOG
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

object InAppReviewProvider {

    /**
     * Both instances are looked up in Koin when this object is first accessed, so Koin must
     * already be started by then.
     */
    @JvmStatic
    val Google: InAppReview =
        GlobalContext.get().get<InAppReview>(named("GoogleInAppReview"))

    @JvmStatic
    val Huawei: InAppReview =
        GlobalContext.get().get<InAppReview>(named("HuaweiInAppReview"))

    fun getAppReviewServicesUtil(): InAppReview {
        val googleInAppReview = Google
        val huaweiInAppReview = Huawei

        return when {
            googleInAppReview.isAvailable() -> googleInAppReview
            huaweiInAppReview.isAvailable() -> huaweiInAppReview
            else -> {
                LOG.w("InAppReviewProvider: Unable to match Review store")
                googleInAppReview
            }
        }
    }
}
