package com.evvitor.chitu.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mvvm.melib.base.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Activity base of the data-binding screens: sets the layout, binds the view model to it, then
 * runs initData and initViewObservable, all inside onCreate.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The layout to set. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The binding variable id of the view model in the layout. */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initData() {
    }

    /** Registers the observers of the view model's events. */
    public void initViewObservable() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = BaseViewModel.keep(this, initViewModel());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.getUC().observe(this, this);
        initData();
        initViewObservable();
    }

    /** Opens clz with bundle as extras under request code 1. */
    public void startActivityForResult(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, 1);
    }

    /** Keeps the subscription until the activity is destroyed. */
    protected void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        binding.unbind();
    }
}
