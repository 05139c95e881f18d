package com.britenix.curve.common;

import android.content.Context;

import androidx.loader.app.LoaderManager;

/**
 * Fragment counterpart of ActivityErrorView, where getShowUI decides whether messages are shown.
 */
public interface FragmentErrorView {

    void showErrorMessage(String error);

    LoaderManager getLoaderManager();

    Context getContext();

    boolean getShowUI();
}
