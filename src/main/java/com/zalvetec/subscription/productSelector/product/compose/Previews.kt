package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Previews of a composable on a phone and on a tablet. */
@Preview(name = "phone", device = Devices.PHONE)
@Preview(name = "tablet", device = Devices.TABLET)
annotation class DevicePreviews

/** Previews of a composable at the default font scale, without the accessibility sizes. */
@Preview(name = "default font scale", fontScale = 1f)
annotation class NonA11yPreviews
