/*
 * Binds one exercise row in the track-workouts list to an AdvancedWorkoutsTrackListItemViewModel
 * and an IAdvancedWorkoutsTrackListItemActionsListener. Setters store a variable, set its dirty
 * bit under the lock and request a rebind. executeBindings snapshots the bits, reads the view
 * model, derives visibilities, backgrounds, a tint and the first icon URL, then pushes them to the
 * views. Three click callbacks made in the constructor funnel into _internalCallbackOnClick, which
 * picks a listener method by source id. The check-container and icon-container listeners are
 * attached once, on the first pass; the card's listener is re-applied on every view-model pass
 * together with its clickable state.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.advanced_workouts.BR;
import com.tortevo.mobile.advanced_workouts.R;

public class ListViewItemTrackAdvancedWorkoutsBindingImpl extends ListViewItemTrackAdvancedWorkoutsBinding implements com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9–12 take views that have ids but no bound expressions, so mapBindings can still
        // place them in the array.
        sViewsWithIds.put(R.id.content_root, 9);
        sViewsWithIds.put(R.id.exercise_icon_background, 10);
        sViewsWithIds.put(R.id.header_barrier, 11);
        sViewsWithIds.put(R.id.expanded_container, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ListViewItemTrackAdvancedWorkoutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, 0–12: bound views in 0–8 and the id-only views in 9–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListViewItemTrackAdvancedWorkoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is slot 0, the layout root; each slot is cast to the view type the base
        // constructor expects.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[5]
            );
        this.card.setTag(null);
        this.checkContainer.setTag(null);
        this.exerciseAttributes.setTag(null);
        this.exerciseIcon.setTag(null);
        this.exerciseIconContainer.setTag(null);
        this.exerciseName.setTag(null);
        this.exerciseTagLibrary.setTag(null);
        // mboundView8 has no public field; only this class holds it, and its tint follows the
        // checked state.
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.trainerNote.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it; since 0x4 & 0x6 is nonzero, a full pass both
                // refreshes all view-model values and attaches the fixed listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout lacks the variable.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackListItemActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.advanced_workouts.track.viewmodel.AdvancedWorkoutsTrackListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackListItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, because each click reads mListener at the moment of
            // the tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.advanced_workouts.track.viewmodel.AdvancedWorkoutsTrackListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new view model re-runs every view-model-driven
            // setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a setter that runs mid-pass from
        // being lost; it sets a new bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTag = null;
        java.lang.String viewModelAttributesText = null;
        boolean viewModelIsCheckEnabled = false;
        int colorFromResourceMboundView8 = 0;
        int viewModelNameMaxLines = 0;
        android.graphics.drawable.Drawable viewModelCheckIconBg = null;
        boolean viewModelIsChecked = false;
        boolean viewModelIsExpanded = false;
        java.util.List<java.lang.String> viewModelIcons = null;
        int viewModelPlaceholder = 0;
        java.lang.String viewModelTrainerNotes = null;
        boolean viewModelIsExpandEnabled = false;
        int viewModelIconsSize = 0;
        boolean viewModelHasIcons = false;
        android.graphics.drawable.Drawable trainerNoteBg = null;
        boolean trainerNoteTrainerNotesEmpty = false;
        boolean exerciseAttributesTextEmpty = false;
        boolean exerciseAttributesVisible = false;
        boolean trainerNoteVisible = false;
        java.lang.String viewModelFirstIcon = null;
        java.lang.String exerciseIconViewModelFirstIcon = null;
        android.text.SpannableString exerciseExerciseName = null;

        // The local copy shadows the field so the whole pass works against one view model even if
        // setViewModel runs concurrently.
        com.tortevo.mobile.advanced_workouts.track.viewmodel.AdvancedWorkoutsTrackListItemViewModel mViewModel = this.mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // If the view model is null every value keeps its default: false, 0 or null, so
                // texts clear and the optional views are hidden.
                if (mViewModel != null) {
                    // read viewModel.checked
                    viewModelIsChecked = mViewModel.isChecked();
                    // read viewModel.checkEnabled
                    viewModelIsCheckEnabled = mViewModel.isCheckEnabled();
                    // read viewModel.expandEnabled
                    viewModelIsExpandEnabled = mViewModel.isExpandEnabled();
                    // read viewModel.checkIconBg
                    viewModelCheckIconBg = mViewModel.getCheckIconBg();
                    // read viewModel.expanded
                    viewModelIsExpanded = mViewModel.isExpanded();
                    // read viewModel.name
                    exerciseExerciseName = mViewModel.getName();
                    // read viewModel.tag
                    viewModelTag = mViewModel.getTag();
                    // read viewModel.trainerNotes
                    viewModelTrainerNotes = mViewModel.getTrainerNotes();
                    // read viewModel.placeholder
                    viewModelPlaceholder = mViewModel.getPlaceholder();
                    // read viewModel.nameMaxLines
                    viewModelNameMaxLines = mViewModel.getNameMaxLines();
                    // read viewModel.attributesText
                    viewModelAttributesText = mViewModel.getAttributesText();
                    // read viewModel.icons
                    viewModelIcons = mViewModel.getIcons();
                }

                // These branch bits record which side of the checked and expanded tests was taken;
                // later code tests none of 0x8–0x40, only 0x100.
                if (viewModelIsChecked) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }

                if (viewModelIsExpanded) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

                // read viewModel.checked ? @android:color/white : @color/dark_gray
                colorFromResourceMboundView8 = viewModelIsChecked
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, android.R.color.white)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, R.color.dark_gray);
                // The root's context feeds the drawable factory: expanded rows get
                // getExerciseCountBg, collapsed rows getInactiveTrainerNotesBg.
                android.content.Context context = getRoot().getContext();
                trainerNoteBg = viewModelIsExpanded
                    ? com.tortevo.mobile.advanced_workouts.utils.WorkoutsBrandingDrawableFactory.getExerciseCountBg(context)
                    : com.tortevo.mobile.advanced_workouts.utils.WorkoutsBrandingDrawableFactory.getInactiveTrainerNotesBg(context);
                // read TextUtils.isEmpty(viewModel.trainerNotes)
                trainerNoteTrainerNotesEmpty = android.text.TextUtils.isEmpty(viewModelTrainerNotes);
                // read TextUtils.isEmpty(viewModel.attributesText)
                exerciseAttributesTextEmpty = android.text.TextUtils.isEmpty(viewModelAttributesText);
                // read viewModel.icons.size()
                viewModelIconsSize = (viewModelIcons) == null ? 0 : viewModelIcons.size();

                // read !TextUtils.isEmpty(viewModel.trainerNotes)
                trainerNoteVisible = !trainerNoteTrainerNotesEmpty;
                // read !TextUtils.isEmpty(viewModel.attributesText)
                exerciseAttributesVisible = !exerciseAttributesTextEmpty;
                // read viewModel.icons.size() > 0
                viewModelHasIcons = viewModelIconsSize > 0;

            // For example, icons ["a","b"] give size 2, so hasIcons is true, 0x100 is set and "a"
            // becomes the first icon; an empty list sets 0x80 instead, so get(0) is never called
            // on it.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelHasIcons) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Only the 0x100 branch reads index 0, which keeps an empty list from throwing.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModelIcons != null) {
                    // read viewModel.icons[0]
                    viewModelFirstIcon = viewModelIcons.get(0);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // With no icons, null goes to displayIcon together with viewModelPlaceholder.
                exerciseIconViewModelFirstIcon = viewModelHasIcons ? viewModelFirstIcon : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A card that cannot expand is neither focusable nor clickable; setOnClick still
            // installs mCallback17 but passes the clickable flag as false.
            this.card.setFocusable(viewModelIsExpandEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.card, mCallback17, viewModelIsExpandEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkContainer, viewModelCheckIconBg);
            // The check container's background comes from the view model, and the container is
            // shown only when checking is enabled.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.checkContainer, viewModelIsCheckEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseAttributes, viewModelAttributesText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.exerciseAttributes, exerciseAttributesVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.exerciseIcon, exerciseIconViewModelFirstIcon, viewModelPlaceholder, 0, true);
            // The maximum line count is set before the text is applied, so the name wraps to the
            // view model's limit.
            this.exerciseName.setMaxLines(viewModelNameMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseName, exerciseExerciseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseTagLibrary, viewModelTag);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.trainerNote, trainerNoteBg);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.trainerNote, trainerNoteVisible);
            // setImageTintList exists only from API 21, so on older devices mboundView8 keeps its
            // untinted look.
            if (getBuildSdkInt() >= 21) {

                this.mboundView8.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorFromResourceMboundView8));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These two listeners never change with the view model, so they are set once on the
            // 0x4 first pass.
            this.checkContainer.setOnClickListener(mCallback19);
            this.exerciseIconContainer.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each callback carries the source id given in the constructor; an id outside 1–3 is
        // ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackListItemActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // Copying mListener locally means it cannot become null between the check and the
                // call; taps with no listener do nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCheckExercise();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackListItemActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onExerciseSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackListItemActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onShowGuide();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.expanded false
        flag 4 (0x10L): viewModel.expanded true
        flag 5 (0x20L): viewModel.checked false
        flag 6 (0x40L): viewModel.checked true
        flag 7 (0x80L): viewModel.icons.size() > 0 false
        flag 8 (0x100L): viewModel.icons.size() > 0 true
    flag mapping end*/
}
