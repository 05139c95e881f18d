/*
 * Fragment base that shows error messages only while attached and while its activity is not
 * finishing. A null or empty error is replaced by a generic message.
 */
package com.britenix.curve.common;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.zalvetec.gbit.R;

import app.currency.MessageHelper;

public abstract class BaseFragment extends Fragment implements FragmentErrorView {

    @Override
    public boolean getShowUI() {
        // isAdded is checked first, so getActivity is never called while detached.
        return isAdded() && !getActivity().isFinishing();
    }

    @Override
    public void showErrorMessage(String error) {
        if (getShowUI()) {
            String message = TextUtils.isEmpty(error) ? getString(R.string.unexpected_error_occurred_you_can_try_again_or_contact_us) : error;
            MessageHelper.showMessage(this.getContext(), message);
        }
    }
}
