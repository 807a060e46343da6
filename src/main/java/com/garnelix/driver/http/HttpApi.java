/*
 * Declares the HTTP endpoints the driver client calls through Retrofit, which turns each annotated
 * method into a request against the configured base URL. The calls cover login and token handling,
 * insurance bookings, vehicles, driver certification, statistics, messages, work orders, comments,
 * carriers, settlement and waybills. Most return an RxJava Observable of BaseResponse, so a
 * subscriber receives the reply's code and msg together with the typed data field. A closing group
 * returns Demo, ResponseBody or a Retrofit Call and uses other parameter styles: form fields, raw
 * bodies, query maps, dynamic URLs, streamed downloads, multipart uploads and per-call headers.
 */
package com.garnelix.driver.http;

import com.garnelix.driver.bean.Bean;
import com.garnelix.driver.bean.Demo;
import com.garnelix.driver.bean.dto.DriverAuthDto;
import com.garnelix.driver.bean.dto.DriverVehicleAddDto;
import com.garnelix.driver.bean.dto.InsuredDto;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.bean.entity.AddressListEntity;
import com.garnelix.driver.bean.entity.BookDetailEntity;
import com.garnelix.driver.bean.entity.CarrierDriverListEntity;
import com.garnelix.driver.bean.entity.CommentListEntity;
import com.garnelix.driver.bean.entity.DeliveryDetailsEntity;
import com.garnelix.driver.bean.entity.DeliveryInfoEntity;
import com.garnelix.driver.bean.entity.DeliveryListEntity;
import com.garnelix.driver.bean.entity.DriverVehicleDetailEntity;
import com.garnelix.driver.bean.entity.DriverVehicleListEntity;
import com.garnelix.driver.bean.entity.LoginEntity;
import com.garnelix.driver.bean.entity.NewsListEntity;
import com.garnelix.driver.bean.entity.OperationEntity;
import com.garnelix.driver.bean.entity.OrderDetailEntity;
import com.garnelix.driver.bean.entity.OrderListEntity;
import com.garnelix.driver.bean.entity.SettlementDetailEntity;
import com.garnelix.driver.bean.entity.SettlementListEntity;
import com.garnelix.driver.bean.entity.VersionEntity;
import com.garnelix.driver.bean.entity.WaybillDetailEntity;
import com.garnelix.driver.bean.entity.WaybillInfoEntity;
import com.garnelix.driver.bean.entity.WaybillListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpApi {

    /**
     * 获取APP升级信息
     */
    @GET("driver/common/version/check/{code}")
    Observable<BaseResponse<VersionEntity>> getVersionInfo(@Path("code") int code);

    /**
     * 刷新Token
     */
    @POST("auth/DriverToken/refresh")
    Observable<BaseResponse<Object>> refreshToken();

    /**
     * 获取当前用户信息
     */
    @GET("driver/DriverInfo/info")
    Observable<BaseResponse<LoginEntity>> getUserInfo();

    /**
     * 发送验证码
     */
    @GET("auth/DriverToken/send-code/{mobile}")
    Observable<BaseResponse<Object>> sendCode(@Path("mobile") String mobile);

    /**
     * 注册绑定司机
     */
    @POST("driver/DriverAccount/register")
    Observable<BaseResponse<LoginEntity>> register(@Body RequestDto request);

    /**
     * 登录绑定司机
     */
    @POST("auth/DriverToken/login-bind")
    Observable<BaseResponse<LoginEntity>> bindLogin(@Body RequestDto request);

    /**
     * 请求登录获取token
     */
    @POST("auth/DriverToken/pwd-login")
    Observable<BaseResponse<LoginEntity>> pwdLogin(@Body RequestDto request);

    /**
     * 手机号/验证码登录
     */
   @POST("auth/DriverToken/code-login")
    Observable<BaseResponse<LoginEntity>> codeLogin(@Body RequestDto request);

    /**
     * 微信授权码登录
     */
    @POST("auth/DriverToken/wx-login")
    Observable<BaseResponse<LoginEntity>> wxLogin(@Body RequestDto request);

    /**
     * 重置密码
     */
    @PUT("driver/DriverToken/pwd-reset")
    Observable<BaseResponse<LoginEntity>> pwdReset(@Body RequestDto request);

    /**
     * 忘记密码
     */
    @PUT("driver/DriverAccount/pwd-forget")
    Observable<BaseResponse<LoginEntity>> pwdForget(@Body RequestDto request);

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("auth/DriverToken/send-message/{mobile}")
    Observable<BaseResponse<Object>> sendMessage(@Path("mobile") String mobile,
                                                 @Field("password") String password);

    /**
     * 图片上传
     */
    @Multipart
    @POST("driver/common/upload")
    Observable<BaseResponse<LoginEntity>> upload(@Part MultipartBody.Part image);

    /**
     * 获取字典表
     */
    @GET("driver/dict/delivery-dic")
    Observable<BaseResponse<DeliveryInfoEntity>> getDeliveryInfo();

    /**
     * 保险预约
     */
    @PUT("driver/DeliveryInfo/book")
    Observable<BaseResponse<Object>> insuredReservation(@Body InsuredDto request);

    /**
     * 预约更新
     */
    @PUT("driver/DeliveryOrder/book-update")
    Observable<BaseResponse<Object>> updateBook(@Body InsuredDto request);

    /**
     * 获取投保信息列表
     */
    @GET("driver/DeliveryInfo/delivery-list")
    Observable<BaseResponse<List<DeliveryListEntity>>> getDeliveryList(@Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("areaId") String areaId,
                                                               @Query("startTime") String startTime,
                                                               @Query("endTime") String endTime,
                                                               @Query("feeType") String feeType,
                                                               @Query("goodsTypeId") String goodsTypeId,
                                                               @Query("vehicleTypeId") String vehicleTypeId);



    /**
     * 获取投保信息详情
     */
    @GET("driver/DeliveryInfo/detail/{id}")
    Observable<BaseResponse<DeliveryDetailsEntity>> getDeliveryDetails(@Path("id") String id);

    /**
     * 获取运单地址列表
     */
    @GET("driver/WaybillInfo/waybillAddress/{id}")
    Observable<BaseResponse<List<AddressListEntity>>> waybillAddress(@Path("id") String id);



    /**
     * 获取车辆列表
     */
    @GET("driver/DriverVehicle/list")
    Observable<BaseResponse<List<DriverVehicleListEntity>>> getDriverVehicleList();

    /**
     * 获取车辆信息
     */
    @GET("driver/DriverVehicle/detail/{id}")
    Observable<BaseResponse<DriverVehicleDetailEntity>> getDriverVehicleInfo(@Path("id") String id);

    /**
     * 删除车辆信息
     */
    @DELETE("driver/DriverVehicle/delete/{ids}")
    Observable<BaseResponse<Object>> deleteDriverVehicleList(@Path("ids") String ids);

    /**
     * 司机认证
     */
    @POST("driver/DriverInfo/auth")
    Observable<BaseResponse<Object>> authentication(@Body DriverAuthDto request);

    /**
     * 修改司机认证
     */
    @PUT("driver/DriverInfo/update-info")
    Observable<BaseResponse<Object>> updateInfo(@Body RequestDto request);

    /**
     * 司机认证详情
     */
    @GET("driver/DriverInfo/auth-detail")
    Observable<BaseResponse<LoginEntity>> getAuthDetail();

    /**
     * 添加车辆
     */
    @POST("driver/DriverVehicle/add")
    Observable<BaseResponse<Object>> addDriverVehicle(@Body DriverVehicleAddDto request);

    /**
     * 获取订单数据分析
     */
    @GET("driver/Statistical/operation/order")
    Observable<BaseResponse<List<OperationEntity>>> getOrderOperation(@Query("type") String type);

    /**
     * 获取保险数据分析
     */
    @GET("driver/Statistical/operation/delivery")
    Observable<BaseResponse<List<OperationEntity>>> getDeliveryOperation(@Query("type") String type);

    /**
     * 获取运单数据分析
     */
    @GET("driver/Statistical/operation/wayBill")
    Observable<BaseResponse<List<OperationEntity>>> getWayBillOperation(@Query("type") String type);

    /**
     * 获取收入数据分析
     */
    @GET("driver/Statistical/financial/income")
    Observable<BaseResponse<List<OperationEntity>>> getFinancialIncome(@Query("type") String type);

    /**
     * 获取支出数据分析
     */
    @GET("driver/Statistical/financial/expenses")
    Observable<BaseResponse<List<OperationEntity>>> getFinancialExpenses(@Query("type") String type);

    /**
     * 获取文章内容
     */
    @GET("driver/common/article/{type}")
    Observable<BaseResponse<String>> getArticle(@Path("type") String type);

    /**
     * 获取未读的信息数量
     */
    @GET("driver/DriverMessage/read")
    Observable<BaseResponse<LoginEntity>> getReadNum();

    /**
     * 更新信息阅读状态
     */
    @PUT("driver/ShipperMessage/read/{ids}")
    Observable<BaseResponse<Object>> read(@Path("ids") String ids);


    /**
     * 获取消息列表
     */
    @GET("driver/DriverMessage/list")
    Observable<BaseResponse<List<NewsListEntity>>> getMessageList(@Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("type") int type);



    /**
     * 更新底部菜单未读消息标记为已读
     */
    @PUT("driver/DriverMessage/read/menu/{type}")
    Observable<BaseResponse<Object>> readMenuNum(@Path("type") String type);

    /**
     * 提交意见反馈
     */
    @POST("driver/DriverOpinion/add")
    Observable<BaseResponse<Object>> submitFeedback(@Body RequestDto request);

    /**
     * 获取工单列表
     */
    @GET("driver/DeliveryOrder/list")
    Observable<BaseResponse<List<OrderListEntity>>> getOrderList(@Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    /**
     * 获取预约订单详情
     */
    @GET("driver/DeliveryOrder/book-detail/{id}")
    Observable<BaseResponse<BookDetailEntity>> getBookDetail(@Path("id") String id);

    /**
     * 取消预约订单
     */
    @PUT("driver/DeliveryOrder/book-cancel/{id}")
    Observable<BaseResponse<Object>> cancelBook(@Path("id") String id);


    /**
     * 删除预约订单
     */
    @GET("driver/DeliveryOrder/delete-book/{id}")
    Observable<BaseResponse<Object>> deleteOrderList(@Path("id") String id);


    /**
     * 确认预约单
     */
    @PUT("driver/DeliveryOrder/book-confirm")
    Observable<BaseResponse<Object>> confirmBook(@Body InsuredDto request);


    /**
     * 保险预约更新
     */
    @PUT("driver/DeliveryOrder/book-update")
    Observable<BaseResponse<Object>> bookUpdate(@Body InsuredDto request);


    /**
     * 获取工单详情
     */
    @GET("driver/DeliveryOrder/order-detail/{id}")
    Observable<BaseResponse<OrderDetailEntity>> getOrderDetail(@Path("id") String id);

    /**
     * 确定接单
     */
    @PUT("driver/DeliveryOrder/book-confirm")
    Observable<BaseResponse<Object>> confirmOrder(@Body RequestDto request);

    /**
     * 拒绝接单
     */
    @PUT("driver/DeliveryOrder/order-refuse/{id}")
    Observable<BaseResponse<Object>> refuseOrder(@Path("id") String id);

    /**
     * 收到的评论列表
     */
    @GET("driver/DriverComment/receive-list")
    Observable<BaseResponse<List<CommentListEntity>>> getReceiveList(@Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize);
    /**
     * 发出的评论列表
     */
    @GET("driver/DriverComment/send-list")
    Observable<BaseResponse<List<CommentListEntity>>> getSendList(@Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize);

    /**
     * 承运商司机列表
     */
    @GET("driver/CarrierDriver/list")
    Observable<BaseResponse<List<CarrierDriverListEntity>>> getCarrierDriverList();


    /**
     * 绑定承运商
     */
    @PUT("driver/CarrierDriver")
    Observable<BaseResponse<Object>> carrierDriver(@Body RequestDto request);


    //-------------结算-----------------------
    /**
     * 结算列表
     */
    @GET("driver/Settlement/list")
    Observable<BaseResponse<List<SettlementListEntity>>> getSettlementList(@Query("pageNum") int pageNum,
                                                                           @Query("pageSize") int pageSize,
                                                                           @Query("code")    String code,
                                                                           @Query("sendName")    String sendName,
                                                                           @Query("payStartTime")  String payStartTime,
                                                                           @Query("payEndTime")   String payEndTime,
                                                                           @Query("shipperName")  String shipperName,
                                                                           @Query("signEndTime")   String signEndTime,
                                                                           @Query("signStartTime") String signStartTime,
                                                                           @Query("status")   String status,
                                                                           @Query("type") String type);


    /**
     * 结算详情
     */
    @GET("driver/Settlement/detail/{type}/{id}")
    Observable<BaseResponse<SettlementDetailEntity>> getSettlementDetail(@Path("type") String type,
                                                                         @Path("id") String id);

    /**
     * 运单列表
     */
    @GET("driver/WaybillInfo/list")
    Observable<BaseResponse<List<WaybillListEntity>>> getWaybillList(@Query("pageSize") int pageSize,
                                                                     @Query("pageNum") int pageNum);

    /**
     * 修改手机号
     */
    @PUT("driver/DriverInfo/change-mobile")
    Observable<BaseResponse<Object>> changeMobile(@Body RequestDto request);

    /**
     * 获取运单字典
     */
    @GET("driver/WaybillInfo/waybill-dic")
    Observable<BaseResponse<WaybillInfoEntity>> getWaybillInfo();

    /**
     * 提交运单
     */
    @POST("driver/WaybillInfo/report")
    Observable<BaseResponse<Object>> reportWaybill(@Body RequestDto request);


    /**
     * 获取运单详情
     */
    @GET("driver/WaybillInfo/detail/{id}")
    Observable<BaseResponse<WaybillDetailEntity>> getWaybillDetail(@Path("id") String id);

    /**
     * 确认送达
     */
    @PUT("driver/WaybillInfo/confirm")
    Observable<BaseResponse<Object>> confirmWaybill(@Body RequestDto request);

    /**
     * 取消运单
     */
    @PUT("driver/WaybillInfo/cancel")
    Observable<BaseResponse<Object>> cancelWaybill(@Body RequestDto request);

    /**
     * 推送位置
     */
    @POST("driver/DriverLocation/location-push")
    Observable<BaseResponse<Object>> pushLocation(@Body RequestDto request);

    /**
     * 评论
     */
    @PUT("driver/WaybillInfo/comment")
    Observable<BaseResponse<Object>> commentWaybill(@Body RequestDto request);

    /**
     * 切换承运商
     */
    @PUT("driver/WaybillInfo/change-carrier")
    Observable<BaseResponse<Object>> changeCarrier(@Body RequestDto request);

    /**
     * No-argument getUser overload: fetches retrofit.txt relative to the base URL and decodes it
     * as a BaseResponse envelope whose data is a single Demo.
     */
    @GET("retrofit.txt")
    Observable<BaseResponse<Demo>> getUser();

    /**
     * Fixed path with no parameters; getRetrofit below requests the same path but returns a Call
     * of Bean instead of an Observable envelope.
     */
    @GET("values/5")
    Observable<BaseResponse<Demo>> getDemo();


    /**
     * Collection form of getDemo: the envelope's data field is decoded as a List of Demo rather
     * than one object.
     */
    @GET("values")
    Observable<BaseResponse<List<Demo>>> getDemoList();

    /**
     * Form-encoded login: username and password become application/x-www-form-urlencoded fields,
     * the fixed Accept header asks for JSON, and the reply is decoded straight into Demo without
     * the BaseResponse envelope. Java picks this overload by its two String parameters.
     */
    @FormUrlEncoded
    @POST("auth/login")
    @Headers("Accept:application/json")
    Observable<Demo> postUser(@Field(value = "username") String username, @Field(value = "password") String password);



    /**
     * Overload taking a ready-made RequestBody: Retrofit sends it unchanged as the POST body with
     * the RequestBody's own content type, so the caller builds the JSON or other payload itself;
     * the Accept header matches the form variant.
     */
    @POST("login")
    @Headers("Accept:application/json")
    Observable<Demo> postUser(@Body RequestBody map);

    Observable<Demo> postUser(@FieldMap Map<String,String> map);

    /**
     * All three arguments fill path segments by name, not position: getUser("Android", 10, 2)
     * requests api/data/Android/10/2 relative to the base URL, with the ints converted to text.
     */
    @GET("api/data/{type}/{count}/{page}")
    Observable<Demo> getUser(@Path("type") String type,
                             @Path("count") int count,
                             @Path("page") int page);

    @GET("users/whatever")
    Observable<Demo> getUser(@Query("client_id") String clientId,
                             @Query("client_secret") String clientSecret);

    /**
     * Same path as the two-parameter form, but each map entry is appended as one query parameter
     * named by its key, in the map's iteration order, so any set of parameters can be sent.
     */
    @GET("users/whatever")
    Observable<Demo> getUser(@QueryMap Map<String,String> options);

    /**
     * Dynamic-URL overload: the argument replaces the base URL's path; an absolute URL is used as
     * given, while a relative one is resolved against the base URL.
     */
    @GET
    Observable<Demo> getUser(@Url String url);

    /**
     * Same dynamic-URL request as the one-String getUser overload, declared under its own name
     * with identical annotation and parameter type.
     */
    @GET
    Observable<Demo> getUser1(@Url String url);

    @GET
    @Streaming
    Observable<ResponseBody> download(@Header("RANGE") String start, @Url String url);


    /**
     * Multipart upload with a text part named description and a file part whose name and filename
     * come from the MultipartBody.Part itself; the raw ResponseBody is returned undecoded, so the
     * caller parses and closes it.
     */
    @Multipart
    @POST("upload")
    Observable<ResponseBody> upload(@Part("description") RequestBody requestBody,
                                    @Part MultipartBody.Part file);

    /**
     * Same method name, different parameter list: every map entry becomes one part named by its
     * key, followed by the description part, and the request goes to the register path rather than
     * upload.
     */
    @Multipart
    @POST("register")
    Observable<ResponseBody> upload(@PartMap Map<String, RequestBody> args,
                                    @Part("description") RequestBody description);



    /**
     * PUT with headers supplied per call: each map entry is added as a request header, and
     * nickname travels as a query parameter rather than in a body.
     */
    @PUT("member")
    Observable<Demo> put(@HeaderMap Map<String, String> options, @Query("nickname") String nickname);

    /**
     * Avatar upload with caller-supplied headers and exactly one file part in the multipart body.
     */
    @Multipart
    @POST("member/avatar")
    Observable<Demo> uploadImage(@HeaderMap Map<String, String> options, @Part MultipartBody.Part image);

    /**
     * List variant of uploadImage: each element of the list is added as its own part of the same
     * multipart request, so several files go up in one call.
     */
    @Multipart
    @POST("member/avatar")
    Observable<Demo> uploadImage1(@HeaderMap Map<String, String> options, @Part List<MultipartBody.Part> image);

    /**
     * DELETE whose Authorization header is passed explicitly on each call instead of through a
     * map; the int id is written as text into the path, so delete(token, 7) targets
     * member_follow_member/7.
     */
    @DELETE("member_follow_member/{id}")
    Observable<Demo> delete(@Header("Authorization") String authorization, @Path("id") int id);

    /**
     * Returns a plain Retrofit Call rather than an Observable: nothing is sent until the caller
     * runs execute() synchronously or enqueue() with a callback, and the body is decoded as Bean
     * without the BaseResponse envelope. A Call can be executed only once; clone() gives a fresh
     * one.
     */
    @GET("values/5")
    Call<Bean> getRetrofit();


}
