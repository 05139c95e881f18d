/*
 * Lets a list adapter react to a row being dragged to a new position or being swiped.
 */
package com.britenix.curve.v2.walletlist.views.adapters

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemSwiped(position: Int)
}
