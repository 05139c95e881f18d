/*
 * Binds the fragment_cdd_address_confirmation screen to typed fields: an address text, a map
 * image, an address panel, a button stack with confirm and not-now buttons, a callout header and a
 * circular loading indicator. inflate builds the layout and passes it to bind. bind resolves all
 * eight children by ID and hands them, with the root ConstraintLayout, to the private constructor,
 * and getRoot then returns that root. Unlike the item bindings, the root here is not copied into a
 * second field.
 */
package com.zalvetec.due_diligence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.due_diligence.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCddAddressConfirmationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView address;

    public final ImageView addressMap;

    public final Panel addressPanel;

    public final ButtonStack buttonStack;

    public final MaterialButton confirmAddress;

    public final Callout header;

    public final CircularProgressIndicator loadingBar;

    public final MaterialButton notNow;

    public static FragmentCddAddressConfirmationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false, so viewGroup only supplies layout parameters,
     * and it is added by addView only when z is true. bind runs either way.
     */
    public static FragmentCddAddressConfirmationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_cdd_address_confirmation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentCddAddressConfirmationBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, ImageView imageView, Panel panel, ButtonStack buttonStack, MaterialButton materialButton, Callout callout, CircularProgressIndicator circularProgressIndicator, MaterialButton materialButton2) {
        this.rootView = constraintLayout;
        this.address = materialTextView;
        this.addressMap = imageView;
        this.addressPanel = panel;
        this.buttonStack = buttonStack;
        this.confirmAddress = materialButton;
        this.header = callout;
        this.loadingBar = circularProgressIndicator;
        this.notNow = materialButton2;
    }

    /**
     * The eight lookups are nested in a fixed order, from address through notNow, and each sets i
     * before searching, so the exception names the first absent view. For example, if everything
     * up to header is present but loadingBar is missing, the message carries loadingBar's resource
     * name.
     */
    public static FragmentCddAddressConfirmationBinding bind(View view) {
        int i = R.id.address;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
        if (materialTextView != null) {
            i = R.id.addressMap;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.addressPanel;
                Panel panel = (Panel) ViewBindings.findChildViewById(view, i);
                if (panel != null) {
                    i = R.id.buttonStack;
                    ButtonStack buttonStack = (ButtonStack) ViewBindings.findChildViewById(view, i);
                    if (buttonStack != null) {
                        i = R.id.confirmAddress;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                        if (materialButton != null) {
                            i = R.id.header;
                            Callout callout = (Callout) ViewBindings.findChildViewById(view, i);
                            if (callout != null) {
                                i = R.id.loadingBar;
                                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, i);
                                if (circularProgressIndicator != null) {
                                    i = R.id.notNow;
                                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                    if (materialButton2 != null) {
                                        // The cast to ConstraintLayout happens only after all
                                        // eight children are found, so a missing child is reported
                                        // before a root of the wrong type would be.
                                        return new FragmentCddAddressConfirmationBinding((ConstraintLayout) view, materialTextView, imageView, panel, buttonStack, materialButton, callout, circularProgressIndicator, materialButton2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored ID into its package-qualified name, so the message
        // shows a readable name rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
