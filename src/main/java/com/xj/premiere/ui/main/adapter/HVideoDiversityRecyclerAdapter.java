/*
 * Lists episode numbers 1 to n, one for each JsonAllBean in the list, and highlights the entry at
 * the position given at construction. Tapping a number runs checkMember against stored flags. If
 * that passes, the adapter closes the current activity without animation and starts VideoActivity
 * with the whole list wrapped in a BaseBean and the tapped index. Click listeners are attached in
 * the payload overload of onBindViewHolder, whose super call forwards to the two-argument overload
 * that draws the background and label.
 */
package com.xj.premiere.ui.main.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.JsonAllBean;
import com.xj.premiere.ui.main.activity.LoginActivity;
import com.xj.premiere.ui.main.activity.MemberCenterActivity;
import com.xj.premiere.ui.main.activity.VideoActivity;
import com.xj.premiere.utils.CoreUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HVideoDiversityRecyclerAdapter extends RecyclerView.Adapter<HVideoDiversityRecyclerAdapter.myViewHodler> {
    private final Context context;
    private List<JsonAllBean> data;
    /**
     * Index of the highlighted episode. It is fixed for this adapter's life, since choosing
     * another episode restarts VideoActivity rather than updating this field.
     */
    private int position;

    public HVideoDiversityRecyclerAdapter(Context context, List<JsonAllBean> data, int position) {
        this.context = context;
        this.data = data;
        this.position = position;
    }

    @NotNull
    @Override
    public HVideoDiversityRecyclerAdapter.myViewHodler onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params of the item's root element are not
        // applied.
        View view = View.inflate(context, R.layout.item_video_diversity, null);
        return new HVideoDiversityRecyclerAdapter.myViewHodler(view);
    }

    @Override
    public void onBindViewHolder(HVideoDiversityRecyclerAdapter.myViewHodler holder, int position) {
        // The qualified name is needed because the position parameter hides the field. With field
        // 2, the third item gets the selected drawable and shows the label "3".
        if (HVideoDiversityRecyclerAdapter.this.position == position) {
            holder.fl_video_diversity.setBackground(context.getDrawable(R.drawable.conor_video_div_selected));
        } else {
            holder.fl_video_diversity.setBackground(context.getDrawable(R.drawable.conor_video_div));
        }
        holder.video_diversity.setText(String.valueOf(position + 1));
    }

    @Override
    public void onBindViewHolder(@NonNull HVideoDiversityRecyclerAdapter.myViewHodler holder, @SuppressLint("RecyclerView") int position, @NonNull List<Object> payloads) {
        holder.video_diversity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkMember()) {
                    BaseBean data_new = new BaseBean();
                    data_new.setData(data);
                    // The current activity is finished only when the context is an Activity;
                    // otherwise VideoActivity is simply started on top.
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                    // FLAG_ACTIVITY_NEW_TASK allows the start when the context is not an Activity,
                    // and NO_ANIMATION together with the zero transition above makes the switch
                    // instant.
                    context.startActivity(new Intent(context, VideoActivity.class).putExtra("video", data_new).putExtra("position", position)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                }
            }
        });
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Returns true when SettingFlag is set and either paySwitch is off or member is on. If
     * SettingFlag is off, it opens LoginActivity with next=main and returns false. If paySwitch is
     * on but member is off, it returns false after opening MemberCenterActivity when SettingFlag,
     * read again through the adapter's context, is set, and LoginActivity otherwise.
     */
    private boolean checkMember() {
        if (SPUtils.getSharedBooleanData(CoreUtils.getContext(), "SettingFlag")) {
            if (SPUtils.getSharedBooleanData(CoreUtils.getContext(), "paySwitch")) {
                if (SPUtils.getSharedBooleanData(CoreUtils.getContext(), "member")) {
                    return true;
                } else {
                    if (SPUtils.getSharedBooleanData(context, "SettingFlag")) {
                        context.startActivity(new Intent(CoreUtils.getContext(), MemberCenterActivity.class));
                    } else {
                        context.startActivity(new Intent(CoreUtils.getContext(), LoginActivity.class));
                    }
                    return false;
                }
            } else {
                return true;
            }
        } else {
            context.startActivity(new Intent(CoreUtils.getContext(), LoginActivity.class).putExtra("next", "main"));
            return false;
        }
    }


    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null; an empty list shows no items.
        return data.size();
    }

    /**
     * Holds the number label, which receives the clicks, and the frame whose background marks the
     * selected episode.
     */
    static class myViewHodler extends RecyclerView.ViewHolder {

        private final TextView video_diversity;
        private final FrameLayout fl_video_diversity;

        public myViewHodler(View itemView) {
            super(itemView);
            video_diversity = itemView.findViewById(R.id.tv_video_diversity);
            fl_video_diversity = itemView.findViewById(R.id.fl_video_diversity);
        }
    }
}
