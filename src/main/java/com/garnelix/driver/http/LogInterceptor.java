/*
 * Times every OkHttp call passing through it and logs it to Logcat and LogToFile: URL, response
 * headers, elapsed milliseconds, and only the type and length of request and response bodies. The
 * response is returned with its body unread, so downstream code still consumes it.
 */
package com.garnelix.driver.http;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.driver.utils.LogToFile;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LogInterceptor implements Interceptor {

    private String TAG = "okhttp";

    //打印请求结果以及参数
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        //只记录是否存在token，不输出token本身
        String accessToken = SPUtils.getInstance().getString("accessToken");
        // Reads the stored accessToken only to log whether one exists: "***" when non-empty, empty
        // text otherwise.
        Log.e(TAG, "Authorization:" + (accessToken == null || accessToken.isEmpty() ? "" : "***"));

        //这个chain里面包含了request和response，所以你要什么都可以从这里拿
        long t1 = System.nanoTime();//请求发起的时间

        okhttp3.Response response = chain.proceed(chain.request());

        long t2 = System.nanoTime();//收到响应的时间

        // Nanoseconds to milliseconds: 12,345,678 ns gives 12.345678, shown as 12.3 in the Logcat
        // line, while the file log gets the unrounded double.
        double time = (t2 - t1) / 1e6d;

        //body不在这里读取，原样交给应用层处理（二进制内容和大文件都不受影响）

        Log.e(TAG, String.format(Locale.getDefault(),"Received response for %s in %.1fms%n%s",response.request().url(), time, response.headers()));

        MediaType mediaType = response.body().contentType();

        // OkHttp reports -1 when the length is not known in advance, such as for chunked
        // responses.
        long length = response.body().contentLength();

        Log.e(TAG, "请求参数:" + bodyToString(request.body()));

        Log.e(TAG, "返回参数 body:" + mediaType + ", " + length + " bytes");

        LogToFile.i(request.method(),"\nURL："+response.request().url()+"\n参数："+ bodyToString(request.body())+"\n请求头："+response.headers()
                +"\n耗时："+time+"\n响应body:"+mediaType + ", " + length + " bytes");

        return response;
    }

    private String bodyToString(final RequestBody request) {
        if(request == null) return "";
        //只输出body的类型和长度，不输出内容本身
        long length = -1;
        try {
                // contentLength may throw; length then stays -1, matching OkHttp's unknown-length
                // value.
                length = request.contentLength();
        } catch (final IOException e) {
                e.printStackTrace();
        }
        return request.contentType() + ", " + length + " bytes";
    }
}
