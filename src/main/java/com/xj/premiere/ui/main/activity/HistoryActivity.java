/*
 * Reads every stored history entry in one query, run on the main thread while the screen is built,
 * and lists the entries in a RecyclerView. There is no presenter or model, so the raw BaseActivity
 * is used without type arguments.
 */
package com.xj.premiere.ui.main.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.premiere.R;
import com.xj.premiere.bean.HistoryBean;
import com.xj.premiere.database.greenDao.db.HistoryBeanDao;
import com.xj.premiere.global.MyApplication;
import com.xj.premiere.ui.main.adapter.HistoryRecyclerAdapter;

import java.util.List;

/**
 * The watch history, newest first; the adapter replays a tapped entry.
 */
public class HistoryActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // Descending id puts entries with larger ids, normally the newer ones, first. The list is
        // loaded once and is not refreshed while the screen stays open.
        List<HistoryBean> history = ((MyApplication) getApplication()).getDaoSession().getHistoryBeanDao()
                .queryBuilder().orderDesc(HistoryBeanDao.Properties.Id).list();
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        // A RecyclerView shows nothing without a layout manager; this one stacks the rows
        // vertically.
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(new HistoryRecyclerAdapter(this, history));
    }
}
