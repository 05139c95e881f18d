/*
 * Shows a centred circular progress indicator across the full width, used while the referral state
 * is Loading.
 */
package com.zalvetec.referral.ui.v2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.progress.CrvCircularProgress

@Composable
internal fun ReferAFriendLoadingView() = Box(
    modifier = Modifier
      .fillMaxWidth(),
    contentAlignment = Alignment.Center
) {
  CrvCircularProgress()
}
