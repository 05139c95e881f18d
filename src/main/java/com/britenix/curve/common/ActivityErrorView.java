/*
 * Lets callers show errors through an activity, reach its context and loader manager, and check
 * whether it is destroyed.
 */
package com.britenix.curve.common;

import android.content.Context;

import androidx.loader.app.LoaderManager;

public interface ActivityErrorView {

    void showErrorMessage(String error);

    Context getContext();

    LoaderManager getSupportLoaderManager();

    boolean getDestroyed();
}
