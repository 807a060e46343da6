/*
 * Lazily builds one Retrofit HttpApi and caches it in a static field, so every caller of getApiUrl
 * shares it. Its OkHttp client adds the stored token to each request, then passes the request to
 * LogInterceptor.
 */
package com.garnelix.driver.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.CYBApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one HttpApi of the app. The backend's address is the string resource base_url. Every
 * request carries the stored "accessToken" (already "Bearer ...") as its Authorization header.
 */
public class RetrofitUtils {

    private static HttpApi httpApi;

    /**
     * synchronized so that two threads calling this for the first time still build only one
     * instance.
     */
    public static synchronized HttpApi getApiUrl() {
        if (httpApi == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The token is read on each request rather than once, so a new login, or
                        // the clearing on code 401, takes effect without rebuilding the client.
                        String token = SPUtils.getInstance().getString("accessToken");
                        Request.Builder builder = chain.request().newBuilder();
                        // With no stored token the request goes out unchanged, without an
                        // Authorization header.
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("Authorization", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .addInterceptor(new LogInterceptor())
                    .build();
            httpApi = new Retrofit.Builder()
                    .baseUrl(CYBApplication.getApplication().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(HttpApi.class);
        }
        return httpApi;
    }
}
