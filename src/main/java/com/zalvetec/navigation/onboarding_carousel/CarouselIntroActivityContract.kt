/*
 * Names CarouselIntroActivity as a launch target whose params and result are both
 * ActivityContract.Empty.
 */
package com.zalvetec.navigation.onboarding_carousel

import com.zalvetec.navigation.common.ActivityContract

object CarouselIntroActivityContract : ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {
    override val ACTIVITY_NAME: String = "CarouselIntroActivity"
}
