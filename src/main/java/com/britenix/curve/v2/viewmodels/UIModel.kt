/*
 * Declares an open, empty class with no properties or behavior.
 */
package com.britenix.curve.v2.viewmodels

open class UIModel(
        )
