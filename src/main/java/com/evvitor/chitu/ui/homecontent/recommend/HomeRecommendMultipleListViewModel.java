/*
 * Builds the multi-layout recommend list for one navigation tab. loadCache first shows the modules
 * saved under CACHE_RECOMMEND_LIST, then loadRecommendList fetches fresh modules for navId,
 * replaces the rows and writes the reply back to the cache. addModuleItems turns module entries
 * into item view models appended to items, and itemBinding picks each row's layout from its type
 * string. The loading and empty fields drive the tip and error views, and retryCommand clears the
 * list and asks again. changeModuleVideos swaps the cards of one section in place and appends
 * their ids to that section's id string.
 */
package com.evvitor.chitu.ui.homecontent.recommend;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.command.BindingCommand;
import com.od.config.AppUtil;
import com.od.config.CacheUtil;
import com.od.config.RetryFunction;
import com.od.net.DataRepository;
import com.od.network.NetworkUtil;
import com.rx.transform.RxTransformers;
import com.up.recommendmultiple.RecommendBlockItem;
import com.up.recommendmultiple.RecommendMultipleSection;
import com.up.recommendmultiple.RecommendVideoCardItem;
import com.od.util.AppContext;
import com.od.util.ToastUtil;
import com.od.base.HomeListItemViewModel;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.AppApplication;
import com.evvitor.chitu.data.beans.BlockListEntry;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * @description 描述 热门推荐ViewModel
 */
public class HomeRecommendMultipleListViewModel extends BaseViewModel<DataRepository> {

    //--------------------------------------参数--------------------------------------
    public int navId=0;
    public int page = 1;
    public int pageSize = 10;
    /**
     * Set to items.size() at the end of each addModuleItems call, so after a successful refresh it
     * counts only the newly added rows.
     */
    public int itemCount=0;

    //屏幕缓存
    public List<HomeMultipleEntry> modules=new ArrayList<>();

    //--------------------------------------观察者--------------------------------------
    public ObservableField<Boolean> loading=new ObservableField<>(true);
    /**
     * Read by the binding as observableError next to loading as observableTip; retry resets both,
     * and each request outcome sets them again.
     */
    public ObservableField<Boolean> empty=new ObservableField<>(false);

    //--------------------------------------列表--------------------------------------
    public List<RecommandVideosEntity> videos = new ArrayList<>();
    public SingleLiveEvent<Void> finishRefresh = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showToast = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> videoClick = new SingleLiveEvent<>();

    //--------------------------------------事件--------------------------------------
    public SingleLiveEvent<Void> finishEvent=new SingleLiveEvent<>();

    //--------------------------------------多布局样式--------------------------------------
    public ObservableList<HomeListItemViewModel> items = new ObservableArrayList<>();
    /**
     * Picks the row layout from the item's type compared as a string; an item whose type matches
     * none of the nine strings gets no layout from this method, and each matched layout receives
     * the item through binding variable id 3.
     */
    public ItemBinding<HomeListItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<HomeListItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, HomeListItemViewModel item) {
            // addModuleItems only ever creates the SLIDE, NEW and ADS types, so those three
            // branches are the ones its rows reach.
            String type=String.valueOf(item.getItemType());
            if (type.equals("TYPE_HOME_VIDEO_SLIDE")){//轮播图
                itemBinding.set(3,R.layout.item_home_recommend_multiple_slide);
            }else if (type.equals("TYPE_HOME_VIDEO_HOT")){//最热
                itemBinding.set(3,R.layout.item_home_recommend_multiple_hot);
            }else if (type.equals("TYPE_HOME_VIDEO_NEW")){//最新
                itemBinding.set(3,R.layout.item_home_recommend_multiple_new);
            }else if (type.equals("TYPE_HOME_VIDEO_ADS")){//广告
                itemBinding.set(3,R.layout.item_home_recommend_multiple_ads);
            }else if (type.equals("TYPE_HOME_VIDEO_HISTORY")){//历史
                // The history type reuses the category layout rather than a layout of its own.
                itemBinding.set(3,R.layout.item_home_recommend_multiple_category);
            }else if (type.equals("TYPE_HOME_VIDEO_MULTIPLE")){//集合
                itemBinding.set(3,R.layout.item_home_recommend_multiple_multiple);
            }else if (type.equals("TYPE_HOME_VIDEO_GUSSLIKE")){//猜你喜欢
                itemBinding.set(3,R.layout.item_home_recommend_multiple_gusslike);
            }else if (type.equals("TYPE_HOME_VIDEO_GUSSLIKE_TITLE")){//猜你喜欢标题
                itemBinding.set(3,R.layout.item_home_recommend_multiple_gusslike_title);
            }else if (type.equals("TYPE_HOME_VIDEO_GUSSLIKE_HORIZATION")){//猜你喜欢布局
                itemBinding.set(3,R.layout.item_home_recommend_multiple_gusslike_horization);
            }
        }
    });

    //--------------------------------------视图重新加载点击--------------------------------------
    public BindingCommand retryCommand=new BindingCommand<>(()->{
        // Runs when the reload view is clicked, and is the same command the binding reads as
        // addHeaderAndFooter.
        retry();
    });
    // The names the list binding reads, for the same objects
    public ObservableList<HomeListItemViewModel> observableItemList = items;
    public ObservableField<Boolean> observableTip = loading;
    public ObservableField<Boolean> observableError = empty;
    public BindingCommand addHeaderAndFooter = retryCommand;

    //视图重新加载点击
    private void retry(){
        //没网，就提示用户网络连接失败并不作任何操作
        if (!NetworkUtil.isConnected(getApplication())) {
            // Without a connection only the toast shows; loading, empty and the current rows keep
            // their state.
            ToastUtil.show(AppContext.getInstance().getResources().getString(R.string.text_toast_nonet));
        } else {
            // The loading tip is turned on and the error view off before the rows are emptied, so
            // the cleared list sits under the tip while the request runs.
            loading.set(true);
            empty.set(false);
            // The request that follows passes refresh true, so a successful reply clears items
            // again before adding, and isCache true, so a failure can show the error view when no
            // cache was loaded.
            items.clear();
            //连接网络成功后,重新请求网络
            loadRecommendList(true,true);
        }
    }

    /**
     * Must be set before loadCache or retry, because loadRecommendList reads navId when it builds
     * each request.
     */
    public void setNavId(int navId) {
        this.navId = navId;
    }

    public HomeRecommendMultipleListViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
    }



    /**
     * 加根据topic_id换频道视频
     */
    public void changeModuleVideos(RecommendMultipleSection section,int topicId,ObservableList<RecommendVideoCardItem> videoList,String notIds, int moduleId){
        // The request carries the section's topic id, a size of 6 and the ids from notIds under
        // not_vod_ids; its disposable is not passed to addDisposable.
        Map<String, Object> map = new HashMap<>();
        map.put("topic_id",topicId);
        map.put("psize", 6);
        map.put("not_vod_ids", notIds);
        model.requestHomeModuleChangeVideoList(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RecommandVideosEntity>> baseResponse) {
                        // Only a successful reply with at least one video touches the section; an
                        // empty or failed reply keeps the old cards and videoIds, and onError does
                        // nothing.
                        if (baseResponse.isOk()){
                            if (baseResponse.getResult()!=null&&baseResponse.getResult().size()>0){
                                // The old cards are dropped first so the section shows only the
                                // new batch.
                                videoList.clear();
                                // A comma keeps the new ids apart from the ids already held.
                                if (section.videoIds != null && !section.videoIds.isEmpty()) section.videoIds += ",";
                                //重新把Id加入进去
                                for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                    // The last id gets no trailing comma: with videoIds "4,7" and
                                    // new ids 9 and 12 the string becomes "4,7,9,12", and with
                                    // videoIds empty it becomes "9,12".
                                    if(i == baseResponse.getResult().size() - 1){
                                        section.videoIds = section.videoIds + baseResponse.getResult().get(i).getId();
                                    }else{
                                        section.videoIds = section.videoIds + baseResponse.getResult().get(i).getId() + ",";
                                    }
                                    // Each new card is built with this view model and the moduleId
                                    // passed in.
                                    videoList.add(new RecommendVideoCardItem(HomeRecommendMultipleListViewModel.this, baseResponse.getResult().get(i),moduleId));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }


    /**
     * 添加模块样式,缓存
     */
    public void loadCache() {
        // Gets the list stored by the last successful loadRecommendList; a non-empty cache is
        // shown at once with the loading tip off.
        modules = CacheUtil.get("CACHE_RECOMMEND_LIST", HomeMultipleEntry.class);
        if (modules!=null&&modules.size()>0){
            loading.set(false);
            addModuleItems(modules,true);
        }
        // The network request runs whether or not a cache was found, and because refresh is true
        // its success replaces the cached rows.
        loadRecommendList(true,true);
    }

    /**
     * 添加模块样式
     */
    public void addModuleItems(List<HomeMultipleEntry> moduleList, boolean isLoadCache) {
        // Rows are gathered first and added with one addAll, so the observable list reports a
        // single insert.
        List<HomeListItemViewModel> moduleItems = new ArrayList<>();
        for (int i = 0; i < moduleList.size(); i++) {
            //add轮播图
            if (moduleList.get(i).getModule_id() == 1&&moduleList.get(i).getBlock_list()!=null&&moduleList.get(i).getBlock_list().size()>0){
                List<BlockListEntry> items = moduleList.get(i).getBlock_list();
                moduleItems.add(new RecommendBlockItem(this, items, moduleList.get(i).getModule_id(),isLoadCache, "TYPE_HOME_VIDEO_SLIDE"));
            }
            if (moduleList.get(i).getModule_id() == 6){
                moduleItems.add(new RecommendMultipleSection(this, moduleList.get(i), "TYPE_HOME_VIDEO_NEW"));
            }
            // The ad row depends on position, not on module id: it comes after whatever index 1
            // produced and needs at least two modules. Example: ids 1 (with blocks), 6 and 3 with
            // a non-empty ad_position_15 give a slide row, a NEW row, then an ADS row built from
            // that same id-6 entry; the id-3 module adds nothing.
            if (i == 1 && AppApplication.adInfoEntry.getAd_position_15() != null && AppApplication.adInfoEntry.getAd_position_15().size() > 0) {
                moduleItems.add(new RecommendMultipleSection(this, moduleList.get(i), "TYPE_HOME_VIDEO_ADS"));
            }
        }
        items.addAll(moduleItems);
        itemCount = items.size();
    }



    /**
     * 推荐列表接口
     */
    public void loadRecommendList(boolean refresh,boolean isCache){
        Map<String, Object> map = new HashMap<>();
        map.put("nav_id", navId);
        // The tab's modules are requested by navId alone, sent as nav_id.
        model.requestHomRecommendeMultipleVideoList(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<HomeMultipleEntry>> >() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to the view model through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<HomeMultipleEntry> > baseResponse) {
                        // A reply counts as data only when it is ok and its module list is
                        // non-empty; anything else ends loading and shows the empty view, while
                        // any rows already in items stay.
                        if (baseResponse.isOk()&&baseResponse.getResult().size() > 0) {
                            if (refresh){//刷新清楚数据
                                // Clearing only on success keeps cached rows visible until fresh
                                // ones arrive; finishRefresh is then signalled to the view.
                                items.clear();
                                finishRefresh.call();
                            }
                            loading.set(false);
                            empty.set(false);
                            addModuleItems(baseResponse.getResult(),false);
                            // Saved after the rows are built, so the next loadCache starts from
                            // this reply.
                            CacheUtil.put("CACHE_RECOMMEND_LIST",baseResponse.getResult());
                        }else {
                            //刷新lodaing有,没数据显示空值
                            loading.set(false);
                            empty.set(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The no-network toast shows only when the device is offline at the moment
                        // of failure.
                        if (!NetworkUtil.isConnected(BaseApplication.getInstance())){
                            ToastUtil.show(AppContext.getInstance().getResources().getString(R.string.text_toast_nonet));
                        }
                        // finishRefresh fires on each failure, but the empty view shows only when
                        // isCache is true and loadCache found no modules, so cached rows stay on
                        // screen.
                        finishRefresh.call();
                        if (modules.size()==0&&isCache){
                            loading.set(false);
                            empty.set(true);
                        }
                    }
                });
    }

}
