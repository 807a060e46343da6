/*
 * Template for screens: subclasses supply a layout id and three setup hooks. onCreate wires the
 * content view, view bindings and hooks. The class also offers toast and loading-dialog helpers,
 * and onDestroy tears the dialog and bindings down.
 */
package com.garnelix.driver.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. onCreate sets the content view through data binding (baseDataBinding is
 * null for layouts without bindings), binds the ButterKnife fields, then calls initView, initData
 * and initListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mContext;
    protected ViewDataBinding baseDataBinding;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the views up in it.
        baseDataBinding = DataBindingUtil.setContentView(this, initLayoutId());
        unbinder = ButterKnife.bind(this);
        // mContext is set before the hooks so that they can use it.
        mContext = this;
        initView();
        initData();
        initListener();
    }

    protected abstract int initLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public abstract void initListener();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // The dialog is created on first use and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            // Dismissing a dialog that is still showing when the activity is destroyed avoids a
            // leaked-window error.
            loadingDialog.dismiss();
        }
        unbinder.unbind();
    }
}
