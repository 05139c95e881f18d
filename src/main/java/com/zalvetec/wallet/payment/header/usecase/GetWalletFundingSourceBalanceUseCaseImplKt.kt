package com.zalvetec.wallet.payment.header.usecase

import pn0.d_2

/**
 * A stored balance counts as outdated once it is older than this many minutes.
 */
private const val AispOutdatedThresholdMinutes = 10L
internal val AispOutdatedThreshold: d_2 = d_2.i(AispOutdatedThresholdMinutes)
