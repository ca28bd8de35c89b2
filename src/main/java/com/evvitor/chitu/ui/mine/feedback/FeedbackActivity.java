/*
 * Screen for writing feedback text and attaching one image. Typed text is copied into the view
 * model as trimmed text plus a count string. The view model's selectImageEvent calls pickImage,
 * which either asks for storage read permission or opens the gallery through XgloCropImageUtils.
 * The picked file comes back through onActivityResult, is shown as a preview and is passed to
 * viewModel.uploadImage. Each Event posted to EventBus sets the view model's selectedItem, and
 * opening the soft keyboard scrolls the form to its bottom.
 */
package com.evvitor.chitu.ui.mine.feedback;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.mvvm.melib.base.BaseApplication;
import com.od.util.ToastUtil;
import com.od.util.BusRegistrar;
import com.od.config.ApiClient;
import com.od.event.Event;
import com.od.bus.EventBus;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.BaseActivity;
import com.evvitor.chitu.databinding.ActivityFeedbackBinding;
import com.evvitor.chitu.util.SoftKeyboardStateWatcher;

import java.io.File;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel>
        implements SoftKeyboardStateWatcher.SoftKeyboardStateListener {
    /**
     * Request code for the storage permission. onRequestPermissionsResult compares against this
     * field through this.requestCode, because its parameter of the same name hides it.
     */
    public int requestCode=1;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        binding.etInput.requestFocus();
        // Registers this activity as the keyboard listener, so onSoftKeyboardOpened runs whenever
        // the keyboard shows over the scroll view.
        new SoftKeyboardStateWatcher(binding.scrollview).addListener(this);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edit) {
                // inputText is trimmed, but the count below uses the untrimmed length, so "ab "
                // gives inputText "ab" and count "3/200".
                viewModel.inputText.set(edit.toString().trim());
                viewModel.inputCount.set(edit.toString().length() + "/200");
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each Event from the bus replaces selectedItem with the event's value.
        addSubscribe(EventBus.getInstance().toObservable(Event.class).subscribe(event -> {
            viewModel.selectedItem.set(event.getValue());
        }));
        viewModel.selectImageEvent.observe(this, unused ->{
            pickImage();
        });
        viewModel.toastEvent.observe(this, this::showToast);
    }
    public final void scrollToBottom() {
        // The scroll runs 100 ms later rather than at once. It scrolls to the height of the scroll
        // view's first child, which is its bottom.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                binding.scrollview.scrollTo(0, binding.scrollview.getChildAt(0).getHeight());
            }
        }, 100);
    }
    public void pickImage() {
        // Without the permission, the gallery is not opened here; it is opened from
        // onRequestPermissionsResult once the user grants access.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        } else {
            XgloCropImageUtils.getInstance().openGallery(this);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to XgloCropImageUtils with this listener. Only
        // selectPictureFinish acts; the crop and photo callbacks do nothing.
        XgloCropImageUtils.getInstance().handleActivityResult(this, requestCode, resultCode, data, new XgloCropImageUtils.OnResultListener() {

            @Override
            public void selectPictureFinish(String imagePath) {
                File file = new File(imagePath);
                // The preview is shown and imageSelected is set before the upload starts, so the
                // view changes even while uploadImage is still working.
                binding.ivImageSelect.setImageURI(Uri.fromFile(file));
                viewModel.imageSelected.set(true);
                viewModel.uploadImage(file);
            }

            @Override
            public void cropPictureFinish(String imagePath) {

            }

            @Override
            public void takePhotoFinish(String imagePath) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusRegistrar.register(this);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The gallery opens only when the result is for this request and the first entry is
        // granted. An empty result array, a denial or any other request code shows the failure
        // toast.
        if (requestCode == this.requestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            XgloCropImageUtils.getInstance().openGallery(this);
        } else {
            ToastUtils.showShort("\u624b\u673asd\u5361\u6743\u9650\u6388\u4e88\u5931\u8d25 ");
        }
    }

    @Override
    public FeedbackViewModel initViewModel() {
        // Builds the view model directly with the application and the repository from ApiClient.
        return new FeedbackViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        scrollToBottom();
    }

    @Override
    public void onSoftKeyboardClosed() {

    }
    private void showToast(String msg){
        ToastUtil.show(this,msg);
    }


}
