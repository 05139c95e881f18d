/*
 * Declares an interface that only extends d1_2 and adds no members.
 */
package com.google.protobuf;

public interface z_2
        extends d1_2 {
}
