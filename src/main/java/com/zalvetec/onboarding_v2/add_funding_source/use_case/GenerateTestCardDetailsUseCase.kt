/*
 * Wraps whatever TestCardGenerator returns for the requested type in CardGeneratorResult.Success;
 * this path never produces a failure result.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

class GenerateTestCardDetailsUseCase {

    suspend fun generate(type: TestCardType): CardGeneratorResult {

        val details = TestCardGenerator.generate(type)

        return CardGeneratorResult.Success(details)
    }
}
