/*
 * Sets up the main screen by inflating its layout, applying shared activity setup and subscribing
 * to account events on the event bus, each of which calls setDrawerHeaderAccount. Subscriptions
 * collect in one CompositeDisposable that is created in onCreate and disposed in onDestroy, so the
 * listener ends with the activity.
 */
package com.evvitor.chitu.jiajia;

import android.os.Bundle;

import com.od.ui.ActivitySetup;
import com.od.event.AccountEvent;
import com.od.bus.EventBus;
import com.shuangy.syspba.R;
import com.evvitor.chitu.barcommon.BarActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MJMainActivity extends BarActivity {
    public CompositeDisposable disposables;
    public void addSubscribe(Disposable subscription) {
        // The container is created on demand so that a subscription can be added even before
        // onCreate has assigned it.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_majia_main,false);
        disposables = new CompositeDisposable();
        ActivitySetup.apply(this);
        // Refresh the drawer header whenever an account event is posted
        addSubscribe(EventBus.getDefault().toObservable(AccountEvent.class).subscribe(e -> {
            onAccountEvent(e);
        }));

    }

    private void onAccountEvent(AccountEvent event) throws Exception {
        setDrawerHeaderAccount();

    }

    public void setDrawerHeaderAccount() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();


    }
}
