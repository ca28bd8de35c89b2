/*
 * Concrete binding for dialog_video_delete that turns its two unnamed TextViews into command
 * triggers backed by DownloadVideoViewModel. Setting the model or calling invalidateAll records
 * dirty bits and requests a rebind. executeBindings then takes and clears the bits atomically,
 * reads aboutCommand and userAgreementCommand from the model, and binds the first to tvFirst and
 * the second to tvSecond. Because onFieldChange tracks nothing, the views update only when the
 * model reference is set again or everything is invalidated.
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
import com.evvitor.chitu.ui.mine.download.DownloadVideoViewModel;

public class DialogVideoDeleteBindingImpl extends DialogVideoDeleteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The message view is stored in slot 3 and the LinearLayout in slot 4 of the mapBindings
    // array; slots 0 to 2 hold the root and the two TextViews that are tagged for binding.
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

  public DialogVideoDeleteBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogVideoDeleteBindingImpl(DataBindingComponent bindingComponent, View root,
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
    // Starts with only the full-rebind bit set, so the first executeBindings binds both views even
    // when no model has been assigned yet.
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
    // Only variable id 3 is accepted; the cast throws ClassCastException if a caller passes
    // something other than a DownloadVideoViewModel under that id.
    if (3 == variableId) {
      setViewModel((DownloadVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DownloadVideoViewModel ViewModel) {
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
    DownloadVideoViewModel viewModel = mViewModel;
    BindingCommand userAgreementCommand = null;
    BindingCommand aboutCommand = null;

    // Both commands stay null when the model is null, so a cleared model also clears the click
    // commands on the views.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.userAgreementCommand
          userAgreementCommand = viewModel.userAgreementCommand;
          // read viewModel.aboutCommand
          aboutCommand = viewModel.aboutCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The pairing matters for the dialog's behaviour: aboutCommand drives tvFirst and
      // userAgreementCommand drives tvSecond.
      CommonBindingAdapters.bindCommand(this.tvFirst, aboutCommand, false);
      CommonBindingAdapters.bindCommand(this.tvSecond, userAgreementCommand, false);
    }
  }
}
