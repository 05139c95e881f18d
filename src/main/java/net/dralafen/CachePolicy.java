/*
 * Four cache policies, declared by name only; no logic is attached here.
 */
package net.dralafen;

public enum CachePolicy {
    CacheFirst,
    CacheOnly,
    NetworkFirst,
    NetworkOnly
}
