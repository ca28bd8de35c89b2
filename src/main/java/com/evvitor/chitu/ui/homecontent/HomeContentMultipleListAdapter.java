package com.evvitor.chitu.ui.homecontent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.chitu.databinding.ItemHomeContentMultipleSlideBinding;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListAdapter;
import com.od.base.HomeListItemViewModel;
import com.od.homecontent.ModuleRefreshViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of a channel page's module list. A row's video cards have no generated binding, so the
 * row's card list gets the adapter that fills them by hand before the row's binding sets the cards.
 * The slide row's binding writes no view, so its banner is filled here.
 */
public class HomeContentMultipleListAdapter extends BindingRecyclerViewAdapter<HomeListItemViewModel> {

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutRes, ViewGroup viewGroup) {
        ViewDataBinding binding = super.onCreateBinding(inflater, layoutRes, viewGroup);
        View root = binding.getRoot();
        if (root instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) root;
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i) instanceof RecyclerView && ((RecyclerView) row.getChildAt(i)).getAdapter() == null) {
                    ((RecyclerView) row.getChildAt(i)).setAdapter(new HomeRecommendMultipleListAdapter());
                }
            }
        }
        return binding;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, HomeListItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (item instanceof ModuleRefreshViewModel) {
            ModuleRefreshViewModel slide = (ModuleRefreshViewModel) item;
            ((ItemHomeContentMultipleSlideBinding) binding).homeBanner.show(slide.blockList, slide.selectedVideo, slide.refreshCommand);
        }
    }
}
