package com.dranebex.core.models

/**
 * When a chat assistant rule applies.
 */
class KusCriteria
