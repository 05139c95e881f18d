/*
 * Marker type for view data; extending Serializable lets implementations be serialized.
 */
package com.zalvetec.presenter

import java.io.Serializable

interface ViewData: Serializable
