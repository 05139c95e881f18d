package com.zalvetec.credit.faafs.wallet.readytouse.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.progress.CrvCircularProgress
import com.zalvetec.designcompose.theme.CrvTheme

/** The credit tile's loading indicator, shown while its loans and balance are fetched. */
@Composable
fun CurveFlexLoadingAnimation() {
    CrvTheme {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CrvCircularProgress()
        }
    }
}
