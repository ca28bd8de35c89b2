/*
 * Connects the profile editing screen's pop-ups to its view model. The avatar event opens a
 * chooser where option 1 opens the gallery through XgloCropImageUtils and any other choice starts
 * the camera. Both paths end in onActivityResult, which saves the camera thumbnail to a cache JPEG
 * or takes the gallery image path from the helper, then passes the file to uploadAvatar. Gender
 * comes from a pop-up given the current gender text, and the birthday comes from a date picker
 * whose choice is written as a year-month-day string.
 */
package com.evvitor.chitu.ui.mine;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.mvvm.melib.base.BaseApplication;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.BaseActivity;
import com.evvitor.chitu.databinding.ActivityEditMineBinding;
import com.evvitor.chitu.ui.dialog.EditMinePop;
import com.evvitor.chitu.ui.dialog.EditMineSexPop;
import com.evvitor.chitu.ui.mine.feedback.XgloCropImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

/**
 * 编辑资料: avatar from album or camera, nickname, gender and birthday.
 */
public class EditMineActivity extends BaseActivity<ActivityEditMineBinding, EditMineViewModel> {
    /**
     * onActivityResult uses this code to tell camera results apart and hands every other request
     * code to the crop helper.
     */
    private static final int REQUEST_CAMERA = 0x5102;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_mine;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public EditMineViewModel initViewModel() {
        return new EditMineViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.avatarEvent.observe(this, v -> {
            EditMinePop pop = new EditMinePop(this);
            // 1 album, 2 camera
            pop.setItemClickListener(type -> {
                if (type == 1) {
                    XgloCropImageUtils.getInstance().openGallery(this);
                } else {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                }
            });
            // Anchored under the action bar, like the gender pop-up.
            pop.showAsDropDown(binding.actionbar.getRoot());
        });
        viewModel.sexEvent.observe(this, v -> {
            EditMineSexPop pop = new EditMineSexPop(this, viewModel.genderText.get());
            pop.setItemClickListener(type -> viewModel.setGender(type));
            pop.showAsDropDown(binding.actionbar.getRoot());
        });
        viewModel.birthdayEvent.observe(this, v -> {
            Calendar c = Calendar.getInstance();
            // The picker opens twenty years before today's date. The picker's month is 0-based, so
            // month + 1 gives the calendar month: a picked month of 0 is written as 01.
            new DatePickerDialog(this, (view, year, month, day) ->
                    viewModel.birthday.set(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                    c.get(Calendar.YEAR) - 20, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            // Without EXTRA_OUTPUT the camera returns a small bitmap in the "data" extra.
            Bitmap photo = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
            if (photo != null) {
                // A timestamped name in the cache directory gives each photo its own file.
                File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // The upload starts only after the file was opened and written; an IOException
                    // skips it.
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    viewModel.uploadAvatar(file);
                } catch (IOException ignored) {
                }
            }
            // Camera results return here and never reach the crop helper.
            return;
        }
        XgloCropImageUtils.getInstance().handleActivityResult(this, requestCode, resultCode, data, new XgloCropImageUtils.OnResultListener() {
            @Override
            public void selectPictureFinish(String imagePath) {
                // Only a picked gallery image is uploaded; the crop and take-photo callbacks do
                // nothing.
                viewModel.uploadAvatar(new File(imagePath));
            }

            @Override
            public void cropPictureFinish(String imagePath) {
            }

            @Override
            public void takePhotoFinish(String imagePath) {
            }
        });
    }
}
