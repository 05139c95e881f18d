package com.zalvetec.designcompose.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalvetec.curvedesigncompose.R
import com.zalvetec.designcompose.icon.CrvIcon

// Full-width PayPal button with the "add PayPal" icon and a no-op click handler.
internal val payPalButtonSample: @Composable () -> Unit = {
    PayPalButton(
        modifier = Modifier.fillMaxWidth(),
        icon = CrvIcon.Drawable("add-paypal", R.drawable.ic_round_logo_add_paypal),
        text = stringResource(R.string.onboarding_add_funding_source_info_link_paypal_cta),
        onClick = {}
    )
}
