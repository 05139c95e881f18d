/*
 * Abstract class with no fields or methods; only subclasses can be instantiated.
 */
package com.zalvetec.common.ui.components;

public abstract class UiComponent {
}
