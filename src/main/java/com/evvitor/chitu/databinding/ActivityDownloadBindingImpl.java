/*
 * Binds a DownloadViewModel to the download screen and passes it on to the included back toolbar.
 * Unlike the toolbar binding, it keeps one mDirty flag instead of bits. Setting the view model or
 * any change to the four observed fields reruns every binding. executeBindings re-registers the
 * fields, sets the toolbar's view model, and writes the labels, visibility and commands of the two
 * edit buttons. It then runs the toolbar's own pending bindings.
 */
package com.evvitor.chitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvitor.chitu.ui.mine.download.DownloadViewModel;
import com.google.android.material.tabs.TabLayout;
import com.od.adapter.CommonBindingAdapters;
import com.shuangy.syspba.R;

/**
 * Binds DownloadViewModel to activity_download: the included actionbar takes the view model as its
 * toolbar, and each tab's edit button its label, visibility flag and command. Observed fields:
 * 0 editLabel, 1 editLabelSecond, 2 editShownFlag, 3 editHiddenFlag; every change rebinds all.
 */
public class ActivityDownloadBindingImpl extends ActivityDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 the root, 1 the actionbar include, 2 to 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 includes actionbar_back into slot 1, so bindings[1] is the included
        // layout's ActionbarBackBinding rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"actionbar_back"}, new int[]{1}, new int[]{R.layout.actionbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_title_one, 2);
        sViewsWithIds.put(R.id.right_title_two, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;
    private boolean mDirty = true;

    public ActivityDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (ActionbarBackBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (TabLayout) bindings[4]
                , (ViewPager) bindings[5]
        );
        // Registering the include as a contained binding passes its rebind requests up to this
        // binding, so it runs with it.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // The included toolbar is invalidated too, so a full rebind also redraws the title and
        // icons.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since it only runs inside this
        // binding's executeBindings.
        return actionbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            setViewModel((DownloadViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field reporting fieldId 0 marks the whole binding dirty; the slot is not needed
        // because everything is rebound.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared before reading, so a field change during the pass marks the binding
        // dirty again.
        synchronized (this) {
            mDirty = false;
        }
        DownloadViewModel viewModel = mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.editLabel : null);
        updateRegistration(1, viewModel != null ? viewModel.editLabelSecond : null);
        updateRegistration(2, viewModel != null ? viewModel.editShownFlag : null);
        updateRegistration(3, viewModel != null ? viewModel.editHiddenFlag : null);
        // Passing the view model on sets the toolbar's 0x40 bit, and executeBindingsOn at the end
        // applies it in this same pass.
        actionbar.setToolbarViewModel(viewModel);
        TextViewBindingAdapter.setText(rightTitleOne, viewModel != null ? viewModel.editLabel.get() : null);
        TextViewBindingAdapter.setText(rightTitleTwo, viewModel != null ? viewModel.editLabelSecond.get() : null);
        // The flags come straight from the view model's fields; with no view model both buttons
        // get null.
        CommonBindingAdapters.setVisible(rightTitleOne, viewModel != null ? viewModel.editShownFlag.get() : null);
        CommonBindingAdapters.setVisible(rightTitleTwo, viewModel != null ? viewModel.editHiddenFlag.get() : null);
        // Each edit button is bound to its own command: editCommand for the first,
        // editCommandSecond for the second.
        CommonBindingAdapters.onClickCommand(rightTitleOne, viewModel != null ? viewModel.editCommand : null, false);
        CommonBindingAdapters.onClickCommand(rightTitleTwo, viewModel != null ? viewModel.editCommandSecond : null, false);
        executeBindingsOn(actionbar);
    }
}
