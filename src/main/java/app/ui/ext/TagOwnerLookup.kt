package app.ui.ext

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner

/**
 * Returns the tag of [View] containing [OnBackPressedDispatcherOwner]
 */
object TagOwnerLookup : (View) -> OnBackPressedDispatcherOwner? {
    override fun invoke(view: View): OnBackPressedDispatcherOwner? {
        // The as? cast gives null for a missing or differently typed tag, so mapNotNull skips that
        // view.
        return view.getTag(ViewIds.onBackPressedDispatcherOwnerTag) as? OnBackPressedDispatcherOwner
    }
}
