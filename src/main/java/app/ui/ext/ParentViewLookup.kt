package app.ui.ext

import android.view.View

/**
 * Returns a parent view
 */
object ParentViewLookup : (View) -> View? {
    override fun invoke(view: View): View? {
        // Null at the top of the hierarchy, or when the parent is not a View, ends the walk.
        return view.parent as? View
    }
}
