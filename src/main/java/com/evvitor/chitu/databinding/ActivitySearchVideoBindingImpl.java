/*
 * Binds a search screen's views to a SearchContentVideoViewModel through a bitmask of dirty flags.
 * Each observable in the view model that the binding watches is registered under a local id from 0
 * to 9, and a change to one sets its own bit. A new view model sets 0x400 and a full invalidate
 * sets 0x800. executeBindings takes a snapshot of the bits and clears them under the lock. It then
 * rereads only the view-model values whose mask matches, moves listeners with updateRegistration,
 * and pushes text, visibility, click commands and list adapters onto the views. The search box is
 * two-way: text the user types flows back into keyword through searchTextListener.
 */
package com.evvitor.chitu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.od.command.BindingCommand;
import com.common.edittext.EditTextBindingAdapters;
import com.od.search.SearchHotItem;
import com.od.search.SearchVideoItem;
import com.od.adapter.CommonBindingAdapters;
import com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers;
import com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.search.SearchContentVideoViewModel;

public class ActivitySearchVideoBindingImpl extends ActivitySearchVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings only fills the views of this layout.
        sIncludes = null;
        // Maps view ids to slots in the 16-entry bindings array, so the tab layout, view pager and
        // ad view land at indices 13, 14 and 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.vp_content, 14);
        sViewsWithIds.put(R.id.layout_adView, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final ImageView ivSearchIcon;
    @NonNull
    public final RecyclerView rvSearchVideo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout llSearchTag;
    @NonNull
    public final RelativeLayout rlLoading;
    @NonNull
    public final RelativeLayout rlFooter;
    @NonNull
    public final RecyclerView rvSearchResult;
    @NonNull
    public final LinearLayout llEmptyView;
    @NonNull
    public final RelativeLayout rlHistoryLayout;
    // writes the search box text back into the view model's keyword
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text as a String.
            String searchText = TextViewBindingAdapter.getTextString(etSearch);
            // Copies the field once so the null check and the write below see the same view model.
            SearchContentVideoViewModel viewModel = mViewModel;
            // With no view model or no keyword field, the typed text is simply dropped.
            if (viewModel != null) {
                ObservableField<String> viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    viewModelKeyword.set(searchText);
                }
            }
        }
    };

    public ActivitySearchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 16 slots, indices 0–15, which the cast list below indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySearchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the count of local observables, matching the ids 0–9 handled in
        // onFieldChange, plus the six views the parent class stores.
        super(bindingComponent, root, 10
            , (com.evvitor.chitu.widgets.ClearableEditText) bindings[1]
            , (com.evvitor.chitu.widgets.FlowLayout2) bindings[11]
            , (com.evvitor.chitu.widgets.LimitLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Each view's tag is cleared after mapBindings has used it to find the view, leaving
        // setTag free for other code.
        this.etSearch.setTag(null);
        this.flSearchHistory.setTag(null);
        this.llSearchResult.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivSearchIcon = (ImageView) bindings[10];
        this.ivSearchIcon.setTag(null);
        this.rvSearchVideo = (RecyclerView) bindings[12];
        this.rvSearchVideo.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.llSearchTag = (LinearLayout) bindings[4];
        this.llSearchTag.setTag(null);
        this.rlLoading = (RelativeLayout) bindings[5];
        this.rlLoading.setTag(null);
        this.rlFooter = (RelativeLayout) bindings[6];
        this.rlFooter.setTag(null);
        this.rvSearchResult = (RecyclerView) bindings[7];
        this.rvSearchResult.setTag(null);
        this.llEmptyView = (LinearLayout) bindings[8];
        this.llEmptyView.setTag(null);
        this.rlHistoryLayout = (RelativeLayout) bindings[9];
        this.rlHistoryLayout.setTag(null);
        // Links the root view to this binding so the library can look the binding up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; this also replaces the all-ones start value of
        // mDirtyFlags with 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is part of every mask in executeBindings, so it
                // alone forces every value to be reread and every view to be set.
                mDirtyFlags = 0x800L;
        }
        // Queues the rebind; the work happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the flags.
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
        // Id 3 is the viewModel variable, the same id setViewModel announces; any other id returns
        // false so the caller knows it was not taken.
        if (3 == variableId) {
            setViewModel((com.evvitor.chitu.ui.search.SearchContentVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchContentVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask except the 0x800-only block, so a new model causes every
            // field to be reread and every listener to be registered again.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the viewModel property changed before the rebind is
        // queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration for that observable, for example 2
        // for hotSearchItems and 9 for extendItems; unknown ids return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSearchList((androidx.databinding.ObservableList<com.od.search.SearchHotItem>) object, fieldId);
            case 3 :
                return onChangeResultVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeHistoryVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEmptyFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLoadingFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSearchLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVideoList((androidx.databinding.ObservableList<com.od.search.SearchVideoItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHistoryEmpty(androidx.databinding.ObservableBoolean ViewModelHistoryEmpty, int fieldId) {
        // Reacts only to fieldId 0, the whole-value change an ObservableBoolean reports on set;
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs to local id 0, which executeBindings registers on
                    // historyVisible.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchList(androidx.databinding.ObservableList<com.od.search.SearchHotItem> ViewModelHotSearchItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Lists also report their changes with fieldId 0, so any edit of
                    // hotSearchItems marks bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultVisible(androidx.databinding.ObservableBoolean ViewModelNoResultVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHistoryVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHistoryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasHotSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyExtendWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchLoading(androidx.databinding.ObservableBoolean ViewModelHotSearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVideoList(androidx.databinding.ObservableList<com.od.search.SearchVideoItem> ViewModelExtendItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 is the one set by extendItems changes; it is read through mask
                    // 0xe00 when the result list's adapter is refreshed.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a change that arrives during this
        // pass sets fresh bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so the whole pass uses one view model even if setViewModel runs meanwhile.
        SearchContentVideoViewModel viewModel = mViewModel;
        ItemBinding viewModelExtendItemBinding = null;
        boolean viewModelHotSearchVisibleGet = false;
        java.lang.String viewModelSearchButtonTextGet = null;
        java.lang.Boolean viewModelIsLoadingExtendGet = null;
        ObservableList<SearchVideoItem> viewModelExtendItems = null;
        boolean notViewModelHasHotSearchGet = false;
        ObservableList<SearchHotItem> viewModelHotSearchItems = null;
        int viewModelNoResultVisibleViewVISIBLEViewGONE = 0;
        BindingCommand viewModelShowLoadingCommand = null;
        BindingCommand<String> viewModelTextChangeCommand = null;
        java.lang.String viewModelKeywordGet = null;
        int viewModelHistoryVisibleViewVISIBLEViewGONE = 0;
        BindingCommand viewModelSearchCommand = null;
        BindingCommand viewModelHideKeyboardCommand = null;
        ItemBinding viewModelHotSearchItemBinding = null;
        java.lang.Boolean viewModelHasHotSearchGet = null;
        java.lang.Boolean viewModelEmptyExtendWordsGet = null;

        // 0xfff covers all twelve bits; when none are set nothing is read, and the locals keep
        // their defaults.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Mask 0xc01 means historyVisible changed, the model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableBoolean viewModelHistoryVisible = null;
                if (viewModel != null) {
                    // read ViewModel.historyVisible
                    viewModelHistoryVisible = viewModel.historyVisible;
                }
                // Moves the id-0 listener onto this observable; a null model passes null, which
                // drops the listener.
                updateRegistration(0, viewModelHistoryVisible);

                boolean viewModelHistoryVisibleGet = false;
                if (viewModelHistoryVisible != null) {
                    // read ViewModel.historyVisible.get()
                    viewModelHistoryVisibleGet = viewModelHistoryVisible.get();
                }
            if((dirtyFlags & 0xc01L) != 0) {
                if(viewModelHistoryVisibleGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read ViewModel.historyVisible.get() ? View.VISIBLE : View.GONE
                viewModelHistoryVisibleViewVISIBLEViewGONE = ((viewModelHistoryVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.hotSearchItemBinding
                    viewModelHotSearchItemBinding = viewModel.hotSearchItemBinding;
                    // read ViewModel.hotSearchItems
                    viewModelHotSearchItems = viewModel.hotSearchItems;
                }
                // Id 2 watches the hot list itself; the item binding is a plain field and is only
                // reread when bit 0x400 or 0x800 is set.
                updateRegistration(2, viewModelHotSearchItems);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> viewModelKeyword = null;
                if (viewModel != null) {
                    // read ViewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // Id 1 listens to keyword, the same field searchTextListener writes into.
                updateRegistration(1, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read ViewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableBoolean viewModelNoResultVisible = null;
                if (viewModel != null) {
                    // read ViewModel.noResultVisible
                    viewModelNoResultVisible = viewModel.noResultVisible;
                }
                // Id 3 watches noResultVisible, which drives llSearchResult's visibility.
                updateRegistration(3, viewModelNoResultVisible);

                boolean viewModelNoResultVisibleGet = false;
                if (viewModelNoResultVisible != null) {
                    // read ViewModel.noResultVisible.get()
                    viewModelNoResultVisibleGet = viewModelNoResultVisible.get();
                }
            if((dirtyFlags & 0xc08L) != 0) {
                if(viewModelNoResultVisibleGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read ViewModel.noResultVisible.get() ? View.VISIBLE : View.GONE
                viewModelNoResultVisibleViewVISIBLEViewGONE = ((viewModelNoResultVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Commands are plain fields with no listener, so they are only picked up when the
            // model is replaced or everything is invalidated; with a null model they stay null.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // read ViewModel.textChangeCommand
                viewModelTextChangeCommand = viewModel.textChangeCommand;
                // read ViewModel.hideKeyboardCommand
                viewModelHideKeyboardCommand = viewModel.hideKeyboardCommand;
                // read ViewModel.showLoadingCommand
                viewModelShowLoadingCommand = viewModel.showLoadingCommand;
                // read ViewModel.searchCommand
                viewModelSearchCommand = viewModel.searchCommand;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<Boolean> viewModelIsLoadingExtend = null;
                if (viewModel != null) {
                    // read ViewModel.isLoadingExtend
                    viewModelIsLoadingExtend = viewModel.isLoadingExtend;
                }
                // Id 4 watches isLoadingExtend, whose boxed value later controls flSearchHistory
                // and rlHistoryLayout.
                updateRegistration(4, viewModelIsLoadingExtend);

                if (viewModelIsLoadingExtend != null) {
                    // read ViewModel.isLoadingExtend.get()
                    viewModelIsLoadingExtendGet = viewModelIsLoadingExtend.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<Boolean> viewModelHasHotSearch = null;
                if (viewModel != null) {
                    // read ViewModel.hasHotSearch
                    viewModelHasHotSearch = viewModel.hasHotSearch;
                }
                updateRegistration(5, viewModelHasHotSearch);

                if (viewModelHasHotSearch != null) {
                    // read ViewModel.hasHotSearch.get()
                    viewModelHasHotSearchGet = viewModelHasHotSearch.get();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasHotSearch.get())
                notViewModelHasHotSearchGet = !ViewDataBinding.safeUnbox(viewModelHasHotSearchGet);
            }
            // Mask 0xe00 is bit 0x200 for extendItems plus the model and full-invalidate bits.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.extendItemBinding
                    viewModelExtendItemBinding = viewModel.extendItemBinding;
                    // read ViewModel.extendItems
                    viewModelExtendItems = viewModel.extendItems;
                }
                // Id 9 follows the extend list, so inserts or removals rebind rvSearchResult.
                updateRegistration(9, viewModelExtendItems);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<Boolean> viewModelEmptyExtendWords = null;
                if (viewModel != null) {
                    // read ViewModel.emptyExtendWords
                    viewModelEmptyExtendWords = viewModel.emptyExtendWords;
                }
                updateRegistration(6, viewModelEmptyExtendWords);

                if (viewModelEmptyExtendWords != null) {
                    // read ViewModel.emptyExtendWords.get()
                    viewModelEmptyExtendWordsGet = viewModelEmptyExtendWords.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableBoolean viewModelHotSearchVisible = null;
                if (viewModel != null) {
                    // read ViewModel.hotSearchVisible
                    viewModelHotSearchVisible = viewModel.hotSearchVisible;
                }
                // Id 7 watches hotSearchVisible; its value decides whether the search box requests
                // focus.
                updateRegistration(7, viewModelHotSearchVisible);

                if (viewModelHotSearchVisible != null) {
                    // read ViewModel.hotSearchVisible.get()
                    viewModelHotSearchVisibleGet = viewModelHotSearchVisible.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> viewModelSearchButtonText = null;
                if (viewModel != null) {
                    // read ViewModel.searchButtonText
                    viewModelSearchButtonText = viewModel.searchButtonText;
                }
                // Id 8 watches searchButtonText, which becomes tvTitle's text.
                updateRegistration(8, viewModelSearchButtonText);

                if (viewModelSearchButtonText != null) {
                    // read ViewModel.searchButtonText.get()
                    viewModelSearchButtonTextGet = viewModelSearchButtonText.get();
                }
            }
        }

        if ((dirtyFlags & 0xc02L) != 0) {
            // The androidx setText adapter leaves the view alone when the text is unchanged, so a
            // value that searchTextListener just wrote back does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Focus follows hotSearchVisible; false is passed when the model is null.
            EditTextBindingAdapters.setRequestFocus(this.etSearch, viewModelHotSearchVisibleGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Hooks the text-change command on the box and the three click commands on the icon,
            // title and tag views, using the commands read in the 0xc00 block.
            EditTextBindingAdapters.setTextChangedCommand(this.etSearch, viewModelTextChangeCommand);
            CommonBindingAdapters.onClickCommand(this.ivSearchIcon, viewModelShowLoadingCommand, false);
            CommonBindingAdapters.onClickCommand(this.tvTitle, viewModelSearchCommand, false);
            CommonBindingAdapters.onClickCommand(this.llSearchTag, viewModelHideKeyboardCommand, false);
        }
        // Only a full invalidate reaches this block, so the text watcher and layout managers are
        // set on the first bind and not again on ordinary changes.
        if ((dirtyFlags & 0x800L) != 0) {
            // Only the after-change slot carries a listener, so each edit ends in
            // searchTextListener and updates keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            // The hot-search list gets a one-column grid and the result list a vertical linear
            // layout.
            ViewAdapter.setLayoutManager(this.rvSearchVideo, LayoutManagers.grid(1));
            ViewAdapter.setLayoutManager(this.rvSearchResult, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Both history views share the isLoadingExtend value, which may be null when the field
            // is missing.
            CommonBindingAdapters.setVisible(this.flSearchHistory, viewModelIsLoadingExtendGet);
            CommonBindingAdapters.setVisible(this.rlHistoryLayout, viewModelIsLoadingExtendGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.llSearchResult.setVisibility(viewModelNoResultVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The trailing nulls leave the adapter, item ids, view-holder factory and diff
            // settings to the library's defaults.
            BindingRecyclerViewAdapters.setAdapter(this.rvSearchVideo, viewModelHotSearchItemBinding, viewModelHotSearchItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSearchButtonTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.llSearchTag.setVisibility(viewModelHistoryVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // rlLoading follows hasHotSearch directly while llEmptyView gets the negated, unboxed
            // value, so when the value is true only rlLoading is set visible.
            CommonBindingAdapters.setVisible(this.rlLoading, viewModelHasHotSearchGet);
            CommonBindingAdapters.setVisible(this.llEmptyView, notViewModelHasHotSearchGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The footer's visibility follows emptyExtendWords.
            CommonBindingAdapters.setVisible(this.rlFooter, viewModelEmptyExtendWordsGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvSearchResult, viewModelExtendItemBinding, viewModelExtendItems, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
