/*
 * Binds one selectable feedback type row to a FeedbackTypeItem: the type name, a checkbox and the
 * name's color. Checkbox and color follow the item's selected ObservableField, and the binding is
 * two-way. Checking the box runs checkedChangeListener, which writes the new state into selected.
 * That set fires onFieldChange, marks bit 0x1, and a rebind re-applies checkbox and color.
 * setViewModel and invalidateAll also only set bits and request a rebind.
 */
package com.evvitor.chitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.od.adapter.CommonBindingAdapters;
import com.od.command.BindingCommand;
import com.od.feedback.FeedbackTypeItem;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.FeedbackTypeEntry;

/**
 * DataBindingImpl implementation of ItemFeedbackTypeNewBinding.
 */
public class ItemFeedbackTypeNewBindingImpl extends ItemFeedbackTypeNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 selected changed, 0x2 viewModel replaced, 0x4 full refresh. 0x8 and 0x10 are only
     * set on the local copy inside executeBindings, to record the color branch.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CheckBox mboundView1;
    @NonNull
    public final TextView titleText;

    public ItemFeedbackTypeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root row, the checkbox and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFeedbackTypeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked observable: the selected field, in local slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the checkbox listener. This first pass, run
                // from the constructor, is what makes the box write back to the model.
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
        if (3 == variableId) {
            setViewModel((FeedbackTypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackTypeItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads the type name and click action, and re-registers slot 0 on the new
            // model's selected field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedChanged(ObservableField<Boolean> Selected, int fieldId) {
        // fieldId 0 is the whole-value change from selected.set; other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a change made during the pass set fresh
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        String typeEntryName = null;
        ObservableField<Boolean> viewModelSelected = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        BindingCommand viewModelClickAction = null;
        FeedbackTypeItem viewModel = mViewModel;
        FeedbackTypeEntry viewModelTypeEntry = null;
        Boolean viewModelSelectedGet = null;
        int viewModelSelectedBooleanTypeColorStringTypeColorAndroidDatabindingViewDataBindingWithFallbackViewColorColor333333ViewColorColor666666 = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // typeEntry and clickAction are not observable, so only a new model or a full refresh
            // re-reads them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeEntry
                        viewModelTypeEntry = viewModel.typeEntry;
                        // read viewModel.clickAction
                        viewModelClickAction = viewModel.clickAction;
                    }

                    if (viewModelTypeEntry != null) {
                        // read viewModel.typeEntry.name
                        typeEntryName = viewModelTypeEntry.getName();
                    }
            }

                // This part sits under the 0x7 check, which any dirty bit satisfies, so selected
                // is re-read on every pass.
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // A null model passes null here, which drops the listener from any previous
                // selected field.
                updateRegistration(0, viewModelSelected);

                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }

                // read safeUnbox(viewModel.selected.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if((dirtyFlags & 0x7L) != 0) {
                    // safeUnbox turns a null Boolean into false. A missing model or an unset
                    // selected therefore gives an unchecked box and a color_666666 title, while
                    // true gives color_333333, both resolved through titleText's context.
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read safeUnbox(viewModel.selected.get()) ? @color/color_333333 : @color/color_666666
                viewModelSelectedBooleanTypeColorStringTypeColorAndroidDatabindingViewDataBindingWithFallbackViewColorColor333333ViewColorColor666666 = ((androidDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) ? (getColorFromResource(titleText, R.color.color_333333)) : (getColorFromResource(titleText, R.color.color_666666)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole row, not only the checkbox, carries the click action.
            CommonBindingAdapters.bindOnClick(this.mboundView0, viewModelClickAction, false);
            TextViewBindingAdapter.setText(this.titleText, typeEntryName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: selected.set(true) sets 0x1. Only this block runs, checking the box and
            // switching the title color; the name text and click handler are left untouched.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidDatabindingViewDataBindingSafeUnboxViewModelSelectedGet);
            this.titleText.setTextColor(viewModelSelectedBooleanTypeColorStringTypeColorAndroidDatabindingViewDataBindingWithFallbackViewColorColor333333ViewColorColor666666);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // With null as the first listener, no plain OnCheckedChangeListener is attached. Each
            // check change is reported only through checkedChangeListener.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedChangeListener);
        }
    }
    /**
     * Inverse side of the checkbox binding: copies isChecked into viewModel.selected. If the model
     * or its selected field is null, it does nothing and the state stays only in the checkbox.
     */
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selected.get()
            //         is viewModel.selected.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // viewModel.selected
            ObservableField<Boolean> viewModelSelected = null;
            // viewModel
            FeedbackTypeItem viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selected != null
            boolean viewModelSelectedJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelected = viewModel.selected;

                viewModelSelectedJavaLangObjectNull = (viewModelSelected) != (null);
                if (viewModelSelectedJavaLangObjectNull) {




                    // This set notifies the slot-0 listener, which marks 0x1 and schedules a pass
                    // that writes the same value back to the checkbox and recolors the title.
                    viewModelSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
}
