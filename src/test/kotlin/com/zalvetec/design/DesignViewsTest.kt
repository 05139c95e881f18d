package com.zalvetec.design

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.zalvetec.design.keypad.Keypad
import com.zalvetec.design.listItem.ListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignViewsTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.britenix.curve.prd.R.style.Curve_AppTheme
    )

    @Test
    fun `a list item shows what its attributes give it`() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Groceries")
            .addAttribute(R.attr.titleAlpha, "light")
            .addAttribute(R.attr.hideDivider, "true")
            .build()

        val item = ListItem(context, attrs)

        assertEquals("Groceries", item.title.text.toString())
        assertEquals(0.6f, item.title.alpha, 0.001f)
        // No subtitle was given, so it hides itself, and the divider is hidden by the attribute.
        assertEquals(View.GONE, item.subtitle.visibility)
        assertEquals(View.GONE, item.divider.visibility)
        item.subtitle.text = "Today"
        assertEquals(View.VISIBLE, item.subtitle.visibility)
    }

    @Test
    fun `the keypad types its digits into the input and deletes with back`() {
        val keypad = Keypad(context)
        val input = EditText(context)
        keypad.setEditTextInput(input)

        keypad.findViewWithTag<TextView>("1").performClick()
        keypad.findViewWithTag<TextView>("2").performClick()
        keypad.findViewWithTag<TextView>("0").performClick()
        keypad.findViewById<View>(R.id.imgBack).performClick()

        assertEquals("12", input.text.toString())
    }
}
