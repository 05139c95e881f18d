/*
 * Maps the navigation module's UnblockFlow onto the local UnblockType one to one, with no fallback
 * branch.
 */
@file:JvmName("UnblockTypeKt")

package com.zalvetec.unblockPinCvc.model

import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockFlow

fun UnblockFlow.toUnblockType(): UnblockType =
   when (this) {
      UnblockFlow.Cvc -> UnblockType.Cvc
      UnblockFlow.Pin -> UnblockType.Pin
   }
