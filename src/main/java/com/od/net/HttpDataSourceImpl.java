/*
 * Connects the HttpDataSource interface to NetApi and gives callers one shared object that turns
 * request maps into NetApi calls. Each method returns the Single that NetApi produces and does not
 * subscribe to it, retry it or unwrap the BaseResponse. Requests take one of two shapes. Some
 * methods pass their Map straight to NetApi. Others first serialize the map to a JSON string with
 * a new Gson and wrap that string in a RequestBody tagged with jsonMediaType. The only shared
 * state is the NetApi held in api and the lazily created instance returned by getInstance.
 */
package com.od.net;

import com.google.gson.Gson;
import com.mvvm.melib.http.BaseResponse;
import com.evvitor.chitu.data.beans.AdSysConfEntry;
import com.evvitor.chitu.data.beans.BarrageListEntry;
import com.evvitor.chitu.data.beans.ChannnelFilterEntry;
import com.evvitor.chitu.data.beans.CollectionVideoEntry;
import com.evvitor.chitu.data.beans.CommentSuccessEntry;
import com.evvitor.chitu.data.beans.CtAdResp;
import com.evvitor.chitu.data.beans.ExtensionRecordEntry;
import com.evvitor.chitu.data.beans.ExtensionShareEntry;
import com.evvitor.chitu.data.beans.FeedbackNumEntity;
import com.evvitor.chitu.data.beans.FeedbackRecordEntry;
import com.evvitor.chitu.data.beans.HomeChangeBatchEntry;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.data.beans.HomeMultipleVideoEntry;
import com.evvitor.chitu.data.beans.HomeSpecialEntry;
import com.evvitor.chitu.data.beans.HomeTitleEntry;
import com.evvitor.chitu.data.beans.HomeVideoEntity;
import com.evvitor.chitu.data.beans.HomeVideoPageEntry;
import com.evvitor.chitu.data.beans.HotNewSearchEntry;
import com.evvitor.chitu.data.beans.HotSearchEntry;
import com.evvitor.chitu.data.beans.MineInfoEntry;
import com.evvitor.chitu.data.beans.MineUserInfo;
import com.evvitor.chitu.data.beans.RankVideoEntry;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.data.beans.RegisterEntity;
import com.evvitor.chitu.data.beans.SearchExtendEntry;
import com.evvitor.chitu.data.beans.ShortVideoEntry;
import com.evvitor.chitu.data.beans.ShortVideoListEntry;
import com.evvitor.chitu.data.beans.SpecialDetailEntry;
import com.evvitor.chitu.data.beans.SpecialEntry;
import com.evvitor.chitu.data.beans.SpecialList;
import com.evvitor.chitu.data.beans.SpecialListEnntry;
import com.evvitor.chitu.data.beans.SpecialMineCollectionEntry;
import com.evvitor.chitu.data.beans.UploadFileEntry;
import com.evvitor.chitu.data.beans.UploadVideoEntry;
import com.evvitor.chitu.data.beans.UrgeMoreEntry;
import com.evvitor.chitu.data.beans.UserDeviceEntity;
import com.evvitor.chitu.data.beans.VideoCollectionBeanEntry;
import com.evvitor.chitu.data.beans.VideoComment1Entry;
import com.evvitor.chitu.data.beans.VideoMoreEntry;
import com.evvitor.chitu.data.beans.VideoShareDataEntry;
import com.evvitor.chitu.data.dbtable.SpecialCollectionEntry;
import com.evvitor.chitu.data.net.HttpDataSource;
import com.evvitor.chitu.data.net.NetApi;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Apart from api, each call keeps its state local. The JSON-body methods build their Gson and
 * RequestBody per call, so concurrent calls from several threads share only api and jsonMediaType.
 */
public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * Every method delegates to this field. It is public and not final, so code that assigns it
     * redirects all later calls, including those made on the shared instance.
     */
    public NetApi api;
    /**
     * Every JSON-body method uses this type. Because it names a charset, OkHttp encodes the string
     * body with UTF-8, so non-ASCII text in a map value goes out as UTF-8 bytes.
     */
    public static MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    /**
     * The constructor is public, so a caller can build its own instance beside the shared one.
     * getInstance calls it only when it first creates that shared object.
     */
    public HttpDataSourceImpl(NetApi api) {
        this.api = api;
    }

    /**
     * volatile makes the fully constructed object visible to threads that read this field in
     * getInstance's first check, which runs outside the lock.
     */
    public static volatile HttpDataSourceImpl instance;

    /**
     * Uses double-checked lazy creation, and only the api from the first successful call is kept.
     * For example, getInstance(a) followed by getInstance(b) returns the object built with a both
     * times, and b is ignored.
     */
    public static HttpDataSourceImpl getInstance(NetApi api) {
        // This is the fast path: once instance is set, later calls return it without taking the
        // class lock.
        if (instance == null) {
            synchronized (HttpDataSourceImpl.class) {
                // The null check runs again under the lock because two threads may both have seen
                // null at the first check. Without it, the second thread would build a second
                // object and overwrite the first.
                if (instance == null) {
                    instance = new HttpDataSourceImpl(api);
                }
            }
        }
        return instance;
    }

    @Override
    public Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(Map<String, Object> requestMap) {
        // The map goes to NetApi as it is. This class does not copy, validate or encode it, so the
        // NetApi method's declaration decides how its entries are sent.
        return api.getInitUserDevice(requestMap);
    }

    @Override
    public Single<BaseResponse<HomeChangeBatchEntry>> requestHomeModuleChangeVideo(Map<String, Object> requestMap) {
        // Gson turns the map into one JSON object whose key order follows the map's iteration
        // order, and it leaves out null values by default. For example, {page=1, size=20} gives
        // {"page":1,"size":20}, an empty map gives {}, and a null map gives the text null.
        String jsonString = new Gson().toJson(requestMap);
        // Tagging the JSON with jsonMediaType makes the body go out as application/json encoded in
        // UTF-8.
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        // The Single from NetApi is returned untouched. No scheduler, error mapping or
        // BaseResponse status check is applied here, so the caller must supply all three.
        return api.requestHomeModuleChangeVideo(requestBody);
    }

    @Override
    public Single<BaseResponse<List<HomeMultipleVideoEntry>>> requestHomeMultipleVideoList(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        return api.requestHomeMultipleVideoList(requestBody);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(Map<String, Object> requestMap) {
        // Unlike requestHomeModuleChangeVideo above, this list variant hands over the raw map
        // instead of a JSON body. The parameter type of each NetApi method fixes which of the two
        // styles its wrapper must use.
        return api.requestHomeModuleChangeVideoList(requestMap);
    }

    @Override
    public Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(Map<String, Object> requestMap) {
        return api.requestHomeModuleMoreVideoList(requestMap);
    }

    @Override
    public Single<BaseResponse<RegisterEntity>> getLoginUserSubmit(Map<String, Object> requestMap) {
        return api.getLoginUserSubmit(requestMap);
    }

    @Override
    public Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(Map<String, Object> requestMap) {
        return api.getRegieterUserAndAutoLogin(requestMap);
    }

    @Override
    public Single<BaseResponse<HomeVideoEntity>> requestHomeVideoList(Map<String, Object> requestMap) {
        // Numbers keep their boxed type in the JSON. An Integer 5 is written as 5 but a Double 5.0
        // as 5.0, so what the caller puts in the map decides the number form the server sees.
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        return api.requestHomeVideoList(requestBody);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailAddPlayError(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        return api.requestHomeVideoDetailAddPlayError(requestBody);
    }

    @Override
    public Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(Map<String, Object> requestMap) {
        // Adding a collection yields a CollectionVideoEntry, whereas both removal paths below
        // yield only a String.
        return api.requestHomeVideoDetailCollection(requestMap);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailCancelCollection(Map<String, Object> requestMap) {
        // This calls the same NetApi method as requestDelCollectionVideo, so the two wrappers send
        // identical requests for the same map. Changing that NetApi call changes both.
        return api.requestDelCollectionVideo(requestMap);
    }

    @Override
    public Single<BaseResponse<MineUserInfo>> getMineUserInfo(Map<String, Object> requestMap) {
        return api.getMineUserInfo(requestMap);
    }

    @Override
    public Single<BaseResponse<String>> requestDelCollectionVideo(Map<String, Object> requestMap) {
        return api.requestDelCollectionVideo(requestMap);
    }

    @Override
    public Single<BaseResponse<String>> getFeedBackError(Map<String, Object> requestMap) {
        return api.getFeedBackError(requestMap);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailFeedback(Map<String, Object> requestMap) {
        // Values that are lists, maps or beans become nested JSON arrays or objects through Gson,
        // so a caller can pass structured feedback fields without flattening them first.
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        return api.requestHomeVideoDetailFeedback(requestBody);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailDelComment(Map<String, Object> requestMap) {
        // Deleting a comment passes its map unchanged, while reporting a comment
        // (requestHomeVideoDetailReportComment) serializes the map to JSON. The two comment
        // actions therefore send their fields in different forms.
        return api.requestHomeVideoDetailDelComment(requestMap);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(Map<String, Object> requestMap) {
        return api.requestHomeVideoDetailDelCollection(requestMap);
    }

    @Override
    public Single<BaseResponse<UrgeMoreEntry>> getUrgeMore(Map<String, Object> requestMap) {
        return api.getUrgeMore(requestMap);
    }

    @Override
    public Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(Map<String, Object> requestMap) {
        return api.getMineEditUserInfo(requestMap);
    }

    @Override
    public Single<BaseResponse<UploadFileEntry>> getUploadFile(MultipartBody.Part file, Map<String, RequestBody> requestMap) {
        // For this multipart upload the caller builds both the file part and every text part as
        // RequestBody. Nothing is added here, so each part's content type and name come entirely
        // from the caller.
        return api.getUploadFile(file, requestMap);
    }

    @Override
    public Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(Map<String, Object> requestMap) {
        return api.getSimilarVideoList(requestMap);
    }

    @Override
    public Single<BaseResponse<SpecialEntry>> getSpecialList(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        // An empty map still produces a valid body, {}, so the request is sent with no fields
        // rather than failing here.
        return api.getSpecialList(requestBody);
    }

    @Override
    public Single<BaseResponse<AdSysConfEntry>> getPlayUrl(Map<String, Object> requestMap) {
        return api.getPlayUrl(requestMap);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getRankList(Map<String, Object> requestMap) {
        return api.getRankList(requestMap);
    }

    /**
     * This request takes nothing from the caller. Any narrowing of the returned filter list has to
     * happen on the server or in the caller.
     */
    @Override
    public Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter() {
        return api.getChannelFilter();
    }

    @Override
    public Single<BaseResponse<List<SpecialList>>> getSpecialNewList(Map<String, Object> requestMap) {
        return api.getSpecialNewList(requestMap);
    }

    @Override
    public Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(Map<String, Object> requestMap) {
        return api.getSpecialDetailNewList(requestMap);
    }

    @Override
    public Single<BaseResponse<UserDeviceEntity.SysConf>> getPublicSysConf(Map<String, Object> requestMap) {
        // The response is typed with the SysConf class nested inside UserDeviceEntity rather than
        // with a top-level bean.
        return api.getPublicSysConf(requestMap);
    }

    @Override
    public Single<BaseResponse<String>> getStatisInfo(Map<String, Object> map) {
        return api.getStatisInfo(map);
    }

    @Override
    public Single<BaseResponse<MineInfoEntry>> getMineInfo() {
        return api.getMineInfo();
    }

    @Override
    public Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(Map<String, Object> requestMap) {
        return api.requestHomeVideoDetailAddComment(requestMap);
    }

    @Override
    public Single<BaseResponse<VideoComment1Entry>> requestHomeVideoDetailCommentList(Map<String, Object> requestMap) {
        return api.requestHomeVideoDetailCommentList(requestMap);
    }

    @Override
    public Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(Map<String, Object> requestMap) {
        return api.getVideoCollection(requestMap);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(Map<String, Object> requestMap) {
        return api.getSearchList(requestMap);
    }

    @Override
    public Single<BaseResponse<List<SpecialCollectionEntry>>> getCollectionSpecial(Map<String, Object> requestMap) {
        // The list of collected items is fetched with the raw map, while the collect action in
        // getSpecialDetailNewCollection below goes as a JSON body. The two calls may not be merged
        // into one style.
        return api.getCollectionSpecial(requestMap);
    }

    @Override
    public Single<BaseResponse<String>> getSpecialDetailNewCollection(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        // The response is only a String, so the caller sees success or failure through
        // BaseResponse and gets no updated item back.
        return api.getSpecialDetailNewCollection(requestBody);
    }

    @Override
    public Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(Map<String, Object> params) {
        String jsonString = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        // Although the parameter is named params here, the method follows the same
        // serialize-then-wrap steps as the requestMap methods.
        return api.getHomeVideoList(requestBody);
    }

    @Override
    public Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(Map<String, Object> params) {
        // Multiple-module recommendations are the one home-module request here that sends a map
        // while returning HomeMultipleEntry. The category and special lists below use JSON bodies.
        return api.requestHomRecommendeMultipleVideoList(params);
    }

    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getVideoByCopyCode(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        // A single RecommandVideosEntity comes back, not a list, so the caller must handle the
        // case where BaseResponse carries no video for the code.
        return api.getVideoByCopyCode(requestBody);
    }

    @Override
    public Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        return api.getSpecialDetail(requestBody);
    }

    @Override
    public Single<BaseResponse<List<HotSearchEntry>>> getHotSearchVideoList() {
        return api.getHotSearchVideoList();
    }

    @Override
    public Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(Map<String, Object> requestMap) {
        return api.getSearchExtendWord(requestMap);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailReportComment(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        return api.requestHomeVideoDetailReportComment(requestBody);
    }

    @Override
    public Single<BaseResponse<List<String>>> requestHomeMultipleCategoryList(Map<String, Object> map) {
        String jsonString = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        // The response is a List of String, so the categories arrive as plain names rather than
        // beans.
        return api.requestHomeMultipleCategoryList(requestBody);
    }

    @Override
    public Single<BaseResponse<List<HomeSpecialEntry>>> requestHomeMultipleSpecialList(Map<String, Object> map) {
        String jsonString = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        return api.requestHomeMultipleSpecialList(requestBody);
    }

    @Override
    public Single<BaseResponse<VideoShareDataEntry>> getVideoShare(Map<String, Object> requestMap) {
        return api.getVideoShare(requestMap);
    }

    @Override
    public Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo() {
        // This takes no arguments and depends only on what NetApi itself attaches to the request.
        return api.getExtensionShareInfo();
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailStayTime(Map<String, Object> requestMap) {
        return api.requestHomeVideoDetailStayTime(requestMap);
    }

    @Override
    public Single<BaseResponse<String>> getClipBoard() {
        return api.getClipBoard();
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(Map<String,Object> map) {
        // The guess-you-like list sends its map unchanged, whereas getHomeVideoSlideList below
        // sends its map as JSON, even though both return lists of RecommandVideosEntity.
        return api.requestHomRecommendeMultipleGussLikeList(map);
    }

    @Override
    public Single<BaseResponse<List<ExtensionRecordEntry>>> getExtensionShareRecord() {
        return api.getExtensionShareRecord();
    }

    @Override
    public Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(Map<String, Object> params) {
        return api.getFeedBackRecord(params);
    }

    @Override
    public Single<BaseResponse<String>> getFeedBackSubmit(Map<String, Object> params) {
        return api.getFeedBackSubmit(params);
    }

    @Override
    public Single<BaseResponse<List<String>>> getFeedBackType() {
        return api.getFeedBackType();
    }

    @Override
    public Single<BaseResponse<FeedbackNumEntity>> getFeedbackReplay() {
        return api.getFeedbackReplay();
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(Map<String, Object> params) {
        String jsonString = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        // A new Gson is made on every call. That costs an allocation per request but means no Gson
        // configuration is shared between methods.
        return api.getHomeVideoSlideList(requestBody);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(Map<String, Object> requestMap) {
        return api.requestHomeVideoDetailAddBarrage(requestMap);
    }

    @Override
    public Single<BaseResponse<String>> getPlayCheck(Map<String, Object> requestMap) {
        return api.getPlayCheck(requestMap);
    }

    @Override
    public Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(Map<String, Object> requestMap) {
        // Barrage reads and writes both pass raw maps: requestHomeVideoDetailAddBarrage above and
        // this list call.
        return api.requestHomeVideoDetailBarrageList(requestMap);
    }

    @Override
    public Single<BaseResponse<String>> getVideoCopyClickNum(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        // A click count is reported as a JSON body, whereas getDownloadStatisInfo and
        // getAdStatisInfo further down send plain maps.
        return api.getVideoCopyClickNum(requestBody);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoEntry>>> getShortVideoList(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        // Short videos come back as ShortVideoEntry, while getSmallVideoList and
        // getNewSmallVideoList return ShortVideoListEntry, although all three send JSON bodies.
        return api.getShortVideoList(requestBody);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        return api.getSmallVideoList(requestBody);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(Map<String, Object> requestMap) {
        return api.getSearchVideoList(requestMap);
    }

    @Override
    public Single<BaseResponse<UploadVideoEntry>> getMineUploadVideo(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        // The upload listing is requested as JSON, unlike getUploadFile, which sends multipart
        // parts.
        return api.getMineUploadVideo(requestBody);
    }

    @Override
    public Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(Map<String, Object> requestMap) {
        return api.getMineCollectionSpecial(requestMap);
    }

    @Override
    public Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList() {
        // The newer hot-search call returns HotNewSearchEntry items, while getHotSearchVideoList
        // returns HotSearchEntry. The two lists are not interchangeable for callers.
        return api.getNewHotSearchVideoList();
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(Map<String, Object> requestMap) {
        return api.getGuessVideoList(requestMap);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoListEntry>>> getNewSmallVideoList(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        return api.getNewSmallVideoList(requestBody);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getMineCollectionList(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        // A missing map entry and a null entry look the same to the server, because Gson drops
        // null values from the JSON object.
        return api.getMineCollectionList(requestBody);
    }

    @Override
    public Single<BaseResponse<CtAdResp>> getAdInfo() {
        // This returns the same CtAdResp type as getPublicSysConfAd at the end, but sends no
        // parameters.
        return api.getAdInfo();
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialCollectionList(Map<String, Object> requestMap) {
        String jsonString = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonString);
        return api.getSpecialCollectionList(requestBody);
    }

    @Override
    public Single<BaseResponse<String>> addCode(Map<String, Object> map) {
        // The map is passed through, so any validation of the submitted code has to happen before
        // this call or on the server.
        return api.addCode(map);
    }

    @Override
    public Single<BaseResponse<String>> getDownloadStatisInfo(Map<String, Object> requestMap) {
        return api.getDownloadStatisInfo(requestMap);
    }

    @Override
    public Single<BaseResponse<UrgeMoreEntry>> getActiveVip() {
        // This reuses UrgeMoreEntry, the response type of getUrgeMore, for a request that takes no
        // parameters.
        return api.getActiveVip();
    }

    @Override
    public Single<BaseResponse<String>> getAdStatisInfo(Map<String, Object> requestMap) {
        return api.getAdStatisInfo(requestMap);
    }

    @Override
    public Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(Map<String, Object> requestMap) {
        return api.getHomeTitleList(requestMap);
    }

    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailListNew(Map<String, Object> map) {
        // Despite the List in its name, the method returns a single RecommandVideosEntity.
        return api.getHomeVideoDetailListNew(map);
    }

    @Override
    public Single<BaseResponse<CtAdResp>> getPublicSysConfAd(Map<String, Object> map) {
        // Unlike getAdInfo, this call sends a map, while both produce a CtAdResp.
        return api.getPublicSysConfAd(map);
    }
}
