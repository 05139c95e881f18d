/*
 * Sealed parcelable text; each subclass turns a Context into a display string.
 */
package com.britenix.curve.v2.wallet.viewmodels

import android.content.Context
import android.os.Parcelable

sealed class ResourceString : Parcelable {
    abstract fun format(context: Context): String
}
