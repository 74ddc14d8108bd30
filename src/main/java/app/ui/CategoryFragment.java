/*
 * Shows one page of categories as a two-column image grid and opens DetailActivity when a cell is
 * tapped. newInstance stores parallel title and icon-name lists in the arguments, onCreate reads
 * them back, and onCreateView hands them to ImageGridAdapter with this fragment as its click
 * listener.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.master.languagemidu.DetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.DeviceUtils;
import app.ads.GridSpacingDecoration;
import app.ui.adapter.ImageGridAdapter;

public class CategoryFragment extends Fragment implements ImageGridAdapter.OnItemClickListener {

    private List titles;

    private List iconNames;

    /**
     * The lists go into the arguments bundle, which the system keeps when it recreates the
     * fragment. titles and icons are parallel lists, so the same index refers to the same entry.
     */
    public static CategoryFragment newInstance(List titles, List icons) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        // putStringArrayList needs an ArrayList<String>, so each list is copied into one; a null
        // list throws here.
        args.putStringArrayList("titles", new ArrayList<String>(titles));
        args.putStringArrayList("icons", new ArrayList<String>(icons));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(String title, String iconName) {
        // The extras carry the same icon name and title pair that the adapter bound to the tapped
        // cell.
        Intent intent = new Intent(this.getContext(), DetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("cate", iconName);
        intent.putExtra("cateNavite", title);
        this.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
        // Both lists come only from the arguments; without newInstance they would be missing and
        // onCreateView would fail on titles.size().
        this.titles = getArguments().getStringArrayList("titles");
        this.iconNames = getArguments().getStringArrayList("icons");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ItemLayoutIds.categoryLayout, container, false);
        RecyclerView recyclerView = view.findViewById(WidgetIds.gridRecycler);
        recyclerView.setHasFixedSize(true);
        // The cache size equals the number of titles, so every cell on this page can stay built
        // instead of being rebound when it scrolls back.
        recyclerView.setItemViewCacheSize(this.titles.size());
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(1048576);
        // Two spans, vertical orientation, not reversed.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(
                this.getContext(), 2, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        int screenWidth = DeviceUtils.getScreenWidth(this.getContext());
        // The spacing is one sixteenth of the screen width with integer division, so 1080 px gives
        // 67 px.
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, screenWidth / 16, true));
        ImageGridAdapter adapter = new ImageGridAdapter(this.titles, this.iconNames);
        // Set the listener before setAdapter: each holder copies the listener when it is created,
        // so a listener set later would not reach existing cells.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
