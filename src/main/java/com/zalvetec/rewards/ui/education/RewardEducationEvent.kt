/*
 * Event telling the education screen to navigate to the rewards hub.
 */
package com.zalvetec.rewards.ui.education

import io.uniflow.core.flow.data.UIEvent

sealed class RewardEducationEvent: UIEvent() {
    object NavigateToHub: RewardEducationEvent()
}
