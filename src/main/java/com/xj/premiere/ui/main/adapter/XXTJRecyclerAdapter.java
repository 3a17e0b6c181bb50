/*
 * Shows video cards with a title and a Glide-loaded cover. One orientation flag, fixed at
 * construction, decides for the whole list whether a tap opens the standard or the vertical
 * player. Each tap sends the entire list wrapped in a BaseBean plus the tapped index, so the
 * player receives every item and which one was chosen.
 */
package com.xj.premiere.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.JsonAllBean;
import com.xj.premiere.ui.main.activity.VerticalVideoActivity;
import com.xj.premiere.ui.main.activity.VideoActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XXTJRecyclerAdapter extends RecyclerView.Adapter<XXTJRecyclerAdapter.myViewHodler> {
    private final Context context;
    private final List<JsonAllBean> data;
    /**
     * Applies to every item; entries are not checked one by one as in the history list.
     */
    private final boolean isVertical;

    public XXTJRecyclerAdapter(Context context, List<JsonAllBean> data, boolean isVertical) {
        this.context = context;
        this.data = data;
        this.isVertical = isVertical;
    }

    @NotNull
    @Override
    public myViewHodler onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_video, null);
        return new myViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull myViewHodler hodler, int position) {
        hodler.video_title.setText(data.get(position).getMaterialName());
        Glide.with(context).load(data.get(position).getMaterialCover()).into(hodler.video_cover);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHodler hodler, int position, @NonNull List<Object> list) {
        // Replaced on each bind so a recycled card opens the item it now shows.
        hodler.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new BaseBean is built per tap; for example, tapping the third card sends all
                // items with position 2.
                BaseBean video = new BaseBean();
                video.setData(data);
                if (!isVertical) {
                    context.startActivity(new Intent(context, VideoActivity.class).putExtra("video", video).putExtra("position", position));
                } else {
                    context.startActivity(new Intent(context, VerticalVideoActivity.class).putExtra("video", video).putExtra("position", position));
                }
            }
        });
        // Runs after the listener is attached and reaches the two-argument overload that binds the
        // title and cover.
        super.onBindViewHolder(hodler, position, list);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class myViewHodler extends RecyclerView.ViewHolder {

        private final TextView video_title;
        private final LinearLayout video;
        private final ImageView video_cover;

        public myViewHodler(View view) {
            super(view);

            video_title = view.findViewById(R.id.video_title);
            video = view.findViewById(R.id.video);
            video_cover = view.findViewById(R.id.video_cover);
        }
    }
}
