/*
 * Shows a list of cards that open web pages, each with a title, a cover image loaded through Glide
 * and a read count. The three-argument onBindViewHolder sets the tap handler and then lets super
 * call the two-argument overload that fills the views. A tap opens WebViewActivity with the
 * entry's preview value.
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
import com.xj.premiere.bean.JsonAllBean;
import com.xj.premiere.ui.main.activity.WebViewActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JXWZRecyclerAdapter extends RecyclerView.Adapter<JXWZRecyclerAdapter.myViewHodler> {
    private final Context context;
    private final List<JsonAllBean> data;


    public JXWZRecyclerAdapter(Context context, List<JsonAllBean> data) {
        this.context = context;
        this.data = data;
    }

    @NotNull
    @Override
    public myViewHodler onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_find, null);
        return new myViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull myViewHodler hodler, int position) {
        hodler.home_tv_eg1_title1.setText(data.get(position).getMaterialName());
        Glide.with(context).load(data.get(position).getMaterialCover()).into(hodler.home_iv_eg1);
        // The click volume is concatenated with a fixed suffix, so a volume of 120 displays as 120
        // followed by that suffix.
        hodler.home_tv_eg1_title3.setText(data.get(position).getMaterialClickVolume() + "人阅读");
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHodler hodler, int position, @NonNull List<Object> list) {
        // Set on every bind so a recycled card opens the entry it now shows; the entry is looked
        // up again at tap time from the captured position.
        hodler.rv_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview value is passed unchanged as the url extra.
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", data.get(position).getMaterialPreview()));
            }
        });
        // Reaches the two-argument overload through super, which binds the title, cover and count.
        super.onBindViewHolder(hodler, position, list);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class myViewHodler extends RecyclerView.ViewHolder {

        private final TextView home_tv_eg1_title1;
        private final TextView home_tv_eg1_title3;
        private final ImageView home_iv_eg1;
        private final LinearLayout rv_find;

        public myViewHodler(View view) {
            super(view);
            home_tv_eg1_title1 = view.findViewById(R.id.home_tv_eg1_title1);
            home_tv_eg1_title3 = view.findViewById(R.id.home_tv_eg1_title3);
            home_iv_eg1 = view.findViewById(R.id.home_iv_eg1);
            rv_find = view.findViewById(R.id.rv_find);

        }
    }
}
