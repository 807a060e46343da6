/*
 * A menu screen whose data-binding layout receives this activity as a variable; messageList opens
 * NewsContentListActivity for the chosen message category.
 */
package com.garnelix.driver.activity;

import android.content.Intent;

import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.databinding.ActivityNewsListBinding;

public class NewsListActivity extends BaseActivity {
    @Override
    protected int initLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initView() {
        ((ActivityNewsListBinding) baseDataBinding).setNewsListActivity(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }

    public void messageList(int key){
        Intent intent = new Intent(this,NewsContentListActivity.class);
        // key is passed on as "news_type"; the list screen sets a title only for values 1 to 4.
        intent.putExtra("news_type",key);
        startActivity(intent);
    }
}
