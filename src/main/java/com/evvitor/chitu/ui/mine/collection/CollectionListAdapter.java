/*
 * Feeds a RecyclerView with collected video entries. It inflates item_collection into a
 * CollectionViewHolder and hands each holder the shared presenter, its entry and its position. The
 * list and presenter are swapped in by reference from outside, and the adapter does not notify
 * itself of changes.
 */
package com.evvitor.chitu.ui.mine.collection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.od.config.ListUtil;
import com.shuangy.syspba.R;
import com.evvitor.chitu.barcommon.IBaseViewHolder;
import com.evvitor.chitu.data.beans.VideoCollectionBeanEntry;

import java.util.List;

public class CollectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<VideoCollectionBeanEntry> items;
    public CollectionContract.P presenter;

    public void setItems(List<VideoCollectionBeanEntry> items) {
        this.items = items;
    }

    public void setPresenter(CollectionContract.P presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows, so onBindViewHolder is never called to index
        // into a null list.
        return ListUtil.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only IBaseViewHolder holders are bound; onCreateViewHolder always returns a
        // CollectionViewHolder, which implements it.
        if (holder instanceof IBaseViewHolder) {
            ((IBaseViewHolder) holder).bind(presenter, items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout params resolve, while
        // RecyclerView attaches the view itself.
        return new CollectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection, parent, false));
    }

}
