/*
 * Resolves the edit-exercise layout's views into slots, copies text, icons and visibility from the
 * view model into them, and routes three clicks to the actions listener. State moves through one
 * dirty-flag mask. setViewModel and invalidateAll raise bits and request a rebind, and
 * executeBindings later snapshots and clears the mask, reads every view-model property together
 * and pushes the values to the views. The listener is never copied into a view: each click reads
 * mListener when it arrives, so replacing the listener needs no view update. The click listeners
 * and the window-insets call are applied only when invalidateAll has run.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.advanced_workouts.BR;
import com.tortevo.mobile.advanced_workouts.R;

public class ActivityAdvancedEditExerciseBindingImpl extends ActivityAdvancedEditExerciseBinding implements com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to slots 16 to 22 of the 23-slot
        // array. Slots 0 to 15 hold the views that do have expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.icon_bg, 17);
        sViewsWithIds.put(R.id.exercise_icon, 18);
        sViewsWithIds.put(R.id.energy, 19);
        sViewsWithIds.put(R.id.duration, 20);
        sViewsWithIds.put(R.id.distance_hint, 21);
        sViewsWithIds.put(R.id.dynamic_content, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * All three click listeners are built once in the constructor and attached in executeBindings;
     * they call back into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the root into a 23-element array, and the private constructor reads views
     * from it by index.
     */
    public ActivityAdvancedEditExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancedEditExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed in the parent's parameter order. For example, slot 15 becomes
        // btnEnabledSaveExercise, and the id-mapped slots 16 to 22 become scroll, iconBg,
        // exerciseIcon and the other views without expressions.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // The tags on these views were only needed for mapBindings to find them, so each tag is
        // cleared once the view is stored.
        this.btnEnabledSaveExercise.setTag(null);
        this.calories.setTag(null);
        this.date.setTag(null);
        this.distance.setTag(null);
        this.energyContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.sourceName.setTag(null);
        this.time.setTag(null);
        // Tags the root with this binding so that the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 2);
        // The number given with this is matched against sourceId in _internalCallbackOnClick: 1
        // for the favourite icon, 2 for the delete icon, 3 for the save button.
        mCallback48 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x4. Because 0x6 includes 0x4, the first
        // executeBindings both wires listeners and insets and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.advanced_workouts.history.edit.adapter.listeners.IAdvancedWorkoutsEditExerciseActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.advanced_workouts.history.edit.adapter.viewmodel.AdvancedWorkoutsEditExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only 0x1, and executeBindings tests only 0x4 and 0x6, so the rebind requested here
     * changes no view. The new listener takes effect because click handling reads mListener at
     * click time. Observers of BR.listener are also notified.
     */
    public void setListener(@Nullable com.tortevo.mobile.advanced_workouts.history.edit.adapter.listeners.IAdvancedWorkoutsEditExerciseActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Raises 0x2, which the 0x6 test catches, so the next pass re-reads every view-model property.
     * With null, that pass passes null for all texts and the drawable, false for every boolean,
     * and INVISIBLE for the two icons.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.advanced_workouts.history.edit.adapter.viewmodel.AdvancedWorkoutsEditExerciseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Reads and zeroes the mask under the same lock the setters use, so bits raised while this
        // pass runs are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaloriesString = null;
        java.lang.String viewModelTimeString = null;
        boolean viewModelIsDeletable = false;
        int viewModelIsDeletableViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelFavIconVisible = false;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelName = null;
        boolean stringUtilIsEmptyViewModelSourceNameInt4Int0 = false;
        java.lang.String viewModelSourceName = null;
        boolean stringUtilIsEmptyViewModelTimeStringInt3Int0 = false;
        int viewModelFavIconVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean stringUtilIsEmptyViewModelDistanceStringInt5Int0 = false;
        java.lang.String viewModelDistanceString = null;
        android.graphics.drawable.Drawable viewModelFavoriteIcon = null;
        boolean viewModelIsTopBarVisible = false;
        boolean viewModelIsEditable = false;

        boolean stringUtilIsEmptyViewModelCaloriesStringInt6 = false;
        // A local copy, so the whole pass works on one view model even if setViewModel is called
        // meanwhile.
        com.tortevo.mobile.advanced_workouts.history.edit.adapter.viewmodel.AdvancedWorkoutsEditExerciseViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model every value keeps its default: null strings, false booleans
            // and a null drawable.
            if (viewModel != null) {
                // read viewModel.caloriesString
                viewModelCaloriesString = viewModel.getCaloriesString();
                // read viewModel.timeString
                viewModelTimeString = viewModel.getTimeString();
                // read viewModel.isEditable
                viewModelIsEditable = viewModel.isEditable();
                // read viewModel.isDeletable
                viewModelIsDeletable = viewModel.isDeletable();
                // read viewModel.favIconVisible
                viewModelFavIconVisible = viewModel.getFavIconVisible();
                // read viewModel.date
                viewModelDate = viewModel.getDate();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.sourceName
                viewModelSourceName = viewModel.getSourceName();
                // read viewModel.isTopBarVisible
                viewModelIsTopBarVisible = viewModel.isTopBarVisible();
                // read viewModel.distanceString
                viewModelDistanceString = viewModel.getDistanceString();
                // read viewModel.favoriteIcon
                viewModelFavoriteIcon = viewModel.getFavoriteIcon();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsDeletable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelFavIconVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.getCaloriesString())
            stringUtilIsEmptyViewModelCaloriesStringInt6 = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelCaloriesString);
            // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.getTimeString())
            stringUtilIsEmptyViewModelTimeStringInt3Int0 = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelTimeString);
            // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.getDistanceString())
            stringUtilIsEmptyViewModelDistanceStringInt5Int0 = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelDistanceString);
            // read (viewModel.isDeletable) ? (View.VISIBLE) : (View.INVISIBLE)
            viewModelIsDeletableViewVISIBLEViewINVISIBLE = ((viewModelIsDeletable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.getSourceName())
            stringUtilIsEmptyViewModelSourceNameInt4Int0 = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelSourceName);
            // read (viewModel.favIconVisible) ? (View.VISIBLE) : (View.INVISIBLE)
            viewModelFavIconVisibleViewVISIBLEViewINVISIBLE = ((viewModelFavIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read !com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.getTimeString())
            stringUtilIsEmptyViewModelTimeStringInt3Int0 = !stringUtilIsEmptyViewModelTimeStringInt3Int0;
            // read !com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.getDistanceString())
            stringUtilIsEmptyViewModelDistanceStringInt5Int0 = !stringUtilIsEmptyViewModelDistanceStringInt5Int0;
            // read !com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.getSourceName())
            stringUtilIsEmptyViewModelSourceNameInt4Int0 = !stringUtilIsEmptyViewModelSourceNameInt4Int0;
            // read !com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.getCaloriesString())
            stringUtilIsEmptyViewModelCaloriesStringInt6 = !stringUtilIsEmptyViewModelCaloriesStringInt6;
        }
        // Only invalidateAll sets 0x4, so the click listeners and the insets call on mboundView0
        // are applied on the first pass and after each invalidateAll, not on each setViewModel.
        if ((dirtyFlags & 0x4L) != 0) {

            // Save button gets the id-3 listener (update), mboundView2 the id-1 listener
            // (favourite) and mboundView3 the id-2 listener (delete).
            this.btnEnabledSaveExercise.setOnClickListener(mCallback48);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.mboundView0, false, true);
            this.mboundView2.setOnClickListener(mCallback46);
            this.mboundView3.setOnClickListener(mCallback47);
        }
        // By this point the four stringUtilIsEmpty booleans hold the negated isEmpty result. So
        // energyContainer, mboundView10, mboundView8 and sourceName receive true when
        // TextUtils.isEmpty reports the distance, time, calories or source-name string,
        // respectively, as not empty.
        if ((dirtyFlags & 0x6L) != 0) {

            // The save button and mboundView14 both follow isEditable.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.btnEnabledSaveExercise, viewModelIsEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calories, viewModelCaloriesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, viewModelDistanceString);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.energyContainer, stringUtilIsEmptyViewModelDistanceStringInt5Int0);
            // mboundView1 and mboundView4 both follow isTopBarVisible.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView1, viewModelIsTopBarVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView10, stringUtilIsEmptyViewModelTimeStringInt3Int0);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView14, viewModelIsEditable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelFavoriteIcon);
            // Both icons are set directly with View.INVISIBLE rather than through visible, so they
            // keep their space in the layout when hidden.
            this.mboundView2.setVisibility(viewModelFavIconVisibleViewVISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(viewModelIsDeletableViewVISIBLEViewINVISIBLE);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView4, viewModelIsTopBarVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView8, stringUtilIsEmptyViewModelCaloriesStringInt6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            // sourceName receives both its text and its visibility, the latter taken from whether
            // that same text is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceName, viewModelSourceName);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.sourceName, stringUtilIsEmptyViewModelSourceNameInt4Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTimeString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.advanced_workouts.history.edit.adapter.listeners.IAdvancedWorkoutsEditExerciseActionsListener listener = mListener;
        // listener != null
        boolean listenerOnUpdateExerciseJavaLangObjectNull = false;



        // Chooses the action from the id its click listener was created with. Each case acts only
        // when the listener is non-null, so clicks before setListener do nothing.
        switch(sourceId) {
            // Delete icon (mboundView3): re-reads mListener before calling onDeleteExercise.
            case 2: {
                // listener
                listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onDeleteExercise();
                }
                break;
            }
            // Save button: uses the listener read at the top of the method to call
            // onUpdateExercise.
            case 3: {
                // listener != null
                listenerOnUpdateExerciseJavaLangObjectNull = (listener) != (null);
                if (listenerOnUpdateExerciseJavaLangObjectNull) {



                    listener.onUpdateExercise();
                }
                break;
            }
            // Favourite icon (mboundView2): re-reads mListener before calling onToogleFavorite.
            case 1: {
                // listener
                listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onToogleFavorite();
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
        flag 3 (0x8L): viewModel.favIconVisible ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.favIconVisible ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.isDeletable ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.isDeletable ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
