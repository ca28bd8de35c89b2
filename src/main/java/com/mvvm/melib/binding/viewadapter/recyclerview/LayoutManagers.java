package com.mvvm.melib.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Factories of layout managers for the recyclerView layoutManager binding.
 */
public class LayoutManagers {

    /**
     * Builds a layout manager for the given RecyclerView.
     */
    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /** A vertical list. */
    public static LayoutManagerFactory linear() {
        return rv -> new LinearLayoutManager(rv.getContext());
    }

    public static LayoutManagerFactory linear(int orientation, boolean reverseLayout) {
        return rv -> new LinearLayoutManager(rv.getContext(), orientation, reverseLayout);
    }

    /** A vertical grid of spanCount columns. */
    public static LayoutManagerFactory grid(int spanCount) {
        return rv -> new GridLayoutManager(rv.getContext(), spanCount);
    }

    public static LayoutManagerFactory grid(int spanCount, int orientation) {
        return rv -> new GridLayoutManager(rv.getContext(), spanCount, orientation, false);
    }

    /** Same as {@link #linear()}. */
    public static LayoutManagerFactory defaultManager() {
        return linear();
    }

    /** Same as {@link #linear()}. */
    public static LayoutManagerFactory create() {
        return linear();
    }

    /** A list in the given orientation. */
    public static LayoutManagerFactory create(int orientation) {
        return linear(orientation, false);
    }
}
