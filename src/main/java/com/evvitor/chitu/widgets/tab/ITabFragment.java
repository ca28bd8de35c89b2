package com.evvitor.chitu.widgets.tab;

import com.mvvm.melib.base.BaseFragment;

/**
 * A fragment shown as one tab of the main screen.
 */
public interface ITabFragment {

    BaseFragment getFragment();

    /** The tab's button was tapped again while its page is showing. */
    void onMenuItemClick();
}
