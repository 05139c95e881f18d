/*
 * Picks which unblock flow, Pin or Cvc, a screen's Params carry.
 */
package com.zalvetec.navigation.curvecard.unblockPinCvc

enum class UnblockFlow { Pin, Cvc }
