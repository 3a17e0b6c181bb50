/*
 * Renders a row of episode numbers for a vertical video series and marks the selected one. The
 * index passed to the constructor is the selected episode; the two-argument bind colours it and
 * writes each entry's sort number. Tapping a number first has to pass checkMember, then closes the
 * hosting activity without animation and starts VerticalVideoActivity again with the whole list
 * and the tapped index.
 */
package com.xj.premiere.ui.main.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.JsonAllBean;
import com.xj.premiere.ui.main.activity.LoginActivity;
import com.xj.premiere.ui.main.activity.MemberCenterActivity;
import com.xj.premiere.ui.main.activity.VerticalVideoActivity;
import com.xj.premiere.utils.CoreUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VideoDiversityRecyclerAdapter extends RecyclerView.Adapter<VideoDiversityRecyclerAdapter.myViewHodler> {
    private final Context context;
    private List<JsonAllBean> data;
    /**
     * Index of the highlighted episode; set once in the constructor and compared against each
     * bound index.
     */
    private int position;

    public VideoDiversityRecyclerAdapter(Context context, List<JsonAllBean> data, int position) {
        this.context = context;
        this.data = data;
        this.position = position;
    }

    @NotNull
    @Override
    public myViewHodler onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_video_diversity, null);
        return new myViewHodler(view);
    }

    @Override
    public void onBindViewHolder(myViewHodler hodler, int index) {
        // Only the entry at the selected index gets the blue text and every other number is grey;
        // with position 2, only the third number is blue.
        if (position == index) {
            hodler.video_diversity.setTextColor(Color.parseColor("#3694FF"));
        } else {
            hodler.video_diversity.setTextColor(Color.parseColor("#666666"));
        }
        // Shows getSortNum rather than the list index, so the label follows the entry's own sort
        // value.
        hodler.video_diversity.setText(String.valueOf(data.get(index).getSortNum()));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHodler hodler, @SuppressLint("RecyclerView") int position, @NonNull List<Object> list) {
        // This method's position parameter shadows the field, so the tap uses the tapped index,
        // not the highlighted one.
        hodler.video_diversity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkMember()) {
                    // The full list is wrapped, so the new screen receives every episode and the
                    // tapped one is identified by the position extra.
                    BaseBean video = new BaseBean();
                    video.setData(data);
                    // Only an Activity can be finished; the zero transition pair suppresses the
                    // closing animation.
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                    // NEW_TASK lets the start succeed even when context is not an Activity, and
                    // NO_ANIMATION keeps the opening transition off as well.
                    context.startActivity(new Intent(context, VerticalVideoActivity.class).putExtra("video", video).putExtra("position", position).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                }
            }
        });
        super.onBindViewHolder(hodler, position, list);
    }

    // Returns true if playback is allowed; otherwise opens the login or member center screen.
    private boolean checkMember() {
        // Trace: SettingFlag off opens login with next set to main and returns false; paySwitch
        // off, or member on, returns true; with member off, SettingFlag is read again through the
        // adapter's context, opening member center when set and login otherwise.
        if (SPUtils.getSharedBooleanData(CoreUtils.getContext(), "SettingFlag")) {
            if (SPUtils.getSharedBooleanData(CoreUtils.getContext(), "paySwitch")) {
                if (!SPUtils.getSharedBooleanData(CoreUtils.getContext(), "member")) {
                    if (SPUtils.getSharedBooleanData(context, "SettingFlag")) {
                        context.startActivity(new Intent(CoreUtils.getContext(), MemberCenterActivity.class));
                        return false;
                    } else {
                        context.startActivity(new Intent(CoreUtils.getContext(), LoginActivity.class));
                        return false;
                    }
                } else {
                    return true;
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
        return data.size();
    }

    static class myViewHodler extends RecyclerView.ViewHolder {

        private final TextView video_diversity;

        public myViewHodler(View view) {
            super(view);

            video_diversity = view.findViewById(R.id.tv_video_diversity);
        }
    }
}
