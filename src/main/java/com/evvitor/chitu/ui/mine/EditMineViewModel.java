/*
 * Holds the edit-profile form, seeded from AdPrefs when the view model is built, and writes the
 * form back to AdPrefs only after the server accepts it. The three BindingCommands only fire
 * SingleLiveEvents for an observer. uploadAvatar and setGender are the entry points for a new
 * picture and a new gender. uploadAvatar changes only avatarUrl, so a new picture reaches the
 * server and AdPrefs only through a later save. save runs from the toolbar's right button; on
 * success it stores every field, marks the profile updated, posts UserInfoEvent and finishes.
 */
package com.evvitor.chitu.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.bus.EventBus;
import com.od.command.BindingCommand;
import com.od.config.AdPrefs;
import com.od.event.UserInfoEvent;
import com.od.gd.StringUtil;
import com.od.net.DataRepository;
import com.od.util.AppContext;
import com.od.util.ToastUtil;
import com.rx.transform.RxTransformers;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.MineUserInfo;
import com.evvitor.chitu.data.beans.UploadFileEntry;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edit profile state: nickname, gender, birthday and avatar, saved by the toolbar's right button
 * through /api/user/info_update.
 */
public class EditMineViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Each field starts from the value stored in AdPrefs, so the form opens on the saved profile,
     * and edits stay here until a save succeeds.
     */
    public ObservableField<String> nickname = new ObservableField<>(AdPrefs.getNickname());
    /** As AdPrefs keeps it: "1" male, "2" female, "" secret. */
    public String gender = AdPrefs.getGender();
    /**
     * Label for gender, set in the constructor and in setGender, the two places in this class that
     * change gender.
     */
    public ObservableField<String> genderText = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>(AdPrefs.getBirthday());
    public ObservableField<String> avatarUrl = new ObservableField<>(AdPrefs.getAvatarUrl());
    /**
     * One-shot events, one per tappable row; the commands below only fire them and do no work
     * themselves.
     */
    public SingleLiveEvent<Void> avatarEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> sexEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> birthdayEvent = new SingleLiveEvent<>();
    public BindingCommand avatarCommand = new BindingCommand<>(() -> avatarEvent.call());
    public BindingCommand sexCommand = new BindingCommand<>(() -> sexEvent.call());
    public BindingCommand birthdayCommand = new BindingCommand<>(() -> birthdayEvent.call());

    public EditMineViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        subtitle.set("编辑资料");
        rightText.set("保存");
        // The field initialisers have already loaded gender from AdPrefs, so the label can be
        // derived here; a stored value other than "1" or "2" shows the secret label.
        genderText.set(genderName(gender));
    }

    private static String genderName(String gender) {
        // Only "1" and "2" get their own labels; the empty string, null or any other value falls
        // to str_secrecy.
        int res = "1".equals(gender) ? R.string.str_man : "2".equals(gender) ? R.string.str_women : R.string.str_secrecy;
        return AppContext.getContext().getResources().getString(res);
    }

    /**
     * Takes EditMineSexPop's choice: 1 male, 2 female, 3 secret.
     */
    public void setGender(int type) {
        // Any type other than 1 or 2, including 3, stores the empty string. For example, type 2
        // gives "2", which save sends as 0.
        gender = type == 1 ? "1" : type == 2 ? "2" : "";
        genderText.set(genderName(gender));
    }

    @Override
    public void onRightClick() {
        save();
    }

    /**
     * Uploads the picture; its URL becomes the avatar sent on save.
     */
    public void uploadAvatar(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // Both onSuccess and onError call dismissDialog to close this dialog.
        showDialog();
        model.getUploadFile(part, new HashMap<>())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<UploadFileEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<UploadFileEntry> response) {
                        dismissDialog();
                        // On a failed response or a missing result, avatarUrl keeps its previous
                        // value, so a later save sends the old picture.
                        if (response.isOk() && response.getResult() != null) {
                            avatarUrl.set(response.getResult().getUrl());
                        } else {
                            ToastUtil.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtil.show(e.getMessage());
                    }
                });
    }

    /**
     * Sends nickname, gender (server: 1 male, 0 female, 2 secret), birthday and avatar; on success
     * stores them and posts UserInfoEvent, then closes.
     */
    public void save() {
        // Checked before anything is sent, so an empty nickname neither reaches the server nor
        // opens the dialog.
        if (StringUtil.isEmpty(nickname.get())) {
            ToastUtil.show("请输入昵称");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", nickname.get());
        // Example: setGender(3) left gender as "", which fails both tests and is sent as 2.
        map.put("gender", "1".equals(gender) ? 1 : "2".equals(gender) ? 0 : 2);
        // A null birthday or avatar is sent as an empty string rather than left out of the map.
        map.put("birthday", birthday.get() == null ? "" : birthday.get());
        map.put("pic", avatarUrl.get() == null ? "" : avatarUrl.get());
        showDialog();
        model.getMineEditUserInfo(map)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> response) {
                        dismissDialog();
                        // The server's message is shown whether or not the save succeeded.
                        ToastUtil.show(response.getMessage());
                        if (response.isOk()) {
                            // AdPrefs is written only after the server accepts the change, so a
                            // failed save leaves the stored profile as it was. The stored values
                            // come from the form fields, not from the response body.
                            AdPrefs.setNickname(nickname.get());
                            AdPrefs.setGender(gender);
                            AdPrefs.setBirthday(birthday.get());
                            AdPrefs.setAvatarUrl(avatarUrl.get());
                            AdPrefs.setProfileUpdated(1);
                            // Posted after AdPrefs is updated, so a listener that reads AdPrefs on
                            // this event sees the new values.
                            EventBus.getDefault().post(new UserInfoEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtil.show(e.getMessage());
                    }
                });
    }
}
