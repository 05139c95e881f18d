/*
 * Supplies the current system-clock instant, read fresh on each access.
 */
package com.zalvetec.rewards.ui.pending.business

import org.threeten.bp.Clock
import org.threeten.bp.Instant

class RewardsClockProvider {
    val instant: Instant
        get() = Clock.systemDefaultZone().instant()
}
