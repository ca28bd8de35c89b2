/*
 * Forwards each HttpDataSource request to one HTTP data source held in a field and returns that
 * source's RxJava Single unchanged, so callers get the source's own error, threading and retry
 * behaviour. getInstance builds a process-wide instance lazily with double-checked locking over a
 * volatile field, and the sources passed on the call that creates it stay bound for the life of
 * that instance. Parameter maps, multipart parts and request bodies pass through by reference, so
 * key naming and encoding rules belong to the HTTP source, not here. Every overridden method reads
 * only httpSource.
 */
package com.od.net;

import androidx.annotation.NonNull;

import com.mvvm.melib.http.BaseResponse;
import com.od.bi.BaseRepository;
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
import com.evvitor.chitu.data.net.LocalDataSource;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Repository that forwards every request to the HTTP data source.
 */
public class DataRepository extends BaseRepository implements HttpDataSource, LocalDataSource {

    public final HttpDataSource httpSource;

    /**
     * Fixed at construction next to the HTTP source; none of the overridden methods below take
     * anything from it.
     */
    public final LocalDataSource localSource;

    public DataRepository(@NonNull HttpDataSource httpSource ,@NonNull LocalDataSource localSource){
        this.httpSource = httpSource;
        this.localSource = localSource;
    }

    /**
     * volatile makes the fully constructed repository visible to other threads once it is
     * assigned, which the unlocked first check in getInstance relies on. The field is public and
     * not final, so outside code can also replace or clear it.
     */
    public static volatile DataRepository instance = null;

    public static DataRepository getInstance(HttpDataSource httpSource, LocalDataSource localSource){
        // Fast path without the lock: once the instance exists, every caller returns here without
        // synchronizing.
        if (instance == null){
            synchronized (DataRepository.class){
                // Checked again under the class lock because two threads can both pass the outer
                // check. Without this second check, the thread that enters second would overwrite
                // the first thread's instance, and the two callers would hold different
                // repositories.
                if (instance == null){
                    instance = new DataRepository(httpSource,localSource);
                }
            }
        }
        return instance;
    }

    /**
     * The params map goes through by reference with no copy, and the repository adds no mapping,
     * caching or scheduling. If the caller changes the map after this returns, the request may see
     * the change, depending on when the source reads it.
     */
    @Override
    public Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(Map<String, Object> params) {
        return httpSource.getHomeTitleList(params);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(Map<String, Object> params) {
        return httpSource.getHomeVideoSlideList(params);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(Map<String, Object> params) {
        return httpSource.getSearchVideoList(params);
    }

    /**
     * Has no parameter map, so nothing about this request can be varied through the repository.
     */
    @Override
    public Single<BaseResponse<List<HotSearchEntry>>> getHotSearchVideoList() {
        return httpSource.getHotSearchVideoList();
    }

    /**
     * Unlike the list calls around it, the result is a single page object wrapped in BaseResponse
     * rather than a list.
     */
    @Override
    public Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(Map<String, Object> params) {
        return httpSource.getHomeVideoList(params);
    }

    /**
     * The payload is a plain list of strings, with no typed entry class.
     */
    @Override
    public Single<BaseResponse<List<String>>> requestHomeMultipleCategoryList(Map<String, Object> params) {
        return httpSource.requestHomeMultipleCategoryList(params);
    }

    @Override
    public Single<BaseResponse<List<HomeSpecialEntry>>> requestHomeMultipleSpecialList(Map<String, Object> params) {
        return httpSource.requestHomeMultipleSpecialList(params);
    }

    @Override
    public Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(Map<String, Object> params) {
        return httpSource.requestHomRecommendeMultipleVideoList(params);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(Map<String, Object> params) {
        return httpSource.requestHomRecommendeMultipleGussLikeList(params);
    }

    /**
     * Shares its params-in, Single-out shape with the other home calls; the repository does not
     * distinguish between them beyond picking the matching source method.
     */
    @Override
    public Single<BaseResponse<HomeVideoEntity>> requestHomeVideoList(Map<String, Object> params) {
        return httpSource.requestHomeVideoList(params);
    }

    @Override
    public Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(Map<String, Object> params) {
        return httpSource.getSimilarVideoList(params);
    }

    @Override
    public Single<BaseResponse<VideoComment1Entry>> requestHomeVideoDetailCommentList(Map<String, Object> params) {
        return httpSource.requestHomeVideoDetailCommentList(params);
    }

    @Override
    public Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(Map<String, Object> params) {
        return httpSource.requestHomeVideoDetailBarrageList(params);
    }

    /**
     * Takes no arguments, so the result depends only on the source and whatever state it carries.
     */
    @Override
    public Single<BaseResponse<MineInfoEntry>> getMineInfo() {
        return httpSource.getMineInfo();
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getRankList(Map<String, Object> params) {
        return httpSource.getRankList(params);
    }

    @Override
    public Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(Map<String, Object> params) {
        return httpSource.getSpecialDetailNewList(params);
    }

    /**
     * The BaseResponse<String> result is typical of the write-style calls in this class: the
     * caller reads the status or message from the wrapper rather than a typed payload.
     */
    @Override
    public Single<BaseResponse<String>> getSpecialDetailNewCollection(Map<String, Object> params) {
        return httpSource.getSpecialDetailNewCollection(params);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getMineCollectionList(Map<String, Object> params) {
        return httpSource.getMineCollectionList(params);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(Map<String, Object> params) {
        return httpSource.getGuessVideoList(params);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialCollectionList(Map<String, Object> params) {
        return httpSource.getSpecialCollectionList(params);
    }

    @Override
    public Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(Map<String, Object> params) {
        return httpSource.getMineCollectionSpecial(params);
    }

    @Override
    public Single<BaseResponse<List<SpecialCollectionEntry>>> getCollectionSpecial(Map<String, Object> params) {
        return httpSource.getCollectionSpecial(params);
    }

    @Override
    public Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(Map<String, Object> params) {
        return httpSource.getSpecialDetail(params);
    }

    /**
     * The only collection-related call here that returns a typed entry; the delete and cancel
     * variants just below return BaseResponse<String>.
     */
    @Override
    public Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(Map<String, Object> params) {
        return httpSource.requestHomeVideoDetailCollection(params);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(Map<String, Object> params) {
        return httpSource.requestHomeVideoDetailDelCollection(params);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailCancelCollection(Map<String, Object> params) {
        return httpSource.requestHomeVideoDetailCancelCollection(params);
    }

    @Override
    public Single<BaseResponse<String>> requestDelCollectionVideo(Map<String, Object> params) {
        return httpSource.requestDelCollectionVideo(params);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailFeedback(Map<String, Object> params) {
        return httpSource.requestHomeVideoDetailFeedback(params);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailReportComment(Map<String, Object> params) {
        return httpSource.requestHomeVideoDetailReportComment(params);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailStayTime(Map<String, Object> params) {
        return httpSource.requestHomeVideoDetailStayTime(params);
    }

    /**
     * Returns the same RegisterEntity payload type as getLoginUserSubmit further down, so callers
     * can handle both results the same way.
     */
    @Override
    public Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(Map<String, Object> params) {
        return httpSource.getRegieterUserAndAutoLogin(params);
    }

    @Override
    public Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(Map<String, Object> params) {
        return httpSource.requestHomeVideoDetailAddComment(params);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(Map<String, Object> params) {
        return httpSource.requestHomeVideoDetailAddBarrage(params);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailAddPlayError(Map<String, Object> params) {
        return httpSource.requestHomeVideoDetailAddPlayError(params);
    }

    /**
     * Returns one batch object, while requestHomeModuleChangeVideoList further down returns a list
     * of videos; these are distinct source methods, not aliases.
     */
    @Override
    public Single<BaseResponse<HomeChangeBatchEntry>> requestHomeModuleChangeVideo(Map<String, Object> params) {
        return httpSource.requestHomeModuleChangeVideo(params);
    }

    @Override
    public Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(Map<String, Object> params) {
        return httpSource.requestHomeModuleMoreVideoList(params);
    }

    @Override
    public Single<BaseResponse<SpecialEntry>> getSpecialList(Map<String, Object> params) {
        return httpSource.getSpecialList(params);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoListEntry>>> getNewSmallVideoList(Map<String, Object> params) {
        return httpSource.getNewSmallVideoList(params);
    }

    /**
     * One of several parameterless calls; with no map there is nothing the caller must prepare
     * before subscribing.
     */
    @Override
    public Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter() {
        return httpSource.getChannelFilter();
    }
    /**
     * The response type is AdSysConfEntry rather than a URL string; callers must take the value
     * out of that entry.
     */
    @Override
    public Single<BaseResponse<AdSysConfEntry>> getPlayUrl(Map<String, Object> params) {
        return httpSource.getPlayUrl(params);
    }

    @Override
    public Single<BaseResponse<String>> getStatisInfo(Map<String, Object> params) {
        return httpSource.getStatisInfo(params);
    }

    @Override
    public Single<BaseResponse<String>> getFeedBackError(Map<String, Object> params) {
        return httpSource.getFeedBackError(params);
    }

    @Override
    public Single<BaseResponse<String>> getFeedBackSubmit(Map<String, Object> params) {
        return httpSource.getFeedBackSubmit(params);
    }

    /**
     * The share info and share record calls both take no parameters; which user they refer to is
     * not passed through this class.
     */
    @Override
    public Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo() {
        return httpSource.getExtensionShareInfo();
    }

    @Override
    public Single<BaseResponse<List<ExtensionRecordEntry>>> getExtensionShareRecord() {
        return httpSource.getExtensionShareRecord();
    }

    @Override
    public Single<BaseResponse<VideoShareDataEntry>> getVideoShare(Map<String, Object> params) {
        return httpSource.getVideoShare(params);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoEntry>>> getShortVideoList(Map<String, Object> params) {
        return httpSource.getShortVideoList(params);
    }

    @Override
    public Single<BaseResponse<String>> getPlayCheck(Map<String, Object> params) {
        return httpSource.getPlayCheck(params);
    }

    /**
     * The payload type is the nested SysConf class of UserDeviceEntity, not the full entity
     * returned by getInitUserDevice.
     */
    @Override
    public Single<BaseResponse<UserDeviceEntity.SysConf>> getPublicSysConf(Map<String, Object> params) {
        return httpSource.getPublicSysConf(params);
    }

    @Override
    public Single<BaseResponse<String>> getAdStatisInfo(Map<String, Object> params) {
        return httpSource.getAdStatisInfo(params);
    }

    @Override
    public Single<BaseResponse<String>> getDownloadStatisInfo(Map<String, Object> params) {
        return httpSource.getDownloadStatisInfo(params);
    }

    @Override
    public Single<BaseResponse<List<HomeMultipleVideoEntry>>> requestHomeMultipleVideoList(Map<String, Object> params) {
        return httpSource.requestHomeMultipleVideoList(params);
    }

    /**
     * Returns a single RecommandVideosEntity, while the other video calls mostly return lists of
     * that type.
     */
    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailListNew(Map<String, Object> params) {
        return httpSource.getHomeVideoDetailListNew(params);
    }

    @Override
    public Single<BaseResponse<RegisterEntity>> getLoginUserSubmit(Map<String, Object> params) {
        return httpSource.getLoginUserSubmit(params);
    }

    @Override
    public Single<BaseResponse<String>> getVideoCopyClickNum(Map<String, Object> params) {
        return httpSource.getVideoCopyClickNum(params);
    }

    /**
     * Returns the same CtAdResp type as getPublicSysConfAd below; this variant takes no
     * parameters, and that one takes a map.
     */
    @Override
    public Single<BaseResponse<CtAdResp>> getAdInfo() {
        return httpSource.getAdInfo();
    }

    @Override
    public Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(Map<String, Object> params) {
        return httpSource.getInitUserDevice(params);
    }

    @Override
    public Single<BaseResponse<List<String>>> getFeedBackType() {
        return httpSource.getFeedBackType();
    }

    @Override
    public Single<BaseResponse<UrgeMoreEntry>> getUrgeMore(Map<String, Object> params) {
        return httpSource.getUrgeMore(params);
    }

    /**
     * No parameters and a bare string payload.
     */
    @Override
    public Single<BaseResponse<String>> getClipBoard() {
        return httpSource.getClipBoard();
    }

    @Override
    public Single<BaseResponse<String>> addCode(Map<String, Object> params) {
        return httpSource.addCode(params);
    }

    /**
     * Returns FeedbackNumEntity and takes no parameters, unlike getFeedBackRecord, which takes a
     * map and returns a list of records.
     */
    @Override
    public Single<BaseResponse<FeedbackNumEntity>> getFeedbackReplay() {
        return httpSource.getFeedbackReplay();
    }

    /**
     * Reuses the UrgeMoreEntry payload type of getUrgeMore but takes no parameters.
     */
    @Override
    public Single<BaseResponse<UrgeMoreEntry>> getActiveVip() {
        return httpSource.getActiveVip();
    }
    @Override
    public Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(Map<String, Object> params) {
        return httpSource.getFeedBackRecord(params);
    }

    @Override
    public Single<BaseResponse<MineUserInfo>> getMineUserInfo(Map<String, Object> params) {
        return httpSource.getMineUserInfo(params);
    }

    /**
     * The only method that takes a MultipartBody.Part and a map of RequestBody values instead of a
     * plain object map. Both go to the source as given, so the caller must build the parts with
     * their content types and field names before calling.
     */
    @Override
    public Single<BaseResponse<UploadFileEntry>> getUploadFile(MultipartBody.Part part, Map<String, RequestBody> params) {
        return httpSource.getUploadFile(part, params);
    }

    /**
     * Shares the MineUserInfo result type with getMineUserInfo above, so the caller can treat the
     * edited profile in the response like a freshly fetched one.
     */
    @Override
    public Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(Map<String, Object> params) {
        return httpSource.getMineEditUserInfo(params);
    }

    @Override
    public Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(Map<String, Object> params) {
        return httpSource.getVideoCollection(params);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailDelComment(Map<String, Object> params) {
        return httpSource.requestHomeVideoDetailDelComment(params);
    }

    @Override
    public Single<BaseResponse<UploadVideoEntry>> getMineUploadVideo(Map<String, Object> params) {
        return httpSource.getMineUploadVideo(params);
    }

    /**
     * Returns a list of videos, unlike requestHomeModuleChangeVideo, which returns a single batch
     * entry.
     */
    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(Map<String, Object> params) {
        return httpSource.requestHomeModuleChangeVideoList(params);
    }

    /**
     * Returns one video object, not a list, for the params given.
     */
    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getVideoByCopyCode(Map<String, Object> params) {
        return httpSource.getVideoByCopyCode(params);
    }

    @Override
    public Single<BaseResponse<List<SpecialList>>> getSpecialNewList(Map<String, Object> params) {
        return httpSource.getSpecialNewList(params);
    }

    /**
     * Same CtAdResp payload as getAdInfo, but this variant takes a params map that is passed on
     * unchanged.
     */
    @Override
    public Single<BaseResponse<CtAdResp>> getPublicSysConfAd(Map<String, Object> params) {
        return httpSource.getPublicSysConfAd(params);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(Map<String, Object> params) {
        return httpSource.getSearchList(params);
    }

    /**
     * Parameterless, with a list of HotNewSearchEntry as the payload, distinct from the
     * HotSearchEntry list of getHotSearchVideoList.
     */
    @Override
    public Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList() {
        return httpSource.getNewHotSearchVideoList();
    }

    @Override
    public Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(Map<String, Object> params) {
        return httpSource.getSearchExtendWord(params);
    }

    /**
     * Returns the same ShortVideoListEntry list type as getNewSmallVideoList, but calls a separate
     * source method; the repository keeps them as two requests.
     */
    @Override
    public Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(Map<String, Object> params) {
        return httpSource.getSmallVideoList(params);
    }
}
