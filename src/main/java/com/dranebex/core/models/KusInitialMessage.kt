/*
 * Parcelable message body plus chat direction; Parcelize generates its Parcel read and write code.
 */
package com.dranebex.core.models

import android.os.Parcelable
import com.dranebex.core.models.chat.KusChatMessageDirection
import kotlinx.parcelize.Parcelize

@Parcelize
class KusInitialMessage(
    val body: String,
    val direction: KusChatMessageDirection
) : Parcelable
