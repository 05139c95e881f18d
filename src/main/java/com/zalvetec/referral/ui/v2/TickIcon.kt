package com.zalvetec.referral.ui.v2

import androidx.compose.runtime.Composable
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.referral.R

/** The tick in front of each referral task and reward. */
@Composable
internal fun TickIcon() {
    CrvIcon(icon = CrvIcon.Drawable("tick", R.drawable.ic_round_check_circle_24), contentDescription = null)
}
