package com.zalvetec.credit

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.britenix.curve.main.SignedInApp
import com.google.android.material.card.MaterialCardView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app as it starts (CurveApplication from the manifest, with its Koin lists), signed in: the account id the app
 * keeps once the customer has signed in. Screens open by their contract's intent (the activity names the app's navigation
 * list registers).
 */
object AppScreens {

    fun signIn(accountId: String) = SignedInApp.signIn(accountId = accountId)

    val app get() = RuntimeEnvironment.getApplication()

    /** Creates, starts and resumes the activity of [intent] without drawing it. */
    inline fun <reified A : Activity> open(intent: Intent): A {
        // The contract's intent names the activity that the app's navigation list registers for it.
        check(intent.component?.className == A::class.java.name) { "the contract opens ${intent.component?.className}" }
        return Robolectric.buildActivity(A::class.java, intent).create().start().resume().get().also { idle() }
    }

    /**
     * As [open], and shown in its window (Compose content composes only in a window): the window is added as the
     * controller's visible() adds it, without running the looper dry (a loader's endless animation would keep it busy).
     */
    inline fun <reified A : Activity> openShown(intent: Intent): A {
        check(intent.component?.className == A::class.java.name) { "the contract opens ${intent.component?.className}" }
        val activity = Robolectric.buildActivity(A::class.java, intent).create().start().resume().get()
        activity.windowManager.addView(activity.window.decorView, activity.window.attributes)
        return activity.also { idle() }
    }

    /** The Compose content's semantics in the activity's window and its open dialogs (what a screen reader would read out). */
    fun Activity.composeNodes(merged: Boolean = false): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val windows = listOf(window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return windows.flatMap { roots(it) }.flatMap {
            all(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
        }
    }

    fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun Activity.composeTexts(): List<String> = composeNodes().flatMap { it.texts() }

    fun Activity.awaitComposeText(text: String): String {
        if (!awaitUntil { text in composeTexts() }) throw AssertionError("\"$text\" not shown; shown: ${composeTexts()}")
        return text
    }

    /** Clicks the nearest clickable Compose element around the text (a button, a list row; labels may show in capitals). */
    fun Activity.composeTap(text: String) {
        fun target() = composeNodes().filter { it.texts().any { shown -> shown.equals(text, ignoreCase = true) } }
            .firstNotNullOfOrNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        awaitUntil { target() != null }
        (target() ?: throw AssertionError("no clickable \"$text\" in ${composeTexts()}")).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Runs the main looper a frame on (an endless animation posts a frame each time). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    fun awaitUntil(timeoutMs: Long = SignedInApp.WAIT_MS, done: () -> Boolean): Boolean = SignedInApp.awaitUntil(timeoutMs, done)

    /** Lays the window out on a tall phone screen, as drawing would (lists bind their rows then). */
    fun Activity.layOut() {
        val decor = window.decorView
        // A composable (a loader) can't measure off a window; the next pass, once it is gone, lays the rest out.
        runCatching {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 1080, 6000)
        }
    }

    /** The visible texts in the activity's window and its open dialogs, and its Compose content's (see [openShown]). */
    fun Activity.shownTexts(): List<String> =
        layOut().let { texts(window.decorView) } + ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) } +
            composeTexts()

    fun Activity.awaitText(text: String): String {
        if (!awaitUntil { text in shownTexts() }) throw AssertionError("\"$text\" not shown; shown: ${shownTexts()}" +
            ((this as? FragmentActivity)?.let { "; screens: " + all(it.supportFragmentManager.fragments) } ?: "") + "\n" + dump(window.decorView, ""))
        return text
    }

    /** Taps the visible view showing [text] (its nearest clickable ancestor), in the window or an open dialog. */
    fun Activity.tap(text: String) {
        awaitText(text)
        layOut()
        val roots = listOf(window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        // A button before a title or message with the same text.
        val view = roots.reversed().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.isClickable && v.text?.toString() == text } }
            ?: roots.reversed().firstNotNullOf { find(it) { v -> v is TextView && v.text?.toString() == text } }
        var target: View = view
        while (!target.isClickable && target.parent is View && target.parent !is AdapterView<*>) target = target.parent as View
        val list = target.parent as? AdapterView<*>
        if (list != null) {
            val position = list.getPositionForView(target)
            list.performItemClick(target, position, list.getItemIdAtPosition(position))
        } else target.performClick()
        idle()
    }

    /** The fragment of that class once it shows with its view, anywhere in the activity's fragment tree. */
    inline fun <reified F : Fragment> FragmentActivity.shown(): F {
        var found: F? = null
        awaitUntil { found = all(supportFragmentManager.fragments).filterIsInstance<F>().firstOrNull { it.view != null }; found != null }
        return found ?: throw AssertionError("${F::class.java.simpleName} not shown: ${all(supportFragmentManager.fragments)}")
    }

    /** The rounded corners of a card, as a grouped list shapes its rows: of topLeft, topRight, bottomRight, bottomLeft. */
    fun MaterialCardView.roundedCorners(): List<String> = shapeAppearanceModel.run {
        listOf("topLeft" to topLeftCornerSize, "topRight" to topRightCornerSize, "bottomRight" to bottomRightCornerSize, "bottomLeft" to bottomLeftCornerSize)
    }.filter { (_, size) -> size.getCornerSize(RectF(0f, 0f, 100f, 100f)) > 0f }.map { it.first }

    fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun dump(view: View, indent: String): String = indent + view.javaClass.simpleName + " " +
        (runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: "") + " v=" + view.visibility +
        ((view as? TextView)?.let { " '" + it.text + "'" } ?: "") + "\n" +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { dump(g.getChildAt(it), "$indent  ") } } ?: "")

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
