/*
 * Inflates the activity_touch_tech layout and wraps its root, a LinearLayout, in a view binding.
 * The inflate overloads build the view and delegate to bind, which looks up no children: the root
 * itself is exposed both through getRoot and as touchtechContainer.
 */
package com.zalvetec.transactionChallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalvetec.transactionChallenge.R;

public final class ActivityTouchTechBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout touchtechContainer;

    public static ActivityTouchTechBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTouchTechBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than the parent. The root is then added by hand, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_touch_tech, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityTouchTechBinding(LinearLayout rootView, LinearLayout touchtechContainer) {
        this.rootView = rootView;
        this.touchtechContainer = touchtechContainer;
    }

    public static ActivityTouchTechBinding bind(View rootView) {
        if (rootView != null) {
            LinearLayout touchtech_container = (LinearLayout) rootView;
            return new ActivityTouchTechBinding(touchtech_container, touchtech_container);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
