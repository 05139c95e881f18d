package com.zalvetec.navigation

import android.os.Parcelable

/**
 * Base class that's used for transferring information between activities.
 */
sealed class NavigationParameters : Parcelable
