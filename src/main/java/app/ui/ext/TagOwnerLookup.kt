/*
 * Reads the dispatcher owner that setOnBackPressedDispatcherOwner stored in a view's tag. It
 * returns null when the tag is missing or holds another type.
 */
package app.ui.ext

import androidx.activity.R
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner

/**
 * Returns the tag of [View] containing [OnBackPressedDispatcherOwner]
 */
object TagOwnerLookup : (View) -> OnBackPressedDispatcherOwner? {
    override fun invoke(view: View): OnBackPressedDispatcherOwner? {
        return view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
    }
}
