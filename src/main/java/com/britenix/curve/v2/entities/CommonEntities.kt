/*
 * Defines a space and a newline delimiter, both private to this file.
 */
package com.britenix.curve.v2.entities

private const val DELIMITER = " "
private const val NEWLINE_DELIMITER = "\n"
