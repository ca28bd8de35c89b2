/*
 * Holds two independent edit/cancel toggles for the download screen, each made of a label, a
 * boolean mode and a one-shot event. A bound click command flips its mode, swaps the label between
 * the edit and cancel strings, and then fires the matching event so the view can react. The first
 * set and the "Second" set share no state, so one list can be in editing mode while the other is
 * not. The editShownFlag and editHiddenFlag fields are only given their starting values here and
 * are not changed by this class.
 */
package com.evvitor.chitu.ui.mine.download;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.od.util.AppContext;
import com.od.net.DataRepository;
import com.od.command.BindingCommand;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;

public class DownloadViewModel extends ToolbarViewModel<DataRepository> {
    //编辑按钮样式的显示内容
    public ObservableField<String> editLabel=new ObservableField<>(AppContext.getInstance().getResources().getString(R.string.str_edit));
    public ObservableField<String> editLabelSecond=new ObservableField<>(AppContext.getInstance().getResources().getString(R.string.str_edit));
    //两种样式切换的标识
    public ObservableField<Boolean> editShownFlag=new ObservableField<>(true);
    public ObservableField<Boolean> editHiddenFlag=new ObservableField<>(false);
    //是否处于编辑状态
    public ObservableBoolean editingMode = new ObservableBoolean(false);
    public ObservableBoolean editingModeSecond = new ObservableBoolean(false);

    /**
     * 编辑或取消点击后发出的事件
     */
    public SingleLiveEvent<Void> editClickEvent=new SingleLiveEvent<Void>();
    public SingleLiveEvent<Void> editClickEventSecond=new SingleLiveEvent<Void>();
    /**
     * 编辑或取消的点击命令
     */
    public BindingCommand editCommand=new BindingCommand(() -> toggleEdit());
    public BindingCommand editCommandSecond=new BindingCommand(() -> toggleEditSecond());

    public DownloadViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // subtitle belongs to ToolbarViewModel and is set once, when the view model is built.
        subtitle.set(AppContext.getInstance().getResources().getString(R.string.text_mine_download));
    }
    /**
     * Flips editingMode. From false, the label becomes the cancel string and the mode becomes
     * true; the next call restores the edit label and false.
     */
    private void toggleEdit(){

        if(editingMode.get()){
            editLabel.set(AppContext.getInstance().getResources().getString(R.string.str_edit));
            editingMode.set(false);
        }else{
            editLabel.set(AppContext.getInstance().getResources().getString(R.string.text_cannel));
            editingMode.set(true);
        }
        // The event fires after the state change on both branches, so an observer reading
        // editingMode sees the new value.
        editClickEvent.call();
    }

    /**
     * Same toggle as toggleEdit, but it reads and writes only the "Second" fields and fires only
     * editClickEventSecond.
     */
    private void toggleEditSecond(){
        if(editingModeSecond.get()){
            editLabelSecond.set(AppContext.getInstance().getResources().getString(R.string.str_edit));
            editingModeSecond.set(false);
        }else{
            editLabelSecond.set(AppContext.getInstance().getResources().getString(R.string.text_cannel));
            editingModeSecond.set(true);
        }
        editClickEventSecond.call();
    }

}
