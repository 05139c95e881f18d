/*
 * Maps each InputMethod case one-to-one onto the same-named
 * ChangeStateRequest.AddFundingSource.InputMethod case; the when has no else, so any new
 * InputMethod case needs a branch here.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_v2.add_funding_source.model.InputMethod

internal fun InputMethod.toInputMethod(): ChangeStateRequest.AddFundingSource.InputMethod =
        when (this) {
            InputMethod.Manual -> ChangeStateRequest.AddFundingSource.InputMethod.Manual
            InputMethod.Camera -> ChangeStateRequest.AddFundingSource.InputMethod.Camera
            InputMethod.Nfc -> ChangeStateRequest.AddFundingSource.InputMethod.Nfc
        }
