/*
 * Shows one collected video as a cover image, a name and a selection box, and reports taps back to
 * the presenter. bind stores the presenter and position and then calls renderEntry to draw the
 * row. A tap on the cover asks the presenter to open the video, and a tap on the box asks it to
 * remove the entry. Both calls are keyed by the entry id as a string plus the row position.
 */
package com.evvitor.chitu.ui.mine.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.od.util.AppContext;
import com.shuangy.syspba.R;
import com.evvitor.chitu.barcommon.IBaseViewHolder;
import com.evvitor.chitu.data.beans.VideoCollectionBeanEntry;
import com.evvitor.chitu.widgets.cardbanner.view.RoundedImageView;

public class CollectionViewHolder extends RecyclerView.ViewHolder implements IBaseViewHolder<CollectionContract.P, VideoCollectionBeanEntry, Integer>, View.OnClickListener {

    public View rootView;
    public RoundedImageView coverImage;
    public ImageView checkBox;
    public TextView nameText;
    public CollectionContract.P presenter;
    public VideoCollectionBeanEntry entry;
    public Integer position;

    public CollectionViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        coverImage = rootView.findViewById(R.id.item_img);
        checkBox = rootView.findViewById(R.id.box_count);
        nameText = rootView.findViewById(R.id.tv_name);
    }

    @Override
    public void bind(CollectionContract.P presenter, VideoCollectionBeanEntry item, Integer position) {
        this.presenter = presenter;
        this.position = position;
        // A null item leaves the previously bound entry and its drawing in place, although the
        // stored position is still updated.
        if (item != null) {
            this.entry = item;
            renderEntry(presenter, entry);
        }
    }

    public void renderEntry(CollectionContract.P p, VideoCollectionBeanEntry entry) {
        if (null == entry) {
            return;
        }

        if (presenter != null) {
            // The box is shown only while the presenter reports edit mode, and is gone otherwise.
            checkBox.setVisibility(presenter.isEdits() ? View.VISIBLE : View.GONE);
        }
        // The icon follows the presenter's selection state for this entry, keyed by the id as
        // text; an id of 42 is looked up as "42".
        checkBox.setImageDrawable(presenter.getBox(String.valueOf(entry.getId())) ? ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_mine_history_selector) : ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_feedback_item_unselector));
        checkBox.setOnClickListener(this);
        // Glide loads vod_pic asynchronously, and every rebind of a recycled holder starts a fresh
        // load into the same view.
        Glide.with(rootView.getContext()).load(entry.getVod_pic()).into(coverImage);
        coverImage.setOnClickListener(this);
        nameText.setText(entry.getVod_name());
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity; renderEntry registers this holder as the click listener
        // on both the cover and the box.
        if (view == coverImage) {
            if (presenter != null) {
                // The id is converted to a string the same way as the getBox key, so the presenter
                // sees one consistent key per entry.
                presenter.video(String.valueOf(entry.getId()), position);
            }
        }
        if (view == checkBox) {
            if (presenter != null) {
                presenter.remove(String.valueOf(entry.getId()), position);
            }
        }
    }
}
