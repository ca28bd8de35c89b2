/*
 * Concrete binding for dialog_setting_logout that wires its two unnamed TextViews to click
 * commands on SettingViewModel. setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits under the object lock, reads
 * pushOffCommand and pushOnCommand from the model, and passes them to
 * CommonBindingAdapters.bindCommand. No observable fields are registered, so replacing a command
 * inside an already assigned model does not reach the views until setViewModel or invalidateAll
 * runs again.
 */
package com.evvitor.chitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.od.adapter.CommonBindingAdapters;
import com.od.command.BindingCommand;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.mine.SettingViewModel;

public class DialogSettingLogoutBindingImpl extends DialogSettingLogoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array filled by mapBindings: the message view goes to index 3
    // and the LinearLayout to index 4, after the root and the two bound TextViews at 0 to 2. That
    // is why mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_message, 3);
    sViewsWithIds.put(com.kc.openset.R.id.ll, 4);
  }

  // views
  @NonNull
  public final LinearLayout llRoot;
  @NonNull
  public final TextView tvFirst;
  @NonNull
  public final TextView tvSecond;

  // bit 0: view model changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public DialogSettingLogoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogSettingLogoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        );
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.tvFirst = (TextView) bindings[1];
    this.tvFirst.setTag(null);
    this.tvSecond = (TextView) bindings[2];
    this.tvSecond.setTag(null);
    setRootTag(root);
    // Queues a full rebind so the commands are bound at least once even if no model is ever set;
    // with a null model both TextViews get null commands.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // 3 is the generated id of the viewModel variable and matches the id passed to
    // notifyPropertyChanged below; any other id returns false, telling the caller that this layout
    // has no such variable.
    if (3 == variableId) {
      setViewModel((SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingViewModel viewModel = mViewModel;
    BindingCommand pushOffCommand = null;
    BindingCommand pushOnCommand = null;

    // Mask 0x3 covers both the model-changed bit and the full-rebind bit, so either cause rereads
    // both commands. For example, if setViewModel follows construction before the queued rebind
    // runs, dirtyFlags is 0x2 | 0x1 = 0x3.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.pushOffCommand
          pushOffCommand = viewModel.pushOffCommand;
          // read viewModel.pushOnCommand
          pushOnCommand = viewModel.pushOnCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      CommonBindingAdapters.bindCommand(this.tvFirst, pushOffCommand, false);
      CommonBindingAdapters.bindCommand(this.tvSecond, pushOnCommand, false);
    }
  }
}
