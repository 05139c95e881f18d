package com.zalvetec.strings

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringsRTest {

    @Test
    fun `the kept ids name the same resources in the resource package`() {
        val resources = RuntimeEnvironment.getApplication().resources
        // one name from each former piece: R.java (and a blank final of it), R.2, R.3, R.4, R.5 and R.5's static block
        mapOf(
            R.string.card_reissue_reason_title to "card_reissue_reason_title",
            R.string.added_card_text to "added_card_text",
            R.string.curve_pay_label to "curve_pay_label",
            R.string.fallback_card_title to "fallback_card_title",
            R.string.payment_error_your_payment_failed to "payment_error_your_payment_failed",
            R.string.zero_fx_intro_title to "zero_fx_intro_title",
            R.string.passcode_do_not_match to "passcode_do_not_match",
        ).forEach { (id, name) ->
            assertEquals(name, resources.getResourceEntryName(id))
            assertTrue(resources.getString(id).isNotBlank())
        }

        assertEquals("connection_days_left", resources.getResourceEntryName(R.plurals.connection_days_left))
        assertEquals("3 days left", resources.getQuantityString(R.plurals.connection_days_left, 3, 3))
        assertEquals("December", resources.getStringArray(R.array.month_names)[11])
    }
}
