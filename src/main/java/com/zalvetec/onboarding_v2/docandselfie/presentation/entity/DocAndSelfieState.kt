package com.zalvetec.onboarding_v2.docandselfie.presentation.entity

import io.uniflow.core.flow.data.UIState

/**
 * ixsafenTokenInfo defaults to null, so a Loaded state can be built before any token exists.
 */
sealed class DocAndSelfieState: UIState() {

    data class Loaded(val userInfo: UserInfo,  val docAndSelfieStateInfo: DocAndSelfieStateInfo,
                      val ixsafenTokenInfo: IxsafenTokenInfo? = null ) : DocAndSelfieState()
}
