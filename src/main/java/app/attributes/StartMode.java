/*
 * Three start modes, declared by name only, with no behavior attached here.
 */
package app.attributes;

public enum StartMode {
    DEFAULT,
    IMMEDIATE,
    DEFER,
}
