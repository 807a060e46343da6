/*
 * Collects a feedback text, shows a live character counter, and submits the trimmed text. Butter
 * Knife injects the three views through FeedbackActivity_ViewBinding. initListener dereferences
 * those fields, so it relies on the binding having run first. A successful submission closes the
 * screen, while a failure leaves it open with the text intact.
 */
package com.garnelix.driver.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;

public class FeedbackActivity extends BaseActivity {
    /**
     * These fields are package-private so that the generated binding class can assign them.
     */
    @BindView(R.id.et_feedContent)
    EditText etFeedContent;
    @BindView(R.id.tv_content_num)
    TextView tvContentNum;
    @BindView(R.id.tv_submit_feedBack)
    TextView tvSubmitFeedBack;

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initListener() {
        etFeedContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the untrimmed length, so "hi " shows "3/1000", while submission
                // checks the trimmed text.
                if(!TextUtils.isEmpty(s.toString())){
                    tvContentNum.setText(s.toString().length() + "/1000");

                }else {
                    tvContentNum.setText("0/1000");

                }
            }


        });

        tvSubmitFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(etFeedContent.getText().toString().trim())){
                    // Blank or whitespace-only input is rejected, and the field's hint text is
                    // reused as the prompt.
                    showToast(etFeedContent.getHint().toString());
                }else {
                    submitFeedback();
                }

            }
        });
    }

    private void submitFeedback() {
        RequestDto dto = new RequestDto();
        dto.content = etFeedContent.getText().toString().trim();
        RequestUtils.submitFeedback(mContext, dto, new MyObserver<Object>(mContext){
            @Override
            public void onSuccess(Object data) {
                showToast("提交成功");
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
