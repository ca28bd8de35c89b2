/*
 * Drives the feedback form. On creation it sets the toolbar title and right-button text and
 * fetches the feedback type names, turning each into a tag item. A picked picture is uploaded at
 * once and its returned URL is kept. Submit sends the type, the text, that URL (only while a
 * picture is still selected) and flag 1, and every outcome ends with a toast of the server or
 * error message. Both network calls show a progress dialog that each result path dismisses, and
 * every subscription is handed to addSubscribe.
 */
package com.evvitor.chitu.ui.mine.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.command.BindingCommand;
import com.od.config.RetryFunction;
import com.od.feedback.FeedbackTypeItem;
import com.od.gd.StringUtil;
import com.od.net.DataRepository;
import com.od.util.AppContext;
import com.rx.transform.RxTransformers;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.FeedbackTypeEntry;
import com.evvitor.chitu.data.beans.UploadFileEntry;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Backs the feedback form: type tags, text with counter, one optional picture, submit. The
 * toolbar's right button opens the records of the feedback sent.
 */
public class FeedbackViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Lets the layout bind this same object as the toolbar's model.
     */
    public ToolbarViewModel actionbar = this;
    /** Title above the type tags. */
    public ObservableField<String> content = new ObservableField<>(AppContext.get().getResources().getString(R.string.str_feedback_type));
    public ObservableField<Boolean> contentVisible = new ObservableField<>(true);
    /** Shows the picture box; the form stays open while the screen is. */
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(true);
    /**
     * Holds one tag item per feedback type name from the server.
     */
    public ObservableList<FeedbackTypeItem> images = new ObservableArrayList<>();
    public ItemBinding<FeedbackTypeItem> imageViewModelLayoutId = ItemBinding.of(3, R.layout.item_feedback_type_new);

    public ObservableField<String> inputText = new ObservableField<>("");
    public ObservableField<String> inputCount = new ObservableField<>("0/200");
    /** Name of the chosen feedback type, empty until one is picked. */
    public ObservableField<String> selectedItem = new ObservableField<>("");
    /**
     * Cleared when an upload fails or the picture is reset; submit sends the URL only while this
     * is true.
     */
    public ObservableField<Boolean> imageSelected = new ObservableField<>(false);
    /** URL of the uploaded picture, sent with the feedback. */
    public String imageUrl;

    public SingleLiveEvent<Void> selectImageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();

    /**
     * Both this and layoutSelectCommand fire the same event for the screen to open the picker.
     */
    public BindingCommand topCoverSelectCommand = new BindingCommand(() -> selectImageEvent.call());
    public BindingCommand layoutSelectCommand = new BindingCommand(() -> selectImageEvent.call());
    /**
     * Clears both the flag and the URL, so a removed picture is never sent.
     */
    public BindingCommand topCoverResetCommand = new BindingCommand(() -> {
        imageSelected.set(false);
        imageUrl = null;
    });
    public BindingCommand submitCommand = new BindingCommand(this::submit);

    public FeedbackViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        subtitle.set(AppContext.get().getResources().getString(R.string.str_feedback_title));
        rightText.set(AppContext.get().getResources().getString(R.string.str_feedback_histroy));
        // Runs once per view model, from the constructor.
        loadTypes();
    }

    @Override
    public void onRightClick() {
        startActivity(FeedbackRecordActivity.class);
    }

    private void loadTypes() {
        model.getFeedBackType()
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        // A non-OK or empty reply leaves the current tags untouched; so does a
                        // failure, whose onError does nothing.
                        if (response.isOk() && response.getResult() != null) {
                            images.clear();
                            for (String name : response.getResult()) {
                                images.add(new FeedbackTypeItem(FeedbackViewModel.this, new FeedbackTypeEntry(name, false)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Uploads the picked picture; its URL goes with the next submit.
     */
    public void uploadImage(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // Every result path below dismisses this dialog.
        showDialog();
        model.getUploadFile(part, new HashMap<>())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<UploadFileEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<UploadFileEntry> response) {
                        dismissDialog();
                        if (response.isOk() && response.getResult() != null) {
                            // Replaces any earlier URL, so only the latest picture goes with
                            // submit.
                            imageUrl = response.getResult().getUrl();
                        } else {
                            // A refused upload unselects the picture and shows the server's
                            // message.
                            imageSelected.set(false);
                            toastEvent.setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        imageSelected.set(false);
                        toastEvent.setValue(e.getMessage());
                    }
                });
    }

    /**
     * An empty text is refused with a toast, as the video feedback popup does.
     */
    private void submit() {
        if (StringUtil.isEmpty(inputText.get())) {
            toastEvent.setValue("请输入您的意见");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Empty when no type has been picked.
        map.put("type", selectedItem.get());
        map.put("content", inputText.get());
        // If a picture was picked but its upload failed, imageSelected is false and "" is sent; if
        // the upload has not answered yet, imageUrl is still null and "" is sent too.
        map.put("img", imageSelected.get() && imageUrl != null ? imageUrl : "");
        // 1 is the kind the records screen lists.
        map.put("flag", 1);
        showDialog();
        model.getFeedBackSubmit(map)
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        dismissDialog();
                        // Shows the server's message whether or not the reply is OK; the form
                        // fields are left as typed.
                        toastEvent.setValue(response.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        toastEvent.setValue(e.getMessage());
                    }
                });
    }
}
