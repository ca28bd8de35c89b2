/*
 * Shows a paged list of feedback records. The refresh and load-more commands call loadRecords,
 * which sends the current page and flag 1 through the repository, retries with RetryFunction and
 * returns results on the main thread. A non-empty successful page becomes FeedbackRecordItem rows
 * added to the top of the observable list and advances the page counter. Empty pages and errors
 * set the isEmpty, isError and hasData flags instead. SingleLiveEvents report the first page's
 * size and the end of each load to the UI.
 */
package com.evvitor.chitu.ui.mine.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.od.bus.EventBus;
import com.od.command.BindingCommand;
import com.od.config.RetryFunction;
import com.od.event.ToggleEvent;
import com.od.feedback.FeedbackRecordItem;
import com.od.net.DataRepository;
import com.rx.transform.RxTransformers;
import com.od.util.AppContext;
import com.od.base.HomeListItemViewModel;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.FeedbackRecordEntry;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FeedbackRecordViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * 是否出现加载错误标志
     */
    public ObservableField<Boolean> isError = new ObservableField<>(false);
    // 是否出现空数据标志
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    /**
     * True when rows are shown after a load. On an empty page it mirrors whether the list already
     * holds rows.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(false);

    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    /**
     * Carries the row count of page 1 only, sent when a non-empty first page arrives.
     */
    public SingleLiveEvent<Integer> firstPageCountEvent = new SingleLiveEvent<>();
    /**
     * Fired after every finished request (success, not-ok response or error) so the UI can stop
     * its refresh or load-more indicator.
     */
    public SingleLiveEvent<Void> finishLoadingEvent = new SingleLiveEvent<>();

    public ObservableList<HomeListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<HomeListItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<HomeListItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, HomeListItemViewModel itemViewModel) {
            // The item type is matched in its string form. Both branches bind the same variable
            // id; only the layout differs.
            String type = String.valueOf( itemViewModel.getItemType());
            if(type.equals("TYPE_FEEDBACK_FIRST")){
                itemBinding.set(3, R.layout.item_feedback_record_first);
            }else if(type.equals("TYPE_FEEDBACK_NEXT")){
                itemBinding.set(3, R.layout.item_feedback_record);
            }
        }
    });

    // The names ActivityFeedbackRecordBindingImpl reads.
    public ObservableField<Boolean> empty = isEmpty;
    public ObservableList<HomeListItemViewModel> records = items;
    public ItemBinding<HomeListItemViewModel> recordsViewModelLayoutId = itemBinding;
    /**
     * Toolbar bindings resolve against this view model itself.
     */
    public ToolbarViewModel actionbar = this;
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<Boolean> hasMore = new ObservableField<>(false);

    public BindingCommand refreshCommand = new BindingCommand(() -> {
        refreshFirstPage();
    });

    public BindingCommand loadMoreCommand = new BindingCommand(() -> {
        loadNextPage();
    });

    /**
     * The next page to request. It is reset to 1 by a refresh and incremented only after a
     * successful non-empty page, so a failed or empty load-more asks for the same page again.
     */
    public int page = 1;


    private void refreshFirstPage(){
        loadRecords(false);
    }

    private void loadNextPage(){
        loadRecords(true);
    }

    /**
     * Each entry gets its index within this batch, not within the whole list. The batch goes in at
     * position 0, ahead of existing rows. For example, a list A,B plus a batch C,D becomes
     * C,D,A,B, with C and D indexed 0 and 1.
     */
    public void insertRecords(List<FeedbackRecordEntry> itemList){
        List<HomeListItemViewModel> models = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            models.add(new FeedbackRecordItem(this,itemList.get(i), "TYPE_FEEDBACK_NEXT",i));
        }
        items.addAll(0,models);
    }

    /**
     * 加载反馈记录数据
     */
    public void loadRecords(boolean isAppend){
        // A refresh (isAppend false) reloads from the first page instead of asking for the next.
        if (!isAppend) {
            page = 1;
            // The list is cleared before the request, so an empty first page leaves isEmpty true.
            items.clear();
        }
        // Posts ToggleEvent(false) on the bus and shows the dialog. Both callbacks dismiss the
        // dialog.
        EventBus.getDefault().post(new ToggleEvent(false));
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("flag",1);

        model.getFeedBackRecord(map)
            .retryWhen(new RetryFunction())
            .compose(RxTransformers::ioToMainThread)
            .compose(RxTransformers::resumeOnError)
            .subscribe(new SingleObserver<BaseResponse<List<FeedbackRecordEntry>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The disposable is registered with the base view model's subscription set.
                    FeedbackRecordViewModel.this.addSubscribe(d);
                }

                @Override
                public void onSuccess(BaseResponse<List<FeedbackRecordEntry>> response) {
                    dismissDialog();
                    // A not-ok response closes the dialog and ends loading: the flags keep their
                    // old values.
                    if(response.isOk()){
                        if(response.getResult() == null || response.getResult().size() <=0){
                            // A load-more that returns nothing on a 10-row list keeps isEmpty
                            // false and hasData true. On a cleared list both values flip.
                            isEmpty.set(items.isEmpty());
                            isError.set(false);
                            hasData.set(!items.isEmpty());
                        }else{
                            isEmpty.set(false);
                            isError.set(false);
                            hasData.set(true);

                            insertRecords(response.getResult());

                            // The page is checked before it is incremented, so the event fires
                            // only for the page-1 response.
                            if(page == 1){
                                //通知Ui第一页数据加载完毕
                                firstPageCountEvent.setValue(response.getResult().size());
                            }
                            page++;
                        }
                    }
                    finishLoadingEvent.call();
                }

                @Override
                public void onError(Throwable e) {
                    dismissDialog();
                    // hasData becomes false even when rows from earlier pages are still in the
                    // list.
                    isEmpty.set(false);
                    isError.set(true);
                    hasData.set(false);
                    finishLoadingEvent.call();
                }
            });
    }

    public FeedbackRecordViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
        // The subtitle is read from a string resource once, at construction.
        subtitle.set(AppContext.getContext().getResources().getString(R.string.str_feedback_histroy));
    }
}
