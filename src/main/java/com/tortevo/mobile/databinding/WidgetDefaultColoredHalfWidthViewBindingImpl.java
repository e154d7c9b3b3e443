/*
 * Binds a half-width coloured dashboard widget card to a DefaultWidgetViewModel and a
 * DefaultWidgetActionsListener. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads every view-model property once, and
 * pushes the texts, one shared text colour, visibility, the background drawable and the icon onto
 * the views. The card's click handler is attached only on a full invalidation and forwards to
 * whichever listener is current at click time, so replacing the listener needs no view update.
 */
package com.tortevo.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetActionsListener;
import com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel;
import com.tortevo.mobile.generated.callback.OnClickListener;

public class WidgetDefaultColoredHalfWidthViewBindingImpl extends WidgetDefaultColoredHalfWidthViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no bound expression. mapBindings puts them in slots 9 and 10,
     * after the tagged views in slots 0–8, which makes the 11-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_action_placeholder, 9);
        sViewsWithIds.put(R.id.icon_placeholder, 10);
    }
    // callbacks
    private final View.OnClickListener mCallback9;

    public WidgetDefaultColoredHalfWidthViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views by slot. The private
        // constructor casts each slot, so a view whose type does not match its slot fails here
        // with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WidgetDefaultColoredHalfWidthViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[3]
            , (ImageView) bindings[4]
            , (Group) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (MaterialTextView) bindings[9]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[8]
            , (MaterialTextView) bindings[2]
            , (MaterialCardView) bindings[0]
            );
        // Clears the tags that mapBindings used to locate the bound views; the untagged slots 9
        // and 10 are left alone.
        this.abbreviation.setTag(null);
        this.action.setTag(null);
        this.actionChevron.setTag(null);
        this.actionGroup.setTag(null);
        this.contentContainer.setTag(null);
        this.icon.setTag(null);
        this.lockIcon.setTag(null);
        this.title.setTag(null);
        this.widgetContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Replaces the all-ones field initializer with the full-rebind bit, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings: 0x4 & 0x6 is non-zero, so view-model
                // values are bound, and the 0x4 test attaches the click handler. Earlier bits are
                // overwritten, which loses nothing because the full pass rereads both fields.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to the listener and 9 to the view model. A value of the wrong type throws
        // ClassCastException. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (4 == variableId) {
            setListener((DefaultWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((DefaultWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(DefaultWidgetActionsListener Listener) {
        // Bit 0x1 matches neither mask in executeBindings, so no view changes. The click callback
        // simply reads the new value when it fires.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(DefaultWidgetViewModel ViewModel) {
        // Bit 0x2 lies inside the 0x6 mask, so the next pass rereads every view-model property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so changes inside the view model appear only after
        // setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAbbreviation = null;
        int viewModelTextColor = 0;
        boolean viewModelIsAbbreviationVisible = false;
        int viewModelIsIconVisibleViewVISIBLEViewINVISIBLE = 0;
        String viewModelActionText = null;
        int viewModelIconRes = 0;
        DefaultWidgetViewModel viewModel = mViewModel;
        Drawable viewModelColorBackgroundDrawable = null;
        String viewModelTitle = null;
        String viewModelIconUrl = null;
        boolean viewModelIsActionTextVisible = false;
        boolean viewModelIsIconVisible = false;
        int viewModelIsAbbreviationVisibleViewVISIBLEViewINVISIBLE = 0;

        // Example: after only setListener the flags are 0x1, and 0x1 & 0x6 is 0, so reading and
        // applying view-model values are both skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every local keeps its default: null strings and drawable,
                // colour 0, and false flags that become INVISIBLE.
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.isAbbreviationVisible
                    viewModelIsAbbreviationVisible = viewModel.isAbbreviationVisible();
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                    // read viewModel.isActionTextVisible
                    viewModelIsActionTextVisible = viewModel.isActionTextVisible();
                    // read viewModel.colorBackgroundDrawable
                    viewModelColorBackgroundDrawable = viewModel.getColorBackgroundDrawable();
                    // read viewModel.isIconVisible
                    viewModelIsIconVisible = viewModel.isIconVisible();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.actionText
                    viewModelActionText = viewModel.getActionText();
                    // read viewModel.abbreviation
                    viewModelAbbreviation = viewModel.getAbbreviation();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsAbbreviationVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsIconVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isAbbreviationVisible ? View.VISIBLE : View.INVISIBLE
                viewModelIsAbbreviationVisibleViewVISIBLEViewINVISIBLE = viewModelIsAbbreviationVisible ? View.VISIBLE : View.INVISIBLE;
                // read viewModel.isIconVisible ? View.VISIBLE : View.INVISIBLE
                viewModelIsIconVisibleViewVISIBLEViewINVISIBLE = viewModelIsIconVisible ? View.VISIBLE : View.INVISIBLE;
        }
        // One textColor value colours the abbreviation, action and title, is passed to
        // displayIcon, and from API 21 tints the chevron and lock icon. INVISIBLE, not GONE, keeps
        // a hidden icon's or abbreviation's layout space.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.abbreviation, viewModelAbbreviation);
            // read viewModel.textColor
            this.abbreviation.setTextColor(viewModelTextColor);
            // read viewModel.isAbbreviationVisible ? View.VISIBLE : View.INVISIBLE
            this.abbreviation.setVisibility(viewModelIsAbbreviationVisibleViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.action, viewModelActionText);
            // read viewModel.textColor
            this.action.setTextColor(viewModelTextColor);
            // read viewModel.isActionTextVisible
            CustomBindingsAdapter.visible(this.actionGroup, viewModelIsActionTextVisible);

            ViewBindingAdapter.setBackground(this.contentContainer, viewModelColorBackgroundDrawable);
            // read viewModel.isIconVisible ? View.VISIBLE : View.INVISIBLE
            this.icon.setVisibility(viewModelIsIconVisibleViewVISIBLEViewINVISIBLE);
            // read viewModel.iconRes, viewModel.textColor
            CustomBindingsAdapter.displayIcon(this.icon, viewModelIconUrl, viewModelIconRes, viewModelTextColor);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            // read viewModel.textColor
            this.title.setTextColor(viewModelTextColor);
            // setImageTintList exists only from API 21, so on older devices both images keep their
            // current tint.
            if (getBuildSdkInt() >= 21) {

                // read viewModel.textColor
                actionChevron.setImageTintList(Converters.convertColorToColorStateList(viewModelTextColor));
                // read viewModel.textColor
                lockIcon.setImageTintList(Converters.convertColorToColorStateList(viewModelTextColor));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.widgetContainer.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // The listener is read when the click happens, so a null listener turns the click into a
        // no-op.
        DefaultWidgetActionsListener listener = mListener;
        
        boolean javaLangObjectNull = false;
        
        // listener.onWidgetSelected()

        javaLangObjectNull = (listener) != (null);
        if (javaLangObjectNull) {

            listener.onWidgetSelected();
        }
        
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
        flag 3 (0x4L): viewModel.isAbbreviationVisible ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x5L): viewModel.isAbbreviationVisible ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x6L): viewModel.isIconVisible ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x7L): viewModel.isIconVisible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    //end
}
