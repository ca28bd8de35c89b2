package com.mvvm.melib.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mvvm.melib.base.bus.event.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * View model base: holds the data source M and asks its screen, through UI events, to show the
 * loading dialog, open screens or close.
 */
public class BaseViewModel<M> extends AndroidViewModel {
    protected M model;
    /** The same object as {@link #model}, under the name some view models read. */
    protected M repository;
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        this.repository = model;
    }

    /** Keeps the subscription until the view model is cleared. */
    protected void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Same as {@link #addSubscribe}. */
    protected void addDisposable(Disposable disposable) {
        addSubscribe(disposable);
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void showDialog() {
        uc.showDialogEvent.call();
    }

    public void dismissDialog() {
        uc.dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getApplication(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        uc.startActivityEvent.setValue(intent);
    }

    /**
     * Opens the fragment of the given class name in a {@link ContainerActivity}, with bundle as its
     * arguments.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        uc.startActivityEvent.setValue(intent);
    }

    public void finish() {
        uc.finishEvent.call();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * Stores vm in the owner's ViewModelStore (an instance already stored there wins), so it is
     * cleared when the owner goes away for good.
     */
    @SuppressWarnings("unchecked")
    public static <VM extends ViewModel> VM keep(ViewModelStoreOwner owner, final VM vm) {
        return (VM) new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) vm;
            }
        }).get(vm.getClass());
    }

    /**
     * The requests a view model makes of its screen.
     */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Intent> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

        /**
         * Has host carry out the requests while owner is alive.
         */
        public void observe(LifecycleOwner owner, Activity host) {
            final Dialog[] dialog = new Dialog[1];
            showDialogEvent.observe(owner, v -> {
                if (dialog[0] == null) {
                    dialog[0] = new Dialog(host);
                    dialog[0].setContentView(new ProgressBar(host));
                }
                dialog[0].show();
            });
            dismissDialogEvent.observe(owner, v -> {
                if (dialog[0] != null) {
                    dialog[0].dismiss();
                }
            });
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && dialog[0] != null) {
                    dialog[0].dismiss();
                    dialog[0] = null;
                }
            });
            startActivityEvent.observe(owner, host::startActivity);
            finishEvent.observe(owner, v -> host.finish());
        }
    }
}
