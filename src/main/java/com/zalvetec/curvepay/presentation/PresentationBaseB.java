/*
 * Declares a second empty abstract class, also with no members of its own.
 */
package com.zalvetec.curvepay.presentation;

public abstract class PresentationBaseB {
}
