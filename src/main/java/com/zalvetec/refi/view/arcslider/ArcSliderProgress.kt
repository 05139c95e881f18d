package com.zalvetec.refi.view.arcslider

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/**
 * The slider's position, from 0 (start of the arc) to 1 (end); the slider and its owner both write it.
 */
class ArcSliderProgress(initial: Float = 0f) {
    var value: Float by mutableFloatStateOf(initial)
}
