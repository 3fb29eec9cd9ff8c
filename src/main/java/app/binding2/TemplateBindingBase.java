/*
 * Exposes the settings template screen's radio groups, layouts, text views and recycler view as
 * public fields. It also holds the SettingsTemplateFragment and InformationViewModel in protected
 * fields. The constructor takes thirty-seven views and keeps ten of them in final fields.
 * setViewModel, setFragment and setInfoViewModel are left abstract.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.InformationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.SettingsTemplateFragment;

/** 
 * Базовый (автогенерируемый) класс для доступа к data-binding классу фрагмента
 */
@SuppressLint("RestrictedApi")
@SuppressWarnings("ALL")
public abstract class TemplateBindingBase extends ViewDataBinding {
	/**
	 * Holds binding_template_orientation_title, not template_title.
	 */
	public final AppCompatTextView mTitleText;
	/**
	 * Holds binding_template_subtitle_title, not template_subtitle.
	 */
	public final AppCompatTextView mSubtitleText;
	/**
	 * The template radio group. mLayoutTemplate holds binding_template_group_layout.
	 */
	public final RadioGroup mTemplateGroup;
	public final ConstraintLayout mLayoutTemplate;
	/**
	 * Holds binding_template_size_group, and mOrientationGroup below holds
	 * binding_template_orientation_group.
	 */
	public final RadioGroup mSizeGroup;
	public final RadioGroup mOrientationGroup;
	/**
	 * Holds binding_template_title_layout, and mLayoutSubtitle holds
	 * binding_template_subtitle_layout.
	 */
	public final ConstraintLayout mLayoutTitle;
	public final ConstraintLayout mLayoutSubtitle;
	public final RecyclerView mRecyclerView;
	/**
	 * Holds binding_template_groups, the group passed with the start and end buttons.
	 */
	public final RadioGroup mGroupOptions;
	/**
	 * Both variable fields start null. The setters that fill them are abstract.
	 */
	@Nullable
	protected SettingsTemplateFragment mFragment;
	@Nullable
	protected InformationViewModel mInfoViewModel;

	/**
	 * Java requires every final field to be assigned exactly once here, so adding a field means
	 * adding its assignment below.
	 */
	protected TemplateBindingBase(Object _bindingComponent, View _root, int _localFieldCount
			, @NonNull RadioGroup binding_template_group
			, @NonNull RadioButton binding_template_portrait
			, @NonNull AppCompatTextView binding_template_size_name
			, @NonNull RadioButton binding_template_land
			, @NonNull AppCompatImageView imageView2
			, @NonNull AppCompatImageView imageView3
			, @NonNull AppCompatImageView imageView
			, @NonNull ConstraintLayout binding_template_group_layout
			, @NonNull RadioGroup binding_template_size_group
			, @NonNull RadioButton binding_template_size_button1
			, @NonNull RadioButton binding_template_size_button2
			, @NonNull AppCompatTextView binding_template_size_button3
			, @NonNull View binding_template_size_position1
			, @NonNull View binding_template_size_position2
			, @NonNull View binding_template_size_position3
			, @NonNull View binding_template_size_position4
			, @NonNull View binding_template_size_position5
			, @NonNull View binding_template_size_position6
			, @NonNull View binding_template_size_position7
			, @NonNull Guideline guideline11
			, @NonNull Guideline guideline12
			, @NonNull RadioGroup binding_template_orientation_group
			, @NonNull AppCompatTextView template_title
			, @NonNull AppCompatTextView template_subtitle
			, @NonNull AppCompatTextView binding_template_orientation_hint
			, @NonNull AppCompatTextView binding_template_orientation_title
			, @NonNull ConstraintLayout binding_template_title_layout
			, @NonNull RadioButton binding_template_title_one
			, @NonNull RadioButton binding_template_title_none
			, @NonNull AppCompatTextView binding_template_subtitle_title
			, @NonNull ConstraintLayout binding_template_subtitle_layout
			, @NonNull AppCompatTextView binding_template_subtitle_one
			, @NonNull AppCompatTextView binding_template_subtitle_none
			, @NonNull RecyclerView binding_template_recycler_view
			, @NonNull RadioGroup binding_template_groups
			, @NonNull RadioButton binding_template_groups_start
			, @NonNull RadioButton binding_template_groups_end
	) {
		super(_bindingComponent, _root, _localFieldCount);
		// Assignment follows each view's role rather than parameter order. For example, mTitleText
		// takes the orientation title passed twenty-sixth.
		this.mTemplateGroup = binding_template_group;
		this.mLayoutTemplate = binding_template_group_layout;
		this.mSizeGroup = binding_template_size_group;
		this.mOrientationGroup = binding_template_orientation_group;
		this.mTitleText = binding_template_orientation_title;
		this.mLayoutTitle = binding_template_title_layout;
		// initialize the remaining objects
		mSubtitleText = binding_template_subtitle_title;
		mLayoutSubtitle = binding_template_subtitle_layout;
		mRecyclerView = binding_template_recycler_view;
		mGroupOptions = binding_template_groups;
	}

	public abstract void setViewModel(@Nullable MainNavigationViewModel ViewModel);
	public abstract void setFragment(@Nullable SettingsTemplateFragment Fragment);
	public abstract void setInfoViewModel(@Nullable InformationViewModel InfoViewModel);
}
