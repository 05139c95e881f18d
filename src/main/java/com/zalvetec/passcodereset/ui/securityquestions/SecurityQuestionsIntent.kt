/*
 * Defines the actions sent to the security questions view model through onAction. The singleton
 * objects carry no data, while DobChanged and PostcodeChanged carry the newly entered
 * date-of-birth or postcode value.
 */
package com.zalvetec.passcodereset.ui.securityquestions

sealed class SecurityQuestionsIntent {
    object SecurityQuestionInit : SecurityQuestionsIntent()
    object GetSecurityQuestions : SecurityQuestionsIntent()
    object TryAgain : SecurityQuestionsIntent()
    object LoadedSecurityQuestions : SecurityQuestionsIntent()
    object DobClicked : SecurityQuestionsIntent()
    data class DobChanged(val value: Long) : SecurityQuestionsIntent()
    data class PostcodeChanged(val value: String) : SecurityQuestionsIntent()
    object SecurityQuestionContinue : SecurityQuestionsIntent()
    object InitPostCode : SecurityQuestionsIntent()
    object SecurityQuestionGoBack : SecurityQuestionsIntent()
}
