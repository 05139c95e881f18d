/*
 * Parcelable title and message pair that can travel inside a Bundle or Intent.
 */
package com.zalvetec.rewards.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepType(val title: String, val message: String) : Parcelable
