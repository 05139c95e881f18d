package com.zalvetec.navigation.loungeAccess

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

/**
 * The contract to open the lounge access activity.
 */
object LoungeAccessActivityContract : ActivityContract<Empty, Empty> {

    /**
     * Plain string name; renaming the activity class won't update it.
     */
    override val ACTIVITY_NAME = "LoungeAccessActivity"
}
