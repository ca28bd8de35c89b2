/*
 * Shows a sharing screen whose share picture is composed on the device. initData sets the back
 * button's visibility and asks the view model to load share info. The result arrives through
 * shareEntryEvent, which fills the code image and rule rows and, on a background thread, loads a
 * picture from a stored URL with Glide, lays the code image over it and writes the result to the
 * ShareFiles location. The dialog event then lets a logged-in user share that file, open the
 * entry's link, or save the file to the album. That file on disk is the state both paths share:
 * until it exists, every share or save action only shows a toast.
 */
package com.evvitor.chitu.ui.spiel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseFragment;
import com.od.config.ApiClient;
import com.od.config.AdPrefs;
import com.od.config.AppUtil;
import com.od.log.LogUtil;
import com.od.share.BitmapUtil;
import com.od.share.ImageShare;
import com.od.share.ShareFiles;
import com.od.storage.PrefsHelper;
import com.od.util.ActivityInitializer;
import com.od.gd.StringUtil;
import com.od.util.ToastUtil;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.ExtensionShareEntry;
import com.evvitor.chitu.databinding.FragmentSpielBinding;
import com.evvitor.chitu.ui.dialog.SharePop;
import com.evvitor.chitu.widgets.tab.ITabFragment;

import java.io.File;
import java.util.List;

public class SpielFragment extends BaseFragment<FragmentSpielBinding, SpielViewModel> implements ITabFragment {

    /**
     * Rebuilt from the ShareFiles directory and name on each type 1 or type 2 click, so it always
     * points at the file the composition step writes.
     */
    private File bgFile;
    /**
     * Created on the first dialog event and reused by later ones.
     */
    private SharePop dialog;
    /**
     * Holds the last entry from shareEntryEvent; it stays null until the first result arrives, and
     * type 3 clicks show a toast while it is null.
     */
    private ExtensionShareEntry shareEntry;
    /**
     * Decoded from the entry's base64 image; an entry with an empty image string leaves the
     * earlier bitmap in place, and this bitmap is scaled before it is combined with the downloaded
     * picture.
     */
    private Bitmap foregroundBitmap;
    private Bitmap combinedBitmap;
    /**
     * Set to true each time a share entry is received.
     */
    private boolean isLoadSharePic;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(getActivity());
    }

    @Override
    public void initData() {
        super.initData();

        // Fragment arguments take precedence over the host activity's intent; in both, a missing
        // "isShow" flag defaults to false and hides the back button.
        if (getArguments() == null) {
            if (getActivity().getIntent().getBooleanExtra("isShow",false)) {
                binding.actionbar.layoutActionbarBack.setVisibility(View.VISIBLE);
            } else {
                binding.actionbar.layoutActionbarBack.setVisibility(View.GONE);
            }
        } else {
            if (getArguments().getBoolean("isShow", false)) {
                binding.actionbar.layoutActionbarBack.setVisibility(View.VISIBLE);
            } else {
                binding.actionbar.layoutActionbarBack.setVisibility(View.GONE);
            }
        }

        // The response is not returned here; it comes back through shareEntryEvent, which
        // initViewObservable observes.
        viewModel.loadShareInfo();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires when the share command runs; a user who is not logged in is sent to the login URL
        // and no dialog is shown.
        viewModel.showShareDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (AdPrefs.isLogin()) {
                    if (dialog == null) {
                        dialog = new SharePop(getActivity());
                    }
                    dialog.show();

                    // The listener is set again on every event, after the dialog is shown.
                    dialog.setItemClickListener(new SharePop.ItemClickListener() {
                        @Override
                        public void ItemClik(int type) {
                            // Types 1 and 2 both share the composed file and differ only in the
                            // extra true flag that type 1 passes to share.
                            if (type == 1) {
                                // The file exists only after onResourceReady has saved the
                                // combined bitmap; before that, or if composition failed, the
                                // click shows a toast.
                                bgFile = new File(ShareFiles.directory, ShareFiles.fileName);

                                LogUtil.log("========>>> 文件存放路径：${bgFile.absolutePath}");
                                if (bgFile.exists()) {

                                    LogUtil.log("========>>> 文件存放路径 存在");

                                    ImageShare.with(getActivity()).share(bgFile, true);

                                } else {
                                    ToastUtil.showShort("网络较弱请稍后重试");
                                }
                            } else if (type == 2) {
                                bgFile = new File(ShareFiles.directory, ShareFiles.fileName);

                                if (bgFile.exists()){
                                    ImageShare.with(getActivity()).share(bgFile);

                                } else {
                                    ToastUtil.showShort("网络较弱请稍后重试");
                                }
                            } else if (type == 3) {
                                if (shareEntry != null) {
                                    AppUtil.openUrl(shareEntry.getUrl());
                                } else {
                                    ToastUtil.showShort("网络较弱请稍后重试");
                                }
                            } else {
                                // Any type other than 1, 2 or 3 saves the composed file to the
                                // album; below Android M no runtime permission is needed, so it
                                // saves directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // If storage permission is missing, it is requested; a user
                                    // who refused before is asked again through
                                    // callback.again(true), a grant saves the picture, and a
                                    // denial only shows a toast.
                                    if (!PermissionUtils.isGranted("STORAGE")) {
                                        //重新初始化对象，相当于创建了一个新的申请对象
                                        PermissionUtils.permission("STORAGE")
                                                .rationale((utilsTransActivity, callback) -> {
                                                    //之前被拒绝过，再次申请
                                                    callback.again(true);
                                                })
                                                .callback(new PermissionUtils.FullCallback() {
                                                    @Override
                                                    public void onGranted(@NonNull List<String> granted) {
                                                        saveSharePic();
                                                    }

                                                    @Override
                                                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                                        ToastUtil.showShort("您必须同意才能保存图片");
                                                    }
                                                })
                                                .request();

                                    } else {
                                        saveSharePic();
                                    }
                                } else {
                                    saveSharePic();
                                }
                            }
                        }
                    });
                } else {
                    AppUtil.openUrl(AdPrefs.getLoginUrl());
                }
            }
        });

        viewModel.shareEntryEvent.observe(this, extensionShareEntry -> {
            shareEntry = extensionShareEntry;
            // The code image is shown only to logged-in users; it is hidden otherwise, even though
            // the entry is still stored.
            if (AdPrefs.isLogin()) {
                if (!StringUtil.isEmpty(extensionShareEntry.getImg_base64())) {
                    foregroundBitmap = stringToBitmap(extensionShareEntry.getImg_base64());
                    binding.ivCode.setImageBitmap(foregroundBitmap);
                }
                binding.ivCode.setVisibility(View.VISIBLE);
            } else {
                binding.ivCode.setVisibility(View.GONE);

            }
            // Rows are cleared before one inflated row per rule string is added, so repeated
            // results do not stack; for example, three rules give exactly three rows. A null or
            // empty rule list leaves the existing rows untouched.
            if (extensionShareEntry.getRule() != null && extensionShareEntry.getRule().size() > 0) {
                binding.llAdd.removeAllViews();
                for (int i = 0; i < extensionShareEntry.getRule().size(); i++) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.extension_share_tv, null);
                    TextView text = view.findViewById(R.id.tv_name);
                    text.setText(extensionShareEntry.getRule().get(i));
                    binding.llAdd.addView(view);
                }
            }
            isLoadSharePic = true;

            LogUtil.log("==========》》》 分享地址：${BaseApp.getInstance().sysInitBean.sys_conf.share_pic}");
            // The share picture URL comes from AdPrefs rather than from the entry; an empty URL
            // skips composition, so the share file is never written.
            String url = AdPrefs.getSharePicUrl();



            LogUtil.log("==========》》》 " + !PrefsHelper.getInstance().get("share_url_" + url, false) + !new File(ShareFiles.directory, ShareFiles.fileName).exists());
            if (!TextUtils.isEmpty(url)) {
                // The download and composition run off the main thread; any exception thrown while
                // starting the Glide request is only logged.
                new Thread(() -> {
                    try {
                        Glide.with(getContext())
                                .asBitmap()
                                .load(url)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                        try {
                                            // The code bitmap is scaled to 156 by 156, drawn over
                                            // the downloaded picture, and saved to the ShareFiles
                                            // location; only then is the prefs key set, for
                                            // example "share_url_" plus "a.png" gives
                                            // "share_url_a.png" set to true.
                                            Bitmap foregrounds = ImageUtils.scale(foregroundBitmap,156,156);
                                            combinedBitmap = BitmapUtil.combine(bitmap, foregrounds);
                                            ShareFiles.saveBitmap(getContext(), combinedBitmap);
                                            LogUtil.log("===========>>>> 图片合成成功");
                                            PrefsHelper.getInstance().put("share_url_" + url, true);
                                        } catch (Exception e) {
                                            LogUtil.log("===========>>>> " + e.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });


                    } catch (Exception e) {
                        LogUtil.log("===========>>>> ${e.message}");
                    }


                }).start();

            }

        });
    }

    /**
     * Reads the composed file back from disk and saves it to the album, so a save works only after
     * a composition has succeeded.
     */
    private void saveSharePic() {
        if (new File(ShareFiles.directory, ShareFiles.fileName).exists()) {
            Bitmap bitmap = ImageUtils.getBitmap(new File(ShareFiles.directory, ShareFiles.fileName));
            BitmapUtil.saveToAlbum(bitmap);
            ToastUtil.showSuccess("已保存到相册");
        } else {
            ToastUtil.showShort("网络较弱请稍后重试");
        }
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * Decodes the string with Base64.DEFAULT and then as an image; it returns null when the string
     * is not valid base64, because the exception is caught, or when the bytes are not an image
     * BitmapFactory can read.
     */
    public Bitmap stringToBitmap(String base64) {
        byte[] decode;
        Bitmap bitmap = null;

        try {
            decode = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_spiel;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SpielViewModel initViewModel() {
        // Builds a new view model with the repository supplied by ApiClient.
        return new SpielViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void onMenuItemClick() {

    }
}
