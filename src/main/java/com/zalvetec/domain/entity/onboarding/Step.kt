/*
 * Memberless marker interface; OnboardingStep is one type implementing it.
 */
package com.zalvetec.domain.entity.onboarding

interface Step
