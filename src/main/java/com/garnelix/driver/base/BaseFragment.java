/*
 * Template for fragments: the subclass gives a layout id and three hooks. The view is built and
 * bound in onCreateView and unbound in onDestroyView, while the fragment object itself can outlive
 * its view.
 */
package com.garnelix.driver.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab and list fragments. onCreateView inflates initContentView, binds the ButterKnife
 * fields, then calls initView, initListener and initData in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(initContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        initData();
        return view;
    }

    public abstract int initContentView();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so code that runs after the view is gone, such as
        // event handlers, can test them for null.
        unbinder.unbind();
    }
}
