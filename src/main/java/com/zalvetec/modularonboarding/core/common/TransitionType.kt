package com.zalvetec.modularonboarding.core.common

/**
 * Transition Type defines the general navigation behaviour of a screen.
 */
enum class TransitionType {
    Next,
    Back,
    /**
     * An explicit option alongside Next and Back, so Replace always states its transition.
     */
    None,
}
