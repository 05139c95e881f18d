/*
 * Empty abstract base type; no members, state or behavior are declared here.
 */
package com.zalvetec.common.ui.view.cardflipping;

public abstract class CardFlippingBase {
}
