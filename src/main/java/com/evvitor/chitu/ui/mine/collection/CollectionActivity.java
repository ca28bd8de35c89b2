/*
 * Builds the collection screen and draws whatever CollectionPresenter reports through the V
 * callbacks. The activity keeps no list state of its own: the presenter owns the items, the edit
 * flag and the ticked ids. Every change there ends in showList, which refreshes the grid, the
 * toolbar button and the edit bar. Taps on the toolbar and the edit bar go straight to presenter
 * methods, and the presenter's requests are dropped in onDestroy.
 */
package com.evvitor.chitu.ui.mine.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.od.util.ToastUtil;
import com.od.utils.ActivityHelper;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.VideoCollectionBeanEntry;
import com.evvitor.chitu.databinding.ActivityCollectionBinding;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;

import java.util.List;

/**
 * "My collection": the collected videos in a grid. Edit from the toolbar shows tick boxes and a
 * bar to tick all or delete the ticked ones; a tap on a cover opens the video.
 */
public class CollectionActivity extends AppCompatActivity implements CollectionContract.V {
    public ActivityCollectionBinding binding;
    public CollectionPresenter presenter;
    public CollectionListAdapter adapter;
    private TextView editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
        binding = new ActivityCollectionBinding();
        binding.rootView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_collection, null);
        setContentView(binding.getRoot());

        presenter = new CollectionPresenter(this);
        adapter = new CollectionListAdapter();
        adapter.setPresenter(presenter);
        // The adapter gets the presenter and its items list before load runs. After that, showList
        // only notifies the adapter and never passes it a new list.
        adapter.setItems(presenter.items);
        RecyclerView list = findViewById(R.id.rv_list);
        // Three covers per row.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);

        ((TextView) findViewById(R.id.tv_actionbar_title_middle)).setText(R.string.str_mine_collection);
        findViewById(R.id.layout_actionbar_back).setOnClickListener(v -> finish());
        editText = findViewById(R.id.right_title);
        editText.setText(R.string.str_edit);
        // Flips edit mode; setEdits clears the ticks and calls showList, which relabels this
        // button.
        editText.setOnClickListener(v -> presenter.setEdits(!presenter.isEdits()));
        findViewById(R.id.tv_select_all).setOnClickListener(v -> presenter.selectAll());
        findViewById(R.id.tv_delete).setOnClickListener(v -> presenter.deleteTicked());

        // Runs only once, in onCreate, so the grid is not refreshed when the user returns to the
        // screen.
        presenter.load();
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's requests before the activity goes, so no reply calls showList
        // on a destroyed screen.
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void showList(List<VideoCollectionBeanEntry> items) {
        adapter.notifyDataSetChanged();
        // An empty list shows the empty text and hides the edit button, while the edit bar depends
        // only on edit mode.
        findViewById(R.id.tv_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        editText.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        editText.setText(presenter.isEdits() ? R.string.text_cannel : R.string.str_edit);
        findViewById(R.id.ll_edit_bar).setVisibility(presenter.isEdits() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void openVideo(int id) {
        Intent intent = new Intent(this, VideoPlayDetailActivity.class);
        // The video id travels as an int extra named id.
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
