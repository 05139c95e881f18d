/*
 * Lets an object report an integer type code to its callers.
 */
package com.britenix.curve.common;

public interface Typed {
    int getType();
}
