/*
 * Launch screen state, holding the due diligence check types, with an empty list by default.
 */
package com.britenix.curve.startup.launch

import com.zalvetec.due_diligence.CustomerDueDiligenceType
import io.uniflow.core.flow.data.UIState

data class AppLaunchState(val customerDueDiligenceChecks: List<CustomerDueDiligenceType> = emptyList()) : UIState()
