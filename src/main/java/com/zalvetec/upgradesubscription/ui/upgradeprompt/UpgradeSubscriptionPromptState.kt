/*
 * Screen states for the upgrade prompt. Init holds no data. Loaded carries the origin plus
 * resource ids for the title, description, image and first button label. Both states are
 * Parcelable, so a state can be written to a Parcel.
 */
package com.zalvetec.upgradesubscription.ui.upgradeprompt

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract.Origin
import io.uniflow.core.flow.data.UIState
import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class UpgradeSubscriptionPromptState : UIState(), Parcelable {

  @Parcelize
  data class Loaded(
    val origin: Origin,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int,
    @StringRes val firstMessageButton: Int
  ) : UpgradeSubscriptionPromptState(), Parcelable

  @Parcelize
  data object Init : UpgradeSubscriptionPromptState()
}
