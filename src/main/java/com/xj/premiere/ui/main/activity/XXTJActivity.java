/*
 * Shows the list inside a BaseBean, passed as the "data" extra, in a two-column grid and hands the
 * "isVertical" extra (false when absent) to the adapter. When a "title" extra is present, it
 * replaces the header text.
 */
package com.xj.premiere.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.ui.main.adapter.XXTJRecyclerAdapter;
import com.xj.premiere.utils.StatusBarUtil;

public class XXTJActivity extends BaseActivity {

    BaseBean data;

    @BindView(R.id.rv_xxtj)
    RecyclerView rv_xxtj;

    @BindView(R.id.textView)
    TextView textView;

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.backgroud);
        // The "data" extra is required: without it, data is null and data.getData() below throws a
        // NullPointerException.
        data = (BaseBean) getIntent().getSerializableExtra("data");
        boolean isVertical = getIntent().getBooleanExtra("isVertical", false);
        rv_xxtj.setAdapter(new XXTJRecyclerAdapter(this, data.getData(), isVertical));
        // The span count of 2 places items side by side in rows of two.
        rv_xxtj.setLayoutManager(new GridLayoutManager(this, 2));
        // Without a "title" extra, the header keeps whatever text the layout gives it.
        if (getIntent().hasExtra("title")) {
            textView.setText(getIntent().getStringExtra("title"));
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xxtj;
    }

    /**
     * Handler with a View parameter so a layout's onClick attribute can name it; it behaves like
     * the system back button.
     */
    public void xxtj_back(View view) {
        onBackPressed();
    }
}
