/*
 * Abstract data binding for a layout with a dismiss button, a toolbar, a CardCarouselItem, a
 * GbitAnimationImageView and a title text, plus a nullable ReferralView model that subclasses
 * install through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import referral.ui.ReferralView;

public abstract class GoingBackInTimeActivityBinding extends ViewDataBinding {
	/**
	 * Takes views the subclass has already found and keeps them as final fields. The local field
	 * count goes to ViewDataBinding for its observed-object slots.
	 */
	public GoingBackInTimeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull com.google.android.material.button.MaterialButton dismissButton, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull com.britenix.curve.viewgroup.CardCarouselItem carousel, @NonNull com.britenix.curve.widget.GbitAnimationImageView animationImage, @NonNull android.widget.TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.dismissButton = dismissButton;
		this.toolbar = toolbar;
		this.carousel = carousel;
		this.animationImage = animationImage;
		this.titleText = titleText;
	}

	public abstract void setViewModel(@Nullable ReferralView viewModel);

	public final @NonNull com.google.android.material.button.MaterialButton dismissButton;
	public final @NonNull androidx.appcompat.widget.Toolbar toolbar;
	public final @NonNull com.britenix.curve.viewgroup.CardCarouselItem carousel;
	public final @NonNull com.britenix.curve.widget.GbitAnimationImageView animationImage;
	public final @NonNull android.widget.TextView titleText;
	/**
	 * Nullable and not final, so setViewModel implementations can replace or clear it after
	 * construction.
	 */
	public @Nullable ReferralView viewModel;
}
