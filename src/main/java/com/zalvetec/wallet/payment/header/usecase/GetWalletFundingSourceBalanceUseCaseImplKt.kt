/*
 * Defines the ten-minute age after which an AISP balance counts as outdated.
 */
package com.zalvetec.wallet.payment.header.usecase

import org.threeten.bp.Duration

private const val AispOutdatedThresholdMinutes = 10L
internal val AispOutdatedThreshold: Duration = Duration.ofMinutes(AispOutdatedThresholdMinutes)
