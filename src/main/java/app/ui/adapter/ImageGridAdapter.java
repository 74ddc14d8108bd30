/*
 * Binds parallel lists of titles and icon names to grid cells that each show an image and a
 * caption, and reports taps through OnItemClickListener. onCreateViewHolder builds an
 * ImageViewHolder sized to the screen. onBindViewHolder resolves the icon name to a drawable at
 * runtime. The holder forwards each click with the title and icon name it last bound.
 */
package app.ui.adapter;

import app.ads.DeviceUtils;
import app.ui.ItemLayoutIds;
import app.ui.WidgetIds;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter {
    private final List iconNames;
    private List titles;
    private OnItemClickListener listener;

    private void bindItem(ImageGridAdapter.ImageViewHolder holder, String title, String iconName, int iconResId) {
        holder.bind(title, iconName, iconResId);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the position it was
        // made for.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String title = (String) titles.get(position);
        // The icon name is lower-cased and stripped of '#' before lookup, so "Food#" looks up the
        // drawable "food"; getIdentifier returns 0 when no such drawable exists. iconNames must be
        // at least as long as titles.
        bindItem((ImageGridAdapter.ImageViewHolder) holder, title, (String) iconNames.get(position), holder.itemView.getContext().getResources().getIdentifier(((String) iconNames.get(position)).toLowerCase().replace("#", ""), "drawable", holder.itemView.getContext().getPackageName()));
    }

    static public class ImageViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        String title;
        String iconName;
        protected OnItemClickListener listener;

        TextView titleText;
        ImageView iconView;

        /**
         * The holder copies the listener at creation, so setOnItemClickListener affects only
         * holders made after it is called.
         */
        ImageViewHolder(Context context, View view, OnItemClickListener listener) {
            super(view);

            this.listener = listener;

            titleText = view.findViewById(WidgetIds.titleText);
            iconView = view.findViewById(WidgetIds.speakerIcon);
            // Image height is the display width divided by the number of grid columns.
            int minSize = DeviceUtils.getDisplayWidth((Activity) context) / DeviceUtils.getGridColumns(view.getContext());
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, minSize);
            imageLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            iconView.setLayoutParams(imageLayoutParams);

            view.setOnClickListener(this);
        }

        void bind(String title, String iconName, int iconResId) {
            this.iconName = iconName;
            this.title = title;

            titleText.setText(title);
            iconView.setImageResource(iconResId);
        }

        @Override
        public void onClick(View v) {
            // A click before the first bind passes a null title and a null icon name.
            if (listener != null) {
                listener.onItemClick(title, iconName);
            }
        }
    }


    public interface OnItemClickListener {
        void onItemClick(String title, String iconName);
    }

    @Override
    public int getItemCount() {
        // A null titles list shows an empty grid.
        return titles == null ? 0 : titles.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ItemLayoutIds.gridItemLayout, parent, false);
        return new ImageViewHolder(parent.getContext(), view, listener);
    }

    public ImageGridAdapter(List titles, List iconNames) {
        super();
        this.titles = titles;
        this.iconNames = iconNames;
    }
}
