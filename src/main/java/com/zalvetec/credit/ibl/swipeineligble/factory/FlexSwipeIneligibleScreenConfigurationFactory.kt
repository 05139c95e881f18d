/*
 * Defines the contract each ineligible-screen factory meets. A factory names the reason class it
 * handles and builds a screen configuration result from the purpose.
 */
package com.zalvetec.credit.ibl.swipeineligble.factory

import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligiblePurpose
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleReason
import com.zalvetec.credit.ibl.swipeineligble.model.GetFlexSwipeIneligibleScreenConfigurationResult

import kotlin.reflect.KClass

abstract class FlexSwipeIneligibleScreenConfigurationFactory {

    abstract val reasonType: KClass<out FlexSwipeIneligibleReason>

    abstract suspend fun create(
        purpose: FlexSwipeIneligiblePurpose
    ): GetFlexSwipeIneligibleScreenConfigurationResult
}
