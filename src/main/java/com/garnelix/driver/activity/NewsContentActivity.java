/*
 * Shows a message's time and content, both passed as intent extras, and then reports the message
 * as read to the server using its "news_id" extra.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;

public class NewsContentActivity extends BaseActivity {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Read from the "news_id" extra in initView; it must be set before sendRead runs.
     */
    private String news_id;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        tvDate.setText(intent.getStringExtra("news_time"));
        tvContent.setText(intent.getStringExtra("news_content"));
        this.news_id = intent.getStringExtra("news_id");
        // Runs after news_id is assigned, so the read request carries the message's id.
        sendRead();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_news_content;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * 消息标为已读
     */
    private void sendRead() {
        // Success and failure are both ignored; the screen shows the extras either way.
        RequestUtils.read(mContext, news_id, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(@NonNull Object stringObjectMap) {

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
