/*
 * A demo screen for network calls and the feedback helpers in BaseActivity. Its three buttons only
 * show a loading view, a plain toast or a success toast. The private methods show three ways to
 * fetch data. getRetrofit builds its own OkHttp client and Retrofit instance and enqueues one
 * call. getDatas and getData go through RequestUtils with a MyObserver. Each path writes its
 * result or error text into tv_retrofit. onBackPressed cancels the request started by getData.
 */
package com.garnelix.driver.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.Bean;
import com.garnelix.driver.bean.Demo;
import com.garnelix.driver.http.HttpApi;
import com.garnelix.driver.http.LogInterceptor;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Tag for every Log.e call in this class.
     */
    private static final String TAG = "MainActivity";
    private TextView tv_retrofit;
    /**
     * Only getData stores its observer here, so it is the only request that onBackPressed can
     * cancel. The observer from getDatas is never kept.
     */
    private MyObserver<Demo> myObserver;


    @Override
    protected int initLayoutId() {
        return R.layout.activity_retrofit;
    }

    @Override
    protected void initData() {
        findViewById(R.id.btn_0).setOnClickListener(this);
        findViewById(R.id.btn_1).setOnClickListener(this);
        findViewById(R.id.btn_2).setOnClickListener(this);
        // tv_retrofit must be looked up before any request callback writes to it.
        tv_retrofit=findViewById(R.id.tv_retrofit);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        // No branch starts a network request. Each button only calls a BaseActivity feedback
        // helper.
        switch(v.getId()){
            case R.id.btn_0:
                showLoading();
                break;
            case R.id.btn_1:
                showToast("再按一次退出程序");
                break;
            case R.id.btn_2:
                showToastSuccess("加載成功");
                break;
        }
    }

    private void getRetrofit(){
        // Read, connect and write timeouts are 10 seconds each. retryOnConnectionFailure lets
        // OkHttp retry a request that failed to connect.
        OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10,TimeUnit.SECONDS)
                .writeTimeout(10,TimeUnit.SECONDS)
                //日志拦截器
                .addInterceptor(new LogInterceptor())
                .retryOnConnectionFailure(true)
                .build();

        // 创建Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl("http://203.0.113.10:8080/")
                .addConverterFactory(GsonConverterFactory.create())    //设置使用Gson解析
                .build();

        //初始化请求接口
        HttpApi httpApi = retrofit.create(HttpApi.class);
        //对发送请求进行封装
        Call<Bean> call = httpApi.getRetrofit();
        //发送网络请求(异步)
        call.enqueue(new Callback<Bean>() {
            //请求成功时回调
            @Override
            public void onResponse(Call<Bean> call, Response<Bean> response) {
                // 请求处理,输出结果
                Log.e(TAG, "请求成功信息: " + response.body().toString());
                // On Android, Retrofit delivers enqueue callbacks on the main thread, so the
                // TextView can be set directly here.
                tv_retrofit.setText(response.body().toString());
            }

            //请求失败时候的回调
            @Override
            public void onFailure(Call<Bean> call, Throwable throwable) {
                Log.e(TAG, "请求失败信息: " + throwable.getMessage());
                // The failure message goes both to the log and to the screen.
                tv_retrofit.setText(throwable.getMessage());
            }
        });

    }

    private void getDatas() {
        // Each Demo is logged on its own line, and then the whole list's toString is shown at
        // once.
        RequestUtils.getDemoList(this, new MyObserver<List<Demo>>(this) {
            @Override
            public void onSuccess(List<Demo> list) {
                for (Demo demo:list){
                    Log.e(TAG, "onSuccess: "+demo.toString());
                }
                tv_retrofit.setText(list.toString());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                tv_retrofit.setText(errorMsg);
            }
        });
    }

    private void getData(){
        myObserver = new MyObserver<Demo>(this){
            @Override
            public void onSuccess(Demo s) {
                tv_retrofit.setText(s.toString());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                tv_retrofit.setText(errorMsg);
            }
        };
        // The observer is kept in a field before the request starts, so a back press during the
        // call can cancel it.
        RequestUtils.getDemo(this,myObserver);
    }

    /**
     * Activity 关闭时，取消网络请求
     */
    @Override
    public void onBackPressed() {
        // The parent handles the back press first, and then the pending request from getData is
        // cancelled if one was started.
        super.onBackPressed();
        if(myObserver!=null){
            myObserver.cancleRequest();
        }
    }
}
