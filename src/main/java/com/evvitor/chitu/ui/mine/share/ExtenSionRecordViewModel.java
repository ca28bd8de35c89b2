/*
 * Fetches promotion records from the repository and shows them as a list with empty and error
 * flags. loadRecords shows a loading indicator and requests getExtensionShareRecord with retry and
 * thread switching. On success it replaces recordItems. refreshCommand runs the same load again.
 */
package com.evvitor.chitu.ui.mine.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.mvvm.melib.http.BaseResponse;
import com.od.extension.ExtensionRecordItemViewModel;
import com.od.util.AppContext;
import com.od.config.RetryFunction;
import com.od.net.DataRepository;
import com.od.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.rx.transform.RxTransformers;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.ExtensionRecordEntry;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ExtenSionRecordViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableArrayList<ExtensionRecordItemViewModel> recordItems = new ObservableArrayList<>();
    /** The name ActivityExtensionRecordBindingImpl reads. */
    public ObservableArrayList<ExtensionRecordItemViewModel> observableList = recordItems;
    /**
     * Each row inflates item_extension_record with its item view model bound as variable 3.
     */
    public ItemBinding<ExtensionRecordItemViewModel> itemBinding = ItemBinding.of(3,R.layout.item_extension_record);

    public BindingCommand refreshCommand = new BindingCommand(this::refresh);

    public ExtenSionRecordViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        //初始化标题
        subtitle.set(AppContext.get().getResources().getString(R.string.str_extension_histroy));
    }

    private void refresh(){
        loadRecords();
    }

    /**
     * Appends without clearing. loadRecords clears first, so a refresh replaces the list. Example:
     * two entries produce two new rows after any existing ones.
     */
    public void addRecords(List<ExtensionRecordEntry> entries) {
        for (int i = 0; i < entries.size(); i++) {
            recordItems.add(new ExtensionRecordItemViewModel(this,entries.get(i)));
        }

    }

    public void loadRecords(){
        showLoading();
        // RetryFunction decides when a failed request is resubscribed, and ioToMainThread delivers
        // the callbacks on the main thread where the observable fields are set.
        model.getExtensionShareRecord()
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<ExtensionRecordEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the view model so it can be disposed
                        // along with it.
                        addDisposable(d);
                    }
                    @Override
                    public void onSuccess(BaseResponse<List<ExtensionRecordEntry>> response) {
                        dismissLoading();
                        // Possible outcomes: an ok response with a null or empty result shows the
                        // empty state; a non-empty result clears the list and refills it. Example:
                        // three entries turn both flags off and produce three rows. A response
                        // that is not ok only dismisses the loading indicator, leaving the flags
                        // and rows as they were.
                        if(response.isOk()){
                            if(response.getResult()==null){
                                showEmpty.set(true);
                                showError.set(false);
                            }else {
                                if(response.getResult()!=null&&response.getResult().size()>0){

                                    showEmpty.set(false);
                                    showError.set(false);

                                    recordItems.clear();
                                    addRecords(response.getResult());
                                }else {

                                    showEmpty.set(true);
                                    showError.set(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //关闭界面等待框
                        dismissLoading();
                        //显示界面异常
                        showEmpty.set(false);
                        // On error the previous rows are kept, and the error state takes the place
                        // of the empty state.
                        showError.set(true);
                    }
                });
    }
}
