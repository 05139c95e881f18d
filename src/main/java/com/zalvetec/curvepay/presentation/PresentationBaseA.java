/*
 * Declares an empty abstract class with no fields, constructors or methods of its own.
 */
package com.zalvetec.curvepay.presentation;

public abstract class PresentationBaseA {
}
