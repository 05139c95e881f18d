/*
 * Lets an object hand out an Android Context to callers.
 */
package com.britenix.curve.common;

import android.content.Context;

public interface ContextProvider {

    Context getContext();
}
