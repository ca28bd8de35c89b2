/*
 * Pushes ExtenSionRecordViewModel state into the record list, the empty-state text, the error
 * panel, the retry button and the included header. Changes arrive through setViewModel or through
 * observable callbacks routed by onFieldChange, and each of them ORs one bit into mDirtyFlags.
 * executeBindings then takes and clears those bits and refreshes only the views whose mask
 * overlaps them. While doing so it re-registers listeners on whatever observables the current view
 * model holds. The included header binding is invalidated, given the lifecycle owner and executed
 * together with this one, so both stay in step.
 */
package com.evvitor.chitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers;
import com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter;
import com.od.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.od.extension.ExtensionRecordItemViewModel;
import com.od.adapter.CommonBindingAdapters;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.mine.share.ExtenSionRecordViewModel;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;

public class ActivityExtensionRecordBindingImpl extends ActivityExtensionRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are seven binding slots in all. Slot 5, under the root at index 0, is filled by the
    // included actionbar_back layout and becomes the actionbar field.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"actionbar_back"},
        new int[] {5},
        new int[] {R.layout.actionbar_back});
    // Only the empty text view is found by id, and it lands in slot 6; slots 1 to 4 are the views
    // read in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 6);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final RecyclerView mboundView1;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final RelativeLayout mboundView3;
  @NonNull
  public final Button mboundView4;

  /**
   * mapBindings walks the inflated tree once and returns the seven-slot array that the next
   * constructor consumes.
   */
  public ActivityExtensionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityExtensionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are four local fields, matching ids 0 to 3 in onFieldChange: the list, the two boolean
    // fields and the header binding.
    super(bindingComponent, root, 4
      , (ActionbarBackBinding) bindings[5]
      , (TextView) bindings[6]
      );
    // Registers the header as a child binding, so it is treated as part of this one.
    setContainedBinding(this.actionbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each bound view's lookup tag is cleared once the view has been taken from the slot array.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks the whole binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
        // executeBindings includes it, so the next pass recomputes every view, including the
        // one-time layout manager setup.
        mDirtyFlags = 0x20L;
    }
    // The header is invalidated too, so its values are recomputed in the same refresh.
    actionbar.invalidateAll();
    requestRebind();
  }

  /**
   * True while either this binding or the included header has changes not yet applied.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (actionbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Variable id 3 is the viewModel. Any other id is rejected with false, so a generic caller can
   * tell that the variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((ExtenSionRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExtenSionRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 overlaps every view-model mask (0x31, 0x30, 0x32, 0x34), so a new view model
        // refreshes all dependent views.
        mDirtyFlags |= 0x10L;
    }
    // Uses the same id 3 that setVariable accepts, so observers of this binding see the viewModel
    // change.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included header uses the same lifecycle owner as this binding.
    this.actionbar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Dispatches on the registration slot: 0 is the list, 1 is showError, 2 is showEmpty and 3 is
   * the header. An unknown slot returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeList((ObservableArrayList<ExtensionRecordItemViewModel>) object, fieldId);
      case 1 :
        return onChangeBooleanFieldF((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeBooleanFieldG((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onChangeActionbar((ActionbarBackBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Each onChange method sets only its own bit and returns true when fieldId is 0; any other
   * fieldId returns false and leaves the dirty bits unchanged.
   */
  public final boolean onChangeList(ObservableArrayList<ExtensionRecordItemViewModel> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBooleanFieldF(ObservableField<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBooleanFieldG(ObservableField<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeActionbar(ActionbarBackBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Example: showEmpty changes, so onChangeBooleanFieldG sets 0x4. Here 0x4 passes the 0x37 and
   * 0x34 tests but not 0x31, 0x30 or 0x32, so only showEmpty is re-read and only the empty text's
   * visibility is updated.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared together under the lock, so a bit set by a change during this
    // pass stays for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelShowEmptyJavaLangObjectNull = null;
    ToolbarViewModel viewModelSelf = null;
    ObservableField<Boolean> viewModelShowEmpty = null;
    Boolean viewModelShowErrorGet = null;
    ItemBinding viewModelItemBinding = null;
    BindingCommand viewModelRefreshCommand = null;
    ObservableArrayList<ExtensionRecordItemViewModel> viewModelObservableList = null;
    ObservableField<Boolean> viewModelShowError = null;
    ExtenSionRecordViewModel viewModel = mViewModel;

    // The view model is read only if a bit covering its members is set; with a null viewModel
    // every local below stays null.
    if ((dirtyFlags & 0x37L) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.observableList
          viewModelObservableList = viewModel.observableList;
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
        }
        // Called even when viewModel is null, so a listener on a previous list is dropped when the
        // list or the view model is replaced.
        updateRegistration(0, viewModelObservableList);
      }
      if ((dirtyFlags & 0x30L) != 0) {

        if (viewModel != null) {
          // read viewModel.self
          viewModelSelf = viewModel.self;
          // read viewModel.refreshCommand
          viewModelRefreshCommand = viewModel.refreshCommand;
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (viewModel != null) {
            // read viewModel.showError
            viewModelShowError = viewModel.showError;
          }
          updateRegistration(1, viewModelShowError);


          // get() may yield null; the value is passed unchanged to setVisible.
          if (viewModelShowError != null) {
            // read viewModel.showError.get()
            viewModelShowErrorGet = viewModelShowError.get();
          }
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            // read viewModel.showEmpty
            viewModelShowEmpty = viewModel.showEmpty;
          }
          updateRegistration(2, viewModelShowEmpty);


          if (viewModelShowEmpty != null) {
            // read viewModel.showEmpty.get()
            viewModelShowEmptyJavaLangObjectNull = viewModelShowEmpty.get();
          }
      }
    }
    // The header view model and the retry button's click command are refreshed only when the view
    // model is replaced or everything is invalidated, because neither is observed here.
    if ((dirtyFlags & 0x30L) != 0) {

      this.actionbar.setToolbarViewModel(viewModelSelf);
      CommonBindingAdapters.onClickCommand(this.mboundView4, viewModelRefreshCommand, false);
    }
    // The layout manager depends on no variable, so it is set only on the full-invalidate bit
    // 0x20.
    if ((dirtyFlags & 0x20L) != 0) {

      ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.defaultManager());
    }
    // The adapter gets the current item binding and list whenever the list or view model changes;
    // the remaining arguments are passed as null.
    if ((dirtyFlags & 0x31L) != 0) {

      BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // mboundView2 follows showEmpty and mboundView3 follows showError, each using the value read
      // above.
      CommonBindingAdapters.setVisible(this.mboundView2, viewModelShowEmptyJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      CommonBindingAdapters.setVisible(this.mboundView3, viewModelShowErrorGet);
    }
    // Runs the header's pending bindings last, after its toolbar view model has been set above.
    executeBindingsOn(actionbar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.observableList
      flag 1 (0x2L): viewModel.showError
      flag 2 (0x4L): viewModel.showEmpty
      flag 3 (0x8L): actionbar
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
