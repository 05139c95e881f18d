/*
 * The values CrvNetworkImage shows in previews instead of loading: a drawable resource, its
 * loading slot or its error slot.
 */
package com.zalvetec.designcompose.utils.imageloader

import androidx.annotation.DrawableRes

sealed interface CrvNetworkImageDebug {
    data class Resource(@DrawableRes val id: Int) : CrvNetworkImageDebug
    data object Loading : CrvNetworkImageDebug
    data object Error : CrvNetworkImageDebug
}
