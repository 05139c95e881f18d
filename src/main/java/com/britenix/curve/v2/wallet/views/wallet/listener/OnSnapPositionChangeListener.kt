/*
 * Callback contract that reports one int position each time the snapped position changes.
 */
package com.britenix.curve.v2.wallet.views.wallet.listener

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
