/*
 * Toolbar view model for the share screen. Clicking the toolbar icon first runs the base handling
 * and then opens ExtensionRecordActivity.
 */
package com.evvitor.chitu.ui.mine.share;

import com.od.net.DataRepository;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;

public class ExtensionShareViewModel extends ToolbarViewModel<DataRepository> {
    @Override
    public void onIconClick() {
        super.onIconClick();
        //推广记录
        startActivity(ExtensionRecordActivity.class);
    }

    protected ExtensionShareViewModel() {
        super(null);
    }
}
