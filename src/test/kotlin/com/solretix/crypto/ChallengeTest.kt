package com.solretix.crypto

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.UiCustomization

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChallengeTest {

    private fun response(uiType: String) = ThreeDsData().apply {
        threeDSServerTransId = "s"; acsCounterAtoS = "000"; acsTransId = "a"; sdkTransId = "k"
        messageVersion = "2.2.0"; challengeCompletionInd = "N"; acsUiType = uiType
    }

    @Test
    fun `a step with UI type 05 opens the HTML challenge screen`() {
        val app = RuntimeEnvironment.getApplication()
        val step = ChallengeParameters().apply { acsUiType = "05"; transStatus = "C"; challengeCompletionInd = "N" }

        StepUpLauncher.launchStepUp(app, step, UiCustomization())

        val started = shadowOf(app).nextStartedActivity
        assertEquals(HtmlChallengeActivity::class.java.name, started.component!!.className)
        assertEquals(step, started.getSerializableExtra("StepUpData"))
    }

    @Test
    fun `an HTML challenge without its HTML names AcsHTML as missing`() {
        val result = ChallengeMessageBuilder.buildChallengeFields(response("05"))

        assertFalse(result.isValid)
        assertEquals(listOf("AcsHTML"), result.fields)
    }

    @Test
    fun `a select challenge needs its info text, submit label and options`() {
        val result = ChallengeMessageBuilder.buildChallengeFields(response("02").apply {
            challengeInfoText = " "; submitAuthenticationLabel = "Submit"; challengeSelectInfo = emptyList()
        })

        assertEquals(listOf("ChallengeInfoText", "ChallengeSelectInfo"), result.fields)
    }

    @Test
    fun `a completed challenge needs a one-letter status`() {
        val result = ChallengeMessageBuilder.buildChallengeFields(response("01").apply {
            challengeCompletionInd = "Y"; transStatus = "YY"
        })

        assertEquals(listOf("TransStatus"), result.fields)
    }
}
