package app.ui.ext

import androidx.activity.R
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner

/**
 * It looks for [OnBackPressedDispatcherOwner] from the [View.getParent] and find the nearest one
 */
fun View.findOnBackPressedDispatcherOwner(): OnBackPressedDispatcherOwner {
    // The walk starts at this view itself, then its parents, and the nearest tagged owner wins.
    // first() throws NoSuchElementException when no view in the chain has one.
    return generateSequence(this, ParentViewLookup)
        .mapNotNull(TagOwnerLookup)
        .first()
}

/**
 * Nearest [OnBackPressedDispatcherOwner] will take the precedence for the back press callback
 */
fun View.setOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
    setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
}
