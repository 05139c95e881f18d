/*
 * Bottom sheet base that sets the activity it was built from as owner, so getOwnerActivity works;
 * other contexts leave no owner. Dialog's own getContext satisfies ContextProvider.
 */
package com.britenix.curve.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog implements ContextProvider {

    public BaseBottomSheetDialog(Context context) {
        super(context);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
