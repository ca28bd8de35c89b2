/*
 * Binds comment rows and gives each row's filter area a popup of comment actions. A chosen action
 * closes the popup and is posted as a CommentOperateEvent on the shared EventBus, so the listening
 * screen decides what the action does.
 */
package com.evvitor.chitu.ui.details;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.od.util.AppContext;
import com.od.util.DensityUtils;
import com.base.event.CommentOperateEvent;
import com.od.comment.CommentItem;
import com.od.bus.EventBus;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.dialog.VideoCommentPop;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CommentListAdapter extends BindingRecyclerViewAdapter {
    public Context context;
    public VideoCommentPop commentPop;

    public CommentListAdapter(Context context){
        this.context=context;
    }
    @Override
    public void onBindBinding(final ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Each bind sets a new click listener, so a recycled row acts on the comment it was last
        // bound to.
        final CommentItem entry= (CommentItem) item;
        binding.getRoot().findViewById(R.id.rl_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field holds only the newest popup, and the operate callback dismisses
                // whatever popup the field holds when it runs.
                commentPop=new VideoCommentPop(context,entry);
                // The popup opens under the clicked view, shifted left by 35 dp converted to
                // pixels for the screen density.
                commentPop.showAsDropDown(view, DensityUtils.dp2px(-35f,AppContext.getContext()),0);
                commentPop.setOperateType(new VideoCommentPop.OperateType() {
                    @Override
                    public void operate(CommentItem item, int type) {
                        commentPop.dismiss();
                        EventBus.getDefault().post(new CommentOperateEvent(item,type));
                    }
                });
            }
        });

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
