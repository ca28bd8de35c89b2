package com.evvitor.chitu.ui.mine.collection;

import com.evvitor.chitu.data.beans.VideoCollectionBeanEntry;

import java.util.List;

/**
 * The collection screen (V) and its presenter (P), which loads the collected videos, keeps the
 * edit mode and the ticked rows, and deletes them.
 */
public interface CollectionContract {

    interface V {
        void showList(List<VideoCollectionBeanEntry> items);

        void showToast(String msg);

        void openVideo(int id);
    }

    interface P {
        boolean isEdits();

        /** Whether the row of this video id is ticked. */
        boolean getBox(String id);

        void video(String id, Integer position);

        /** Ticks or unticks the row for removal. */
        void remove(String id, Integer position);
    }
}
