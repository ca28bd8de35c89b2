/*
 * Shows a SpielFragment in fragment_container. switchFragment either adds the target or shows it,
 * hides the current fragment, stores the target in fragment and currentIndex, and commits. Each
 * fragment is tagged with UCropFragment.TAG plus its index. onCreate looks up the tag for index 0
 * so that a fragment restored by the fragment manager is reused and no second copy is added.
 */
package com.evvitor.chitu.ui.mine.share;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.mvvm.melib.base.ContainerActivity;
import com.od.utils.ActivityHelper;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.spiel.SpielFragment;
import com.yalantis.ucrop.UCropFragment;

public class ExtensionShareActivity extends ContainerActivity {

    /**
     * Holds the fragment currently shown. It is null until the first switch or a successful
     * restore lookup.
     */
    public SpielFragment fragment;

    /**
     * Only switchFragment sets this, so after a restore it stays at its default of 0.
     */
    public int currentIndex;

    public final void switchFragment(SpielFragment target, int newIndex){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //如果没有添加到activity中
        if (!target.isAdded()) {
            if(fragment!=null)
                transaction.hide(fragment);//隐藏
            transaction.add(R.id.fragment_container, target, UCropFragment.TAG + "-" + newIndex);//添加Fragment
        } else {
            // The target is already attached, so it only needs to be shown while the current
            // fragment is hidden.
            transaction.hide(fragment).show(target);
        }
        currentIndex = newIndex;
        fragment = target;
        // This commit is allowed even after the activity has saved its state. If the activity is
        // later restored, the change may be missing.
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
        setContentView(R.layout.activity_extension_share);
        // After a restore the fragment manager already holds the page.
        fragment = (SpielFragment) getSupportFragmentManager().findFragmentByTag(UCropFragment.TAG + "-0");
        // Example: on first launch no fragment carries the "-0" tag, so a new SpielFragment is
        // added with index 0.
        if (fragment == null) {
            switchFragment(new SpielFragment(),0);
        }
    }

    /**
     * Android calls this overload only for activities with persistableMode persistAcrossReboots;
     * it goes through onCreate(Bundle), which sets up the layout and first fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
