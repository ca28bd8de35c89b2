/*
 * Holds the observable state and click commands that a data-bound toolbar layout reads: title,
 * subtitle, right-hand text, visibility flags and a left icon. The two BindingCommand fields route
 * taps to onBackClick and onRightClick, so overriding those methods changes what the toolbar does
 * without touching the bindings. The loading helpers forward to the dialog methods inherited from
 * BaseViewModel.
 */
package com.evvitor.chitu.ui.toolbar;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mvvm.melib.base.BaseViewModel;
import com.od.bi.BaseRepository;
import com.od.util.AppContext;
import com.od.command.BindingCommand;
import com.shuangy.syspba.R;

public class ToolbarViewModel<M extends BaseRepository> extends BaseViewModel<M> {

    //标题
    public ObservableField<String> title = new ObservableField<>("");
    //子标题
    public ObservableField<String> subtitle = new ObservableField<>("");
    //右面文本
    public ObservableField<String> rightText = new ObservableField<>(AppContext.getContext().getResources().getString(R.string.str_edit));
    //是否显示左边按钮
    public ObservableBoolean leftVisible = new ObservableBoolean(false);
    //是否显示更多按钮
    public ObservableBoolean rightVisible = new ObservableBoolean(true);
    //左边图标
    public ObservableField<Drawable> leftIcon = new ObservableField<>();
    /**
     * Taps on the left button close the screen through onBackClick, which calls the inherited
     * finish.
     */
    public BindingCommand leftClickCommand = new BindingCommand<>(this::onBackClick);

    public BindingCommand rightClickCommand = new BindingCommand<>(this::onRightClick);
    public ToolbarViewModel self = this;
    public void onBackClick() {
        finish();
    }
    /**
     * Empty here, so the right button does nothing unless a subclass overrides this method.
     */
    public void onRightClick() {
        // 默认不做处理
    }

    /**
     * Called when the toolbar icon is tapped; does nothing by default.
     */
    public void onIconClick() {
    }

    /** Same as {@link #showDialog()}. */
    public void showLoading() {
        showDialog();
    }

    /** Same as {@link #dismissDialog()}. */
    public void dismissLoading() {
        dismissDialog();
    }
    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

}
