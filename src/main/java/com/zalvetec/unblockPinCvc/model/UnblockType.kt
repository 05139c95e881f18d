/*
 * Names the two unblock variants, PIN and CVC, used throughout this flow.
 */
package com.zalvetec.unblockPinCvc.model

enum class UnblockType { Pin, Cvc }
