package com.dranebex.core.exception

import java.io.IOException

/**
 * Thrown when a required property is missing
 */
class KusMissingPropertyException(val propertyName: String) : IOException(propertyName)
