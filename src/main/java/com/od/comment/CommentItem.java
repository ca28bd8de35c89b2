/*
 * Adapts one DiscussListEntry to the comment list's bindable fields and keeps the owning detail
 * view model through the base class.
 */
package com.od.comment;

import androidx.databinding.ObservableField;

import com.od.base.ListItemViewModel;
import com.evvitor.chitu.data.beans.DiscussListEntry;
import com.evvitor.chitu.ui.details.VideoPlayDetailViewModel;

/**
 * A comment in the detail screen's comment list. Its operation popup (delete own, report other)
 * comes from CommentListAdapter.
 */
public class CommentItem extends ListItemViewModel<VideoPlayDetailViewModel> {
    /**
     * The source entry. The three text fields below copy its nickname, content and creation time
     * only once, in the constructor, so later changes to the entry don't reach the layout.
     */
    public final DiscussListEntry commentBean;
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> contentText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();

    public CommentItem(VideoPlayDetailViewModel viewModel, DiscussListEntry commentBean) {
        super(viewModel);
        this.commentBean = commentBean;
        nameText.set(commentBean.getNickname());
        contentText.set(commentBean.getContent());
        timeText.set(commentBean.getCreate_at());
    }
}
