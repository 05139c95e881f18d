package com.zalvetec.passcodereset

import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.zalvetec.passcodereset.model.PasscodeResetAnswer
import com.zalvetec.passcodereset.model.SecurityAnswer
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetFragment
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetIntent
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetState
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetViewModel
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsIntent
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsState
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsViewModel
import com.zalvetec.data.authentication.domain.passcode.SecurityQuestionType
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 18: a forgotten passcode is reset by answering the security questions the passcode service asks. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasscodeResetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"rest": {"account-code-verification/forgotten": {"questions": [{"id": "q1", "type": "POSTAL_CODE"}]}}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun postcodeAnswerToTheAskedQuestionIsSent() {
        val questions = GlobalContext.get().get<SecurityQuestionsViewModel>()
        questions.onAction(SecurityQuestionsIntent.GetSecurityQuestions)
        awaitUntil { questions.state is SecurityQuestionsState.Loaded }
        questions.onAction(SecurityQuestionsIntent.PostcodeChanged("SW1A 1AA"))
        awaitUntil { (questions.state as SecurityQuestionsState.Loaded).currentAnswer?.answer == "SW1A 1AA" }
        assertEquals(SecurityAnswer("q1", SecurityQuestionType.POSTCODE, "SW1A 1AA"),
            (questions.state as SecurityQuestionsState.Loaded).securityAnswers.single())

        val params = PasscodeResetFragment.Params(listOf(PasscodeResetAnswer(questionId = "q1", answer = "SW1A 1AA")))
        val reset = GlobalContext.get().get<PasscodeResetViewModel> { parametersOf(params) }
        reset.onAction(PasscodeResetIntent.SetSecurityQuestions)
        awaitUntil { reset.state == PasscodeResetState.Loaded }

        assertEquals(PasscodeResetState.Loaded, reset.state)
        assertEquals("SW1A 1AA", backend.store.getAsJsonObject("rest").getAsJsonObject("account-code-verification/forgotten")
            .getAsJsonObject("answers")["q1"].asString)
    }
}
