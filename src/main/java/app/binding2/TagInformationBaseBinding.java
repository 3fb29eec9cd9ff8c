/*
 * Abstract binding base for the tag information content. Of the many layout, divider and guideline
 * views passed to the constructor, it stores only the two image views. It keeps a nullable
 * fragment and tag view model that subclasses set through the abstract setters.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.tag.TagInformationFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;

public abstract class TagInformationBaseBinding extends ViewDataBinding {

	// views
	@NonNull
	public final AppCompatImageView imageView;
	@NonNull
	public final AppCompatImageView secondImageView;
	// variables
	@Nullable
	protected TagInformationFragment fragment;
	@Nullable
	protected TagViewModel tagViewModel;

	protected TagInformationBaseBinding(Object bindingComponent, View root, int localFieldCount
		, ConstraintLayout view1
		, ConstraintLayout thirdContainer
		, View view2
		, View locationDivider
		, View timeFirstDivider
		, View timeSecondDivider
		, View dvDeviceCategory
		, View secondDivider
		, View bottomDivider
		, View dvAltitude
		, AppCompatImageView imageView
		, AppCompatImageView secondImageView
		, AppCompatTextView textView3
		, Guideline seventhSpace
		, Guideline fourthSpace
		, Guideline thirdSpace
		, Guideline firstSpace
		, Guideline guideline2
		, Guideline leftSpace
		, Guideline sixthSpace
		, ConstraintLayout mainRowSecond
		, ConstraintLayout mainRowFirst
		, ConstraintLayout mainRowThird
		, ConstraintLayout mainRowFourth
		, ConstraintLayout mainRowFifth
		) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
		this.secondImageView = secondImageView;
	}

	/**
	 * No getters are declared, so outside code can only set these variables. Reading them is left
	 * to subclasses and classes in this package, since the fields are protected.
	 */
	public abstract void setFragment(@Nullable TagInformationFragment fragment);
	public abstract void setTagViewModel(@Nullable TagViewModel tagViewModel);

}
