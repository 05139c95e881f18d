package com.zalvetec.common.ui.navigation

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvetec.core.logs.LOG

/**
 * Opens a [Fragment] inside the [FragmentActivity]. Does but keeps expected user's back navigation behaviour in mind:
 *
 * A) Is the fragment on top of the [FragmentActivity] a [T]?
 *      - SKIP opening the fragment, return immediately
 * B) Does the [supportFragmentManager] already know a fragment tagged with [T]'s name?
 *      - reuse that existing instance
 * C) is there no such [T]?
 *      - Try to extract a constructor without parameters & create the new [T]
 * Finally commit a fragment transaction replacing [containerId] with the fragment
 * & optionally add an entry to the [supportFragmentManager] back stack for pressing the back button
 */
@SuppressLint("TimberArgCount")
inline fun <reified T : Fragment> FragmentActivity.openFragment(
        @IdRes containerId: Int,
        parameters: List<Pair<EnumParameter, Any>> = emptyList(),
        addToBackStack: Boolean = true
) {
    // A) Is the fragment on top a T?   - SKIP opening the fragment, return immediately
    val currentTop = supportFragmentManager.fragments.lastOrNull()
    // Only the class is compared, so a T on top is kept even when different parameters are passed.
    // With no fragments, lastOrNull is null and opening goes ahead.
    if (currentTop is T) {
        LOG.i("skip openFragment - already open fragment: ${T::class}")
        return
    }

    // B) Is a T already known under its tag?   - reuse the existing instance
    var createFragmentFromName: Fragment? = supportFragmentManager.findFragmentByTag(T::class.java.simpleName)

    // C) Try to extract a constructor without parameters & create the new fragment
    val creationError = "can't create fragment ${T::class}"
    if (createFragmentFromName == null) {
        // Takes the first public constructor and calls it with no arguments. If there is no public
        // constructor, this throws IllegalStateException; if that constructor needs arguments,
        // newInstance throws.
        createFragmentFromName = T::class.java.constructors.firstOrNull()?.newInstance() as? T
                ?: throw IllegalStateException(creationError)
    }

    // Commit a new fragment transaction replace containerId with the fragment
    commitNewFragment(createFragmentFromName, parameters, containerId, addToBackStack)
}

/**
 * @see [FragmentActivity.openFragment] - Abstract version won't create a new Fragment from the class but in contrary requires by itself
 */
@SuppressLint("TimberArgCount")
inline fun <reified T : Fragment> FragmentActivity.openFragment(
        @IdRes containerId: Int,
        parameters: List<Pair<EnumParameter, Any>> = emptyList(),
        addToBackStack: Boolean = true,
        fragment: Fragment
) {
    // A) Is the fragment on top a T?   - SKIP opening the fragment, return immediately
    val currentTop = supportFragmentManager.fragments.lastOrNull()
    val topIsSameClass = currentTop is T

    // T only decides whether to skip. When a T is on top, the supplied fragment is dropped even if
    // it is of another class.
    if (topIsSameClass) {
        LOG.i("skip openFragment - already open fragment: ${T::class}")
        return
    }

    // Commit a new fragment transaction replace containerId with the new fragment
    commitNewFragment(fragment, parameters, containerId, addToBackStack)
}

/**
 * @see [FragmentActivity.openFragment] - Same behaviour using the host activity of this fragment; does nothing while it has none
 */
@SuppressLint("TimberArgCount")
inline fun <reified T : Fragment> Fragment.openFragment(
        @IdRes containerId: Int,
        parameters: List<Pair<EnumParameter, Any>> = emptyList(),
        addToBackStack: Boolean = true
) {
    val activity = this@openFragment.activity
    // Without a host activity the call returns silently.
    if (activity != null) {

        // A) Is the fragment on top a T?   - SKIP opening the fragment, return immediately
        val currentTop = activity.supportFragmentManager.fragments.lastOrNull()
        if (currentTop is T) {
            LOG.i("skip openFragment - already open fragment: ${T::class}")
            return
        }

        // B) Is a T already known under its tag?   - reuse the existing instance
        var createFragmentFromName: Fragment? = activity.supportFragmentManager.findFragmentByTag(T::class.java.simpleName)

        // C) Try to extract a constructor without parameters & create the new fragment
        val creationError = "can't create fragment ${T::class}"
        if (createFragmentFromName == null) {
            createFragmentFromName = T::class.java.constructors.firstOrNull()?.newInstance() as? T
                    ?: throw IllegalStateException(creationError)
        }

        // Commit a new fragment transaction replace containerId with the fragment
        activity.commitNewFragment(
            createFragmentFromName,
            parameters,
            containerId,
            addToBackStack
        )
    }
}

fun FragmentActivity.commitNewFragment(
        fragment: Fragment,
        parameters: List<Pair<EnumParameter, Any>>,
        containerId: Int,
        addToBackStack: Boolean
) {
    // pass the parameters as fragment arguments
    fragment.arguments = Bundle().applyParameters(parameters)

    val transaction = this.supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.simpleName)

    if (addToBackStack) {
        // The back stack entry is named after the simple class name, so popBackStack can target it
        // by that name.
        transaction.addToBackStack(fragment.javaClass.simpleName)
    }

    // commit() only schedules the transaction. Until it runs, the fragments list does not show
    // this fragment, so an immediate second call does not see it on top.
    transaction.commit()
}

inline fun <reified T : Fragment> createFragment(): Fragment {
    val creationError = "can't create fragment ${T::class}"
    return (T::class.java.constructors.firstOrNull()?.newInstance() as? T)
        ?: throw IllegalStateException(creationError)
}

/**
 * Creates a new [T] and commits it into [frameId], on the back stack when [addToBackStack].
 */
inline fun <reified T : Fragment> FragmentActivity.commitNewFragmentOnStack(
    @IdRes frameId: Int,
    addToBackStack: Boolean
) = commitNewFragment(createFragment<T>(), emptyList(), frameId, addToBackStack)
