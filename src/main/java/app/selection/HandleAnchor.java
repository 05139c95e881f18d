/*
 * Names three anchor positions for a handle: Left, Middle and Right.
 */
package app.selection;

public enum HandleAnchor {
    Left,
    Middle,
    Right
}
