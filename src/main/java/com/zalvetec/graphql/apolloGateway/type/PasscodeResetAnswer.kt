package com.zalvetec.graphql.apolloGateway.type

/**
 * An answer sent when requesting a passcode reset
 */
data class PasscodeResetAnswer(
  /**
   * The answer to the security question
   */
  val answer: String,
  /**
   * The identifier of the security question
   */
  val questionID: String
)
