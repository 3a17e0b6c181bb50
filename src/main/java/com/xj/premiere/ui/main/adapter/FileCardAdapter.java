/*
 * Binds FileItem entries to item_file_card tiles. Each tile loads a thumbnail from the item's file
 * path, with the logo shown on failure. A duration label appears only when the item's duration is
 * non-zero, formatted by TimeFenMUtils.secToTime.
 */
package com.xj.premiere.ui.main.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xj.premiere.R;
import com.xj.premiere.bean.FileItem;
import com.xj.premiere.global.MyApplication;
import com.xj.premiere.utils.TimeFenMUtils;

import java.io.File;
import java.util.List;

public class FileCardAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {

    private Activity activity;

    /**
     * A translucent colour while loading, the logo if the file cannot be decoded, and centre
     * cropping to fill the tile.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_logo)
            .dontAnimate()
            .centerCrop();

    public FileCardAdapter(int layoutResId, @Nullable List<FileItem> data, Activity activity) {
        // item_file_card is used whatever layoutResId is passed.
        super(R.layout.item_file_card, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileItem item) {
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder helper, FileItem item, int position) {

        ImageView iv_item_file_card_bg = helper.getView(R.id.iv_item_file_card_bg);
        TextView tv_file_card_time=helper.getView(R.id.iv_item_file_card_time);

        // The item's path becomes a file Uri, so the tile shows whatever Glide can decode from
        // that file, such as an image or a video frame.
        Glide.with(MyApplication.context)
                .load(Uri.fromFile(new File(item.getPath())))
                .thumbnail(0.5f)
                .apply(options)
                .into(iv_item_file_card_bg);

        // A duration of 0 hides the label; the else branch sets VISIBLE again because a recycled
        // tile may have been hidden by an earlier item.
        if (item.getDuration()==0){
            tv_file_card_time.setVisibility(View.GONE);
        }else{
            tv_file_card_time.setVisibility(View.VISIBLE);
            helper.setText(R.id.iv_item_file_card_time,TimeFenMUtils.secToTime(item.getDuration()));
        }
    }

    protected int getPosition(@NonNull RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
