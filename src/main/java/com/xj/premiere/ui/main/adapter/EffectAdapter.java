/*
 * Binds FileItem entries to item_effect cards, choosing the look by adapter position. Position 0
 * shows only the no-data layout. Every other position shows the data card, with a preview image
 * chosen by position, a border that reflects the item's checked state, and the item's name.
 * Positions 1 to 6 get the matching effect drawable, and any later position keeps the logo.
 */
package com.xj.premiere.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

import java.util.List;

public class EffectAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder>{

    private Activity activity;

    /**
     * Shared load settings for every card: a translucent colour while loading, the logo on
     * failure, and centre cropping to fill the image view.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_logo)
            .dontAnimate()
            .centerCrop();

    public EffectAdapter(int layoutResId, @Nullable List<FileItem> data,Activity activity) {
        // The item_effect layout is always used, whatever layoutResId is passed.
        super(R.layout.item_effect, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileItem item) {
        // Uses the holder's adapter position rather than the item's index in the data, so the
        // layout choice follows the position on screen.
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder helper, FileItem item, int position) {

        RelativeLayout rl_item_effect_no_data = helper.getView(R.id.rl_item_effect_no_data);
        RelativeLayout rl_item_effect_data = helper.getView(R.id.rl_item_effect_data);

        ImageView iv_item_file_card_bg = helper.getView(R.id.iv_item_file_card_bg);

        // Both branches set visibility explicitly because holders are recycled; a card first bound
        // at position 0 would otherwise keep its no-data look.
        if (position == 0) {
            rl_item_effect_no_data.setVisibility(View.VISIBLE);
            rl_item_effect_data.setVisibility(View.GONE);
        } else {
            rl_item_effect_no_data.setVisibility(View.GONE);
            rl_item_effect_data.setVisibility(View.VISIBLE);
        }
        // The logo is loaded first as the default picture. For positions 1 to 6 the switch then
        // starts a second load into the same view, and Glide replaces the earlier request on that
        // target, so the effect image is what finally shows.
        Glide.with(MyApplication.context)
                .load(R.drawable.icon_logo)
                .thumbnail(0.5f)
                .apply(options)
                .into(iv_item_file_card_bg);

        // The else branch resets the plain background so that a recycled holder does not keep the
        // yellow-edged border of a previously checked item.
        if (item.isChecked()){
            rl_item_effect_data.setBackgroundResource(R.drawable.bg_confirm_black_yellow_line);
        }else {
            rl_item_effect_data.setBackgroundResource(R.drawable.bg_confirm_black);
        }

        // For example, position 3 loads effect_3. Position 0, position 7 and higher, and a
        // NO_POSITION value of -1 match no case and keep the logo.
        switch (position) {
            case 1:
                Glide.with(MyApplication.context)
                        .load(R.drawable.effect_1)
                        .thumbnail(0.5f)
                        .apply(options)
                        .into(iv_item_file_card_bg);
                break;
            case 2:
                Glide.with(MyApplication.context)
                        .load(R.drawable.effect_2)
                        .thumbnail(0.5f)
                        .apply(options)
                        .into(iv_item_file_card_bg);
                break;
            case 3:
                Glide.with(MyApplication.context)
                        .load(R.drawable.effect_3)
                        .thumbnail(0.5f)
                        .apply(options)
                        .into(iv_item_file_card_bg);
                break;
            case 4:
                Glide.with(MyApplication.context)
                        .load(R.drawable.effect_4)
                        .thumbnail(0.5f)
                        .apply(options)
                        .into(iv_item_file_card_bg);
                break;
            case 5:
                Glide.with(MyApplication.context)
                        .load(R.drawable.effect_5)
                        .thumbnail(0.5f)
                        .apply(options)
                        .into(iv_item_file_card_bg);
                break;
            case 6:
                Glide.with(MyApplication.context)
                        .load(R.drawable.effect_6)
                        .thumbnail(0.5f)
                        .apply(options)
                        .into(iv_item_file_card_bg);
                break;
        }

        // The name is set at every position, including the no-data entry at 0.
        helper.setText(R.id.iv_item_effect_name, item.getName());
    }

    protected int getPosition(@NonNull RecyclerView.ViewHolder holder) {
        // Returns RecyclerView.NO_POSITION (-1) when the holder's position is not known;
        // setItemValues then takes the data-card branch and no switch case.
        return holder.getAdapterPosition();
    }
}
