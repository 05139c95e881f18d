/*
 * Receives item move and swipe events by adapter position.
 */
package com.zalvetec.backup_card.ui.adapter

internal interface DragItemHelperInterface {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemSwiped(position: Int)
}
