/*
 * Holds the key set in a norlaRen block; unlike its siblings, key stays mutable.
 */
package com.zalvetec.core.config.dsl

data class NorlaRen(var key: String)
