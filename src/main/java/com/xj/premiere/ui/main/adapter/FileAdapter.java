/*
 * Binds FileItem entries to item_file rows, each showing a thumbnail decoded from the item's file
 * path together with the file's size, path and name. The type string given at construction only
 * chooses the fallback icon shown when Glide cannot load the file. "voice" uses the voice icon,
 * "gif" uses the gif icon, and any other value uses the video icon.
 */
package com.xj.premiere.ui.main.adapter;

import android.app.Activity;
import android.net.Uri;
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
import com.xj.premiere.utils.FileUtils;

import java.io.File;
import java.util.List;

public class FileAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {

    private Activity activity;
    /**
     * Must be non-null, because setItemValues calls type.equals on it for each row; the match is
     * case-sensitive.
     */
    private String type;

    /**
     * The three option sets differ only in their error drawable: options uses the voice icon,
     * options1 the video icon and options2 the gif icon.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_defalut_voice)
            .dontAnimate()
            .centerCrop();

    RequestOptions options1 = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_defalut_video)
            .dontAnimate()
            .centerCrop();

    RequestOptions options2 = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_defalut_gif)
            .dontAnimate()
            .centerCrop();

    public FileAdapter(int layoutResId, @Nullable List<FileItem> data, Activity activity, String type) {
        // item_file is used whatever layoutResId is passed.
        super(R.layout.item_file, data);
        this.activity=activity;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileItem item) {
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder helper, FileItem item, int position) {

        ImageView iv_item_file_card_bg = helper.getView(R.id.iv_item_file_card_bg);
        TextView tv_item_file_title=helper.getView(R.id.iv_item_file_title);
        TextView tv_item_file_path=helper.getView(R.id.iv_item_file_path);
        TextView tv_item_file_size=helper.getView(R.id.iv_item_file_size);

        // For example, type "mp4" or "Voice" matches neither comparison and falls through to
        // options1 with the video icon.
        if (type.equals("voice")){
            // The path is wrapped in a file Uri for loading; a null path makes new File throw a
            // NullPointerException before Glide is reached.
            Glide.with(MyApplication.context)
                    .load(Uri.fromFile(new File(item.getPath())))
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(iv_item_file_card_bg);
        }else if (type.equals("gif")){
            Glide.with(MyApplication.context)
                    .load(Uri.fromFile(new File(item.getPath())))
                    .thumbnail(0.5f)
                    .apply(options2)
                    .into(iv_item_file_card_bg);
        }
        else {
            Glide.with(MyApplication.context)
                    .load(Uri.fromFile(new File(item.getPath())))
                    .thumbnail(0.5f)
                    .apply(options1)
                    .into(iv_item_file_card_bg);
        }

           // The size text comes from FileUtils.getFileSize and is recomputed from the path every
           // time the row is bound.
           tv_item_file_size.setText(FileUtils.getFileSize(item.getPath()));
        tv_item_file_path.setText(item.getPath());
        tv_item_file_title.setText(item.getName());
    }

    protected int getPosition(@NonNull RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
