/*
 * CardDetail is the sealed, Parcelable base for card detail variants such as AmexCard and AddCard.
 */
package com.britenix.curve.v2.wallet.models

import android.os.Parcelable

sealed class CardDetail : Parcelable
