/*
 * Backs the sharing screen. loadShareInfo fetches the share entry with retries, and on success
 * publishes it through shareEntryEvent and fills the code and invite texts. The share command
 * fires showShareDialogEvent, which the fragment turns into the share dialog. Some public fields
 * are aliases of others, so bindings that read either name see the same objects. A loading dialog
 * is shown before the request, and every result path dismisses it.
 */
package com.evvitor.chitu.ui.spiel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.command.BindingCommand;
import com.od.config.RetryFunction;
import com.od.net.DataRepository;
import com.rx.transform.RxTransformers;
import com.od.util.AppContext;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.ExtensionShareEntry;
import com.evvitor.chitu.ui.mine.share.ExtensionRecordActivity;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class SpielViewModel extends ToolbarViewModel<DataRepository> {

    public SingleLiveEvent<ExtensionShareEntry> shareEntryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showShareDialogEvent = new SingleLiveEvent<>();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> codeText = new ObservableField<>();
    public ObservableField<String> inviteNumText = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();

    /**
     * Runs showShareDialog, which only fires showShareDialogEvent; the fragment decides what
     * happens next.
     */
    public BindingCommand shareCommand = new BindingCommand<>(this::showShareDialog);

    // The names FragmentSpielBindingImpl reads.
    public BindingCommand shareClickCommand = shareCommand;
    public ToolbarViewModel toolbarViewModel = this;
    /**
     * These hold the same ObservableField objects as codeText and inviteNumText, so a value set in
     * loadShareInfo is visible under both names.
     */
    public ObservableField<String> tv1Text = codeText;
    public ObservableField<String> invitedText = inviteNumText;
    public ObservableField<String> codeImageUrl = new ObservableField<>();

    public SpielViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);

        // Sets up the toolbar: a subtitle, a visible left button, and right text whose click opens
        // ExtensionRecordActivity through onRightClick.
        subtitle.set(AppContext.getApp().getResources().getString(R.string.str_mine_extension));

        leftVisible.set(true);
        rightText.set(AppContext.getApp().getResources().getString(R.string.str_extension_histroy));
    }

    /**
     * Lets the anonymous observer in loadShareInfo register its subscription with addSubscribe on
     * this view model.
     */
    public static void addDisposable(SpielViewModel model, Disposable disposable) {
        model.addSubscribe(disposable);
    }

    private void showShareDialog() {
        showShareDialogEvent.call();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        startActivity(ExtensionRecordActivity.class);
    }


    public void loadShareInfo() {
        showDialog();
        // Failed requests are retried through RetryFunction before the result is moved to the main
        // thread and passed through resumeOnError.
        repository.getExtensionShareInfo().retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<ExtensionShareEntry>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(SpielViewModel.this, disposable);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExtensionShareEntry> extensionShareEntryBaseResponse) {
                        // The loading dialog is dismissed for a null result, a response that is
                        // not ok, or an error.
                        if (extensionShareEntryBaseResponse.isOk()) {
                            if (extensionShareEntryBaseResponse.getResult() != null) {
                                dismissDialog();
                                // setValue is LiveData's main-thread setter, so this callback
                                // relies on the ioToMainThread step having moved it to the main
                                // thread.
                                shareEntryEvent.setValue(extensionShareEntryBaseResponse.getResult());
                                codeText.set(AppContext.getApp().getResources().getString(R.string.str_my_code) + extensionShareEntryBaseResponse.getResult().getCode());
                                // The invite count gets a trailing space before it is formatted
                                // into str_sharenum; for example, an invite_num of 5 is passed as
                                // "5 ".
                                inviteNumText.set(AppContext.getApp().getResources().getString(R.string.str_sharenum, extensionShareEntryBaseResponse.getResult().getInvite_num() + " "));
                            } else {
                                dismissDialog();
                            }
                        } else {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error only closes the loading dialog; shareEntryEvent does not fire
                        // and the text fields keep their previous values.
                        dismissDialog();
                    }
                });
    }

}
