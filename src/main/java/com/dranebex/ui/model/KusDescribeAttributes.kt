package com.dranebex.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Attributes to describe a new chat with, once it is created. */
@Parcelize
data class KusDescribeAttributes(val conversationAttributes: Map<String, String> = emptyMap()) : Parcelable
