/*
 * Gives Android's click-listener interface a name inside this package.
 */
package com.solretix.crypto;

import android.view.View;

public interface ButtonClickListener extends View.OnClickListener {
}
