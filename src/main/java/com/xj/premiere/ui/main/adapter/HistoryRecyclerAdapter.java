/*
 * Lists watch-history entries as video cards, each showing a title and a cover image loaded with
 * Glide. RecyclerView calls the three-argument onBindViewHolder, which attaches the tap handler
 * and then hands off to super, which in turn calls the two-argument overload to fill the title and
 * cover. A tap reopens the entry in a player, choosing the vertical or standard video screen from
 * the entry's own orientation flag.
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
import com.xj.premiere.bean.HistoryBean;
import com.xj.premiere.ui.main.activity.VerticalVideoActivity;
import com.xj.premiere.ui.main.activity.VideoActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HistoryRecyclerAdapter extends RecyclerView.Adapter<HistoryRecyclerAdapter.myViewHodler> {
    private final Context context;
    /**
     * Held by reference, so the caller's later changes to this list appear here once the adapter
     * is notified.
     */
    private final List<HistoryBean> data;

    public HistoryRecyclerAdapter(Context context, List<HistoryBean> data) {
        this.context = context;
        this.data = data;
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
        // A fresh listener replaces the previous one on every bind, so a recycled card opens the
        // entry it now shows. The listener reads data.get(position) at tap time, using the
        // position captured here.
        hodler.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry carries its own orientation, so one history list can mix standard and
                // vertical videos.
                if (!data.get(position).getIsVertical()) {
                    // The entry itself, a Serializable HistoryBean, is passed as "video".
                    context.startActivity(new Intent(context, VideoActivity.class).putExtra("video", data.get(position)).putExtra("history",""));
                } else {
                    // Both branches send the same two extras and differ only in the target
                    // activity.
                    context.startActivity(new Intent(context, VerticalVideoActivity.class).putExtra("video", data.get(position)).putExtra("history",""));
                }
            }
        });
        // Runs after the listener is set; super is what fills in the title and cover through the
        // two-argument overload.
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
