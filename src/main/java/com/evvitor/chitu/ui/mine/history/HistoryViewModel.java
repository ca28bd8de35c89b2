/*
 * Reads browsing history through VideoLookHistoryDao and wraps each entry in a
 * HistoryItemViewModel for the list. It also runs an edit mode with multi-select. loadHistory
 * rebuilds historyItems and sets the toolbar's left control. onIconClick switches edit mode on and
 * off. toggleSelectAll and deleteSelected work on selectedItems, which tracks the items whose
 * checked flag is set. Deleting removes each entry both from the list and from the database.
 * openDetail passes an id to the activity through a SingleLiveEvent.
 */
package com.evvitor.chitu.ui.mine.history;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.od.history.HistoryItemViewModel;
import com.od.util.AppContext;
import com.od.net.DataRepository;
import com.od.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.db.VideoLookHistoryDao;
import com.evvitor.chitu.data.dbtable.VideoLookHistoryEntry;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

public class HistoryViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableBoolean editMode = new ObservableBoolean(false);
    /**
     * The label also serves as selection state. toggleSelectAll compares it with text_all_select
     * to decide whether to select or deselect, so the label must be reset whenever the selection
     * is cleared.
     */
    public ObservableField<String> selectAllText = new ObservableField<>(AppContext.get().getResources().getString(R.string.text_all_select));

    public SingleLiveEvent<Integer> openDetailEvent = new SingleLiveEvent<>();


    /**
     * Holds the latest database query result and is replaced on every loadHistory.
     */
    public List<VideoLookHistoryEntry> historyEntries = new ArrayList<>();
    public ObservableArrayList<HistoryItemViewModel> selectedItems = new ObservableArrayList<>();
    public ObservableArrayList<HistoryItemViewModel> historyItems = new ObservableArrayList<>();
    /**
     * Each row inflates item_mine_history with its HistoryItemViewModel bound as variable 3.
     */
    public ItemBinding<HistoryItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_mine_history);
    public BindingCommand deleteCommand = new BindingCommand(this::deleteSelected);
    public BindingCommand selectAllCommand = new BindingCommand(this::toggleSelectAll);

    /**
     * The left control starts out visible. loadHistory hides it later if the database returns no
     * entries.
     */
    public HistoryViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        //初始化标题
        subtitle.set(AppContext.get().getResources().getString(R.string.text_mine_history));
        leftVisible.set(true);
    }

    //删除已选
    private void deleteSelected(){
        // The loop iterates over selectedItems rather than historyItems, so removing rows from
        // historyItems inside it is allowed. Example: with three rows and two selected, one row
        // remains, the left control stays visible and edit mode stays on.
        for (HistoryItemViewModel historyItemViewModel: selectedItems) {
            historyItems.remove(historyItemViewModel);
            VideoLookHistoryDao.getInstance().deleteHistory(historyItemViewModel.entry);
        }
        selectedItems.clear();
        // Once every row is gone, the edit control is hidden and edit mode is left, because there
        // is nothing left to edit.
        if (historyItems.size() == 0){
            //已经全部删除
            leftVisible.set(false);
            editMode.set(false);
        }
    }

    //全选
    private void toggleSelectAll(){
        // Example: while the label reads text_all_select, every row is checked and added to
        // selectedItems, and the label flips to text_unall_select. A second call takes the other
        // branch.
        if (selectAllText.get().equals(AppContext.get().getResources().getString(R.string.text_all_select))){
            for (HistoryItemViewModel historyItemViewModel : historyItems) {
                //选中
                historyItemViewModel.checked.set(true);
                selectedItems.add(historyItemViewModel);
            }
            selectAllText.set(AppContext.get().getResources().getString(R.string.text_unall_select));
        }else {
            //取消全选
            for (HistoryItemViewModel historyItemViewModel : historyItems) {
                historyItemViewModel.checked.set(false);
                selectedItems.clear();
            }
            selectAllText.set(AppContext.get().getResources().getString(R.string.text_all_select));
        }
    }

    @Override
    public void onIconClick() {
        // Leaving edit mode resets the selection, the label, the icon and every row's checked
        // flag, so the next entry into edit mode starts with nothing selected.
        if (editMode.get()){
            //先将已选的清除
            editMode.set(false);
            selectedItems.clear();
            selectAllText.set(AppContext.get().getResources().getString(R.string.text_all_select));
            //切换完成之后再将状态还原
            leftIcon.set(ContextCompat.getDrawable(getApplication(), R.drawable.ic_edits));
            for (HistoryItemViewModel historyItemViewModel : historyItems) {
                historyItemViewModel.checked.set(false);
            }
        }
        else {
            // Entering edit mode swaps in the close icon. The selection is left as it is.
            leftIcon.set(ContextCompat.getDrawable(getApplication(), R.drawable.ic_edit_close));
            editMode.set(true);
        }
    }

    public void openDetail(int id) {
        // SingleLiveEvent hands the id to HistoryActivity, which opens the detail screen.
        openDetailEvent.setValue(id);
    }

    //从数据库加载浏览历史
    public void loadHistory(){
        historyEntries = VideoLookHistoryDao.getInstance().queryHistory();
        // With no entries, the edit control is hidden. Otherwise it is shown with the edit icon
        // and an empty right text.
        if (historyEntries.size() == 0){
            //没有数据隐藏左侧的编辑模块
            leftVisible.set(false);
        }else {
            leftVisible.set(true);
            rightText.set("");
            leftIcon.set(ContextCompat.getDrawable(getApplication(), R.drawable.ic_edits));
        }
        // The list is rebuilt from scratch, so earlier rows and their checked flags are dropped.
        historyItems.clear();
        for (VideoLookHistoryEntry videoLookHistoryEntry : historyEntries) {
            historyItems.add(new HistoryItemViewModel(this, videoLookHistoryEntry));
        }
    }
}
