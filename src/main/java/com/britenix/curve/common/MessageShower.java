/*
 * Shows a toast from a string resource in the given context.
 */
package com.britenix.curve.common;

import android.content.Context;

public interface MessageShower {

    void showToast(Context context, int messageResId);

}
