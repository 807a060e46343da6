/*
 * Wraps the driver app's server endpoints in static methods that take a Context, the request
 * inputs and an observer, and return nothing. Each method follows the same path:
 * RetrofitUtils.getApiUrl() supplies the API object, the arguments go unchanged to the API method
 * of the same or a matching name, the stream is composed with
 * RxHelper.observableIO2Main(mContext), and the caller's observer is subscribed. Results and
 * errors therefore reach the caller only through that observer. The class keeps no fields, so
 * calls share no state and need no set order. The demo and upload methods near the end also build
 * header maps and multipart parts before the call.
 */
package com.garnelix.driver.http;

import android.content.Context;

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

import io.reactivex.Observer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 获取后台数据，请求类
 */
public class RequestUtils {

    /**
     * 常见问题
     *
     * @param type
     */
    public static void getArticle(Context mContext, String type, MyObserver<String> observer) {
        // Passes type straight through as the only argument; the observer is typed
        // MyObserver<String>, so the emitted item is a plain String rather than a mapped entity.
        RetrofitUtils.getApiUrl().getArticle(type).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 更新APP
     */
    public static void getVersionInfo(Context mContext, int versionCode, MyObserver<VersionEntity> observer) {
        // The int versionCode is forwarded unchanged and the observer receives a VersionEntity;
        // any comparison with the installed version has to happen in the caller's observer, not
        // here.
        RetrofitUtils.getApiUrl().getVersionInfo(versionCode).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 标记单条消息已读
     */
    public static void read(Context mContext, String id, MyObserver<Object> observer) {
        // The observer is typed MyObserver<Object>, as in the other write-style calls in this
        // class, so the reply is not mapped to a specific entity class.
        RetrofitUtils.getApiUrl().read(id).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 定位更新token
     */
    public static void refreshToken(Context mContext, MyObserver<Object> observer) {
        // No token or other value is passed from this method, so anything the request needs beyond
        // its path comes from the object returned by RetrofitUtils.getApiUrl().
        RetrofitUtils.getApiUrl().refreshToken().compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 定位推送司机位置
     */
    public static void pushLocation(Context mContext, RequestDto request, MyObserver<Object> observer) {
        // The RequestDto is forwarded as the caller built it; this method neither fills nor checks
        // its fields, so any required field must be set before calling.
        RetrofitUtils.getApiUrl().pushLocation(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }


    /**
     * 获取消息未读(新添加未读消息)
     */
    public static void getReadNum(Context mContext, MyObserver<LoginEntity> observer) {
        // The unread count comes back inside a LoginEntity rather than a dedicated type, so
        // observers read it from that entity's fields.
        RetrofitUtils.getApiUrl().getReadNum().compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 消息已读(新添加未读消息)
     *
     * @param menu_id
     */
    public static void readMenuNum(Context mContext, String menu_id, MyObserver<Object> observer) {
        // Nothing held locally is changed here; a caller showing counts from getReadNum has to
        // request them again to reflect this call.
        RetrofitUtils.getApiUrl().readMenuNum(menu_id).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }


    /**
     * 发货信息
     */
    public static void getDeliveryInfo(Context mContext, MyObserver<DeliveryInfoEntity> observer) {
        // Unlike getDeliveryList, this takes no paging or filter arguments and maps the reply to a
        // single DeliveryInfoEntity.
        RetrofitUtils.getApiUrl().getDeliveryInfo().compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 上传头像
     *
     * @param body
     */
    public static void upload(Context mContext, MultipartBody.Part body, MyObserver<LoginEntity> observer) {
        // The multipart part must be fully built by the caller, field name and file included,
        // since it is forwarded unchanged; the reply is mapped to LoginEntity.
        RetrofitUtils.getApiUrl().upload(body).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 发送验证码
     *
     * @param request
     * @param observer
     */
    public static void sendCode(Context mContext, String request, MyObserver<Object> observer) {
        // The single String is sent as given; no format check on it happens before the request.
        RetrofitUtils.getApiUrl().sendCode(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 注册接口
     *
     * @param request
     * @param observer
     */
    public static void register(Context mContext, RequestDto request, MyObserver<LoginEntity> observer) {
        // register, pwdLogin, wxLogin, bindLogin and codeLogin share one shape: a RequestDto in, a
        // LoginEntity out, differing only in the API method called.
        RetrofitUtils.getApiUrl().register(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 密码登录
     *
     * @param request
     * @param observer
     */
    public static void pwdLogin(Context mContext, RequestDto request, MyObserver<LoginEntity> observer) {
        // Same RequestDto-to-LoginEntity path as register; keeping any returned session data is
        // left to the observer.
        RetrofitUtils.getApiUrl().pwdLogin(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 微信登录
     *
     * @param request
     * @param observer
     */
    public static void wxLogin(Context mContext, RequestDto request, MyObserver<LoginEntity> observer) {
        // Only the endpoint differs from pwdLogin; which RequestDto fields matter is decided by
        // the caller that fills the DTO.
        RetrofitUtils.getApiUrl().wxLogin(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 微信绑定
     *
     * @param request
     * @param observer
     */
    public static void bindLogin(Context mContext, RequestDto request, MyObserver<LoginEntity> observer) {
        // Also answers with a LoginEntity, so an observer written for the other login calls fits
        // here too.
        RetrofitUtils.getApiUrl().bindLogin(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 验证码登录
     *
     * @param request
     * @param observer
     */
    public static void codeLogin(Context mContext, RequestDto request, MyObserver<LoginEntity> observer) {
        // Forwards the RequestDto unchanged and returns a LoginEntity, the same result type as
        // pwdLogin; it does not call sendCode itself.
        RetrofitUtils.getApiUrl().codeLogin(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 发送修改密码验证码
     *
     * @param mobile
     * @param sign
     */
    public static void sendMessage(Context mContext, String mobile, String sign, MyObserver<Object> observer) {
        // mobile and sign are two Strings passed in this order; swapping them still compiles, so
        // keep the order matched to the API method.
        RetrofitUtils.getApiUrl().sendMessage(mobile, sign).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 忘记密码
     */
    public static void pwdForget(Context mContext, RequestDto request, MyObserver<LoginEntity> observer) {
        // pwdForget and pwdReset both take a RequestDto and answer with LoginEntity; they differ
        // only in the endpoint used.
        RetrofitUtils.getApiUrl().pwdForget(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 重置登录密码
     */
    public static void pwdReset(Context mContext, RequestDto request, MyObserver<LoginEntity> observer) {
        RetrofitUtils.getApiUrl().pwdReset(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 查看个人信息
     */
    public static void getUserInfo(Context mContext, MyObserver<LoginEntity> observer) {
        // getUserInfo and getAuthDetail both return LoginEntity, so profile data and certification
        // data arrive in one entity type.
        RetrofitUtils.getApiUrl().getUserInfo().compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 获取司机认证信息
     */
    public static void getAuthDetail(Context mContext, MyObserver<LoginEntity> observer) {
        RetrofitUtils.getApiUrl().getAuthDetail().compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 修改手机号
     */
    public static void changeMobile(Context mContext, RequestDto request, MyObserver<Object> observer) {
        // The reply is untyped and nothing cached locally is updated, so a screen showing the old
        // number needs a fresh getUserInfo call.
        RetrofitUtils.getApiUrl().changeMobile(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }


    /**
     * 修改个人信息
     */
    public static void updateInfo(Context mContext, RequestDto request, MyObserver<Object> observer) {
        RetrofitUtils.getApiUrl().updateInfo(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 反馈意见
     */
    public static void submitFeedback(Context mContext, RequestDto request, MyObserver<Object> observer) {
        RetrofitUtils.getApiUrl().submitFeedback(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 发车评论
     *
     * @param page
     * @param pageSize
     */
    public static void getSendList(Context mContext, int page, int pageSize, MyObserver<List<CommentListEntity>> observer) {
        // page and pageSize are forwarded in the same order and without validation, so zero or
        // negative values reach the server as given.
        RetrofitUtils.getApiUrl().getSendList(page, pageSize).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 收车评论
     *
     * @param page
     * @param pageSize
     */
    public static void getReceiveList(Context mContext, int page, int pageSize, MyObserver<List<CommentListEntity>> observer) {
        // Same paging arguments and order as getSendList, returning a list of CommentListEntity.
        RetrofitUtils.getApiUrl().getReceiveList(page, pageSize).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 消息分类列表
     *
     * @param page
     * @param type
     * @param pageSize
     */
    public static void getMessageList(Context mContext, int page, int type, int pageSize, MyObserver<List<NewsListEntity>> observer) {
        // The order here is page, type, pageSize, while the API method takes pageNum, pageSize,
        // type.
        RetrofitUtils.getApiUrl().getMessageList(page, pageSize, type).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 删除车辆
     *
     * @param request
     */
    public static void deleteDriverVehicleList(Context mContext, String request, MyObserver<Object> observer) {
        // The vehicle id is a bare String; no list held by the app is updated here, so a shown
        // list needs getDriverVehicleList again.
        RetrofitUtils.getApiUrl().deleteDriverVehicleList(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 获取车辆列表
     */
    public static void getDriverVehicleList(Context mContext, MyObserver<List<DriverVehicleListEntity>> observer) {
        RetrofitUtils.getApiUrl().getDriverVehicleList().compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 获取板车及司机列表
     */
    public static void getCarrierDriverList(Context mContext, MyObserver<List<CarrierDriverListEntity>> observer) {
        // Returns the whole list in one call with no paging arguments, mapped to
        // CarrierDriverListEntity items.
        RetrofitUtils.getApiUrl().getCarrierDriverList().compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 挂靠司机
     *
     * @param request
     */
    public static void carrierDriver(Context mContext, RequestDto request, MyObserver<Object> observer) {
        RetrofitUtils.getApiUrl().carrierDriver(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 司机认证
     */
    public static void authentication(Context mContext, DriverAuthDto request, MyObserver<Object> observer) {
        // Uses its own DriverAuthDto rather than the shared RequestDto, so the certification
        // fields travel in that type.
        RetrofitUtils.getApiUrl().authentication(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 添加车辆
     */
    public static void addDriverVehicle(Context mContext, DriverVehicleAddDto request, MyObserver<Object> observer) {
        // Likewise takes a dedicated DriverVehicleAddDto instead of RequestDto.
        RetrofitUtils.getApiUrl().addDriverVehicle(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }


    /**
     * 车辆详情
     */
    public static void getDriverVehicleInfo(Context mContext, String request, MyObserver<DriverVehicleDetailEntity> observer) {
        RetrofitUtils.getApiUrl().getDriverVehicleInfo(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 发货订单
     *
     * @param page
     * @param pageSize
     * @param areaId
     * @param startTime
     * @param endTime
     * @param feeType
     * @param goodsTypeId
     * @param vehicleTypeId
     */
    public static void getDeliveryList(Context mContext, int page, int pageSize, String areaId, String startTime, String endTime, String feeType, String goodsTypeId, String vehicleTypeId, MyObserver<List<DeliveryListEntity>> observer) {
        // All eight filters go through by position and six of them are Strings in a row, so a
        // swapped argument compiles but sends the wrong filter; for example startTime must stay
        // before endTime.
        RetrofitUtils.getApiUrl().getDeliveryList(page, pageSize, areaId, startTime, endTime, feeType, goodsTypeId, vehicleTypeId).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }


    /**
     * 发货订单详情
     *
     * @param request
     */
    public static void getDeliveryDetails(Context mContext, String request, MyObserver<DeliveryDetailsEntity> observer) {
        RetrofitUtils.getApiUrl().getDeliveryDetails(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 车辆投保订舱(包含前端)
     *
     * @param request
     */
    public static void insuredReservation(Context mContext, InsuredDto request, MyObserver<Object> observer) {
        // insuredReservation and bookUpdate both take an InsuredDto and differ only in endpoint,
        // so one DTO built by a form can go to either.
        RetrofitUtils.getApiUrl().insuredReservation(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }


    /**
     * 去订舱
     *
     * @param request
     */
    public static void bookUpdate(Context mContext, InsuredDto request, MyObserver<Object> observer) {
        RetrofitUtils.getApiUrl().bookUpdate(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 板车订单
     *
     * @param page
     * @param pageSize
     */
    public static void getOrderList(Context mContext, int page, int pageSize, MyObserver<List<OrderListEntity>> observer) {
        RetrofitUtils.getApiUrl().getOrderList(page, pageSize).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 主动删除未使用的单驳回
     *
     * @param request
     */
    public static void deleteOrderList(Context mContext, String request, MyObserver<Object> observer) {
        RetrofitUtils.getApiUrl().deleteOrderList(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 板车订单详情
     *
     * @param request
     */
    public static void getOrderDetail(Context mContext, String request, MyObserver<OrderDetailEntity> observer) {
        RetrofitUtils.getApiUrl().getOrderDetail(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 确认运输
     *
     * @param request
     */
    public static void confirmOrder(Context mContext, RequestDto request, MyObserver<Object> observer) {
        // confirmOrder sends a RequestDto while refuseOrder below sends only a String, so
        // accepting and refusing need different inputs from the caller.
        RetrofitUtils.getApiUrl().confirmOrder(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 拒绝运输
     *
     * @param request
     */
    public static void refuseOrder(Context mContext, String request, MyObserver<Object> observer) {
        RetrofitUtils.getApiUrl().refuseOrder(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 预约单详情
     *
     * @param request
     */
    public static void getBookDetail(Context mContext, String request, MyObserver<BookDetailEntity> observer) {
        RetrofitUtils.getApiUrl().getBookDetail(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 取消预约
     *
     * @param request
     */
    public static void cancelBook(Context mContext, String request, MyObserver<Object> observer) {
        RetrofitUtils.getApiUrl().cancelBook(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 运单列表
     */
    public static void getWaybillList(Context mContext, int pageSize, int pageNum, MyObserver<List<WaybillListEntity>> observer) {
        // pageSize comes first and pageNum second, the reverse of getSendList and getOrderList;
        // getWaybillList(ctx, 10, 1, obs) sends pageSize 10 and pageNum 1.
        RetrofitUtils.getApiUrl().getWaybillList(pageSize, pageNum).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 运单统计
     */
    public static void getWaybillInfo(Context mContext, MyObserver<WaybillInfoEntity> observer) {
        RetrofitUtils.getApiUrl().getWaybillInfo().compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 运单详情(初始化)
     */
    public static void getWaybillDetail(Context mContext, String request, MyObserver<WaybillDetailEntity> observer) {
        RetrofitUtils.getApiUrl().getWaybillDetail(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }


    /**
     * 运单取消(在途运单)
     *
     * @param request
     */
    public static void cancelWaybill(Context mContext, RequestDto request, MyObserver<Object> observer) {
        // cancelWaybill, commentWaybill, confirmWaybill and reportWaybill all take a RequestDto
        // and return an untyped Object; only the endpoint differs.
        RetrofitUtils.getApiUrl().cancelWaybill(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 运单评价(已完成运单)
     *
     * @param request
     */
    public static void commentWaybill(Context mContext, RequestDto request, MyObserver<Object> observer) {
        RetrofitUtils.getApiUrl().commentWaybill(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 确认运单(处理中)
     *
     * @param request
     */
    public static void confirmWaybill(Context mContext, RequestDto request, MyObserver<Object> observer) {
        RetrofitUtils.getApiUrl().confirmWaybill(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 上报异常(在途运单)
     *
     * @param request
     */
    public static void reportWaybill(Context mContext, RequestDto request, MyObserver<Object> observer) {
        RetrofitUtils.getApiUrl().reportWaybill(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 上报异常运单地址
     *
     * @param request
     */
    public static void waybillAddress(Context mContext, String request, MyObserver<List<AddressListEntity>> observer) {
        // The String argument is the only parameter, and the reply is a list of AddressListEntity.
        RetrofitUtils.getApiUrl().waybillAddress(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }


    /**
     * 板车切换
     *
     * @param request
     */
    public static void changeCarrier(Context mContext, RequestDto request, MyObserver<Object> observer) {
        RetrofitUtils.getApiUrl().changeCarrier(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }


    /**
     * 发车操作日志
     *
     * @param request
     */
    public static void getDeliveryOperation(Context mContext, String request, MyObserver<List<OperationEntity>> observer) {
        // The three operation-log calls and the two financial calls below all deliver
        // List<OperationEntity>, so one list adapter can serve all of them.
        RetrofitUtils.getApiUrl().getDeliveryOperation(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }


    /**
     * 板车操作日志
     *
     * @param request
     */
    public static void getOrderOperation(Context mContext, String request, MyObserver<List<OperationEntity>> observer) {
        RetrofitUtils.getApiUrl().getOrderOperation(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 运单操作日志
     *
     * @param request
     */
    public static void getWayBillOperation(Context mContext, String request, MyObserver<List<OperationEntity>> observer) {
        RetrofitUtils.getApiUrl().getWayBillOperation(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }


    /**
     * 运单收入记录
     *
     * @param request
     */
    public static void getFinancialIncome(Context mContext, String request, MyObserver<List<OperationEntity>> observer) {
        // Income and expense records reuse OperationEntity, the same item type as the operation
        // logs.
        RetrofitUtils.getApiUrl().getFinancialIncome(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 运单收入支出记录
     *
     * @param request
     */
    public static void getFinancialExpenses(Context mContext, String request, MyObserver<List<OperationEntity>> observer) {
        RetrofitUtils.getApiUrl().getFinancialExpenses(request).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 结算单列表
     */
    public static void getSettlementList(Context mContext, int page, int pageSize, String code, String sendName, String payStartTime, String payEndTime, String shipperName, String signEndTime, String signStartTime, String status, String type, MyObserver<List<SettlementListEntity>> observer) {
        // Eleven values go through by position, nine of them Strings; signEndTime comes before
        // signStartTime, the opposite of payStartTime and payEndTime, so keep each argument in its
        // own slot.
        RetrofitUtils.getApiUrl().getSettlementList(page, pageSize, code, sendName, payStartTime, payEndTime, shipperName, signEndTime, signStartTime, status, type).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 结算单详情
     */
    public static void getSettlementDetail(Context mContext, String type, String id, MyObserver<SettlementDetailEntity> observer) {
        // type comes before id. Both are Strings, so keep the order matched to the
        // API method.
        RetrofitUtils.getApiUrl().getSettlementDetail(type, id).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }


    /*---------------------------------------------------------------------------------------------------------------*/
    //示例接口
    public static void getDemo(Context mContext, MyObserver<Demo> observer) {
        // Demo endpoint, still observed through MyObserver like the calls above.
        RetrofitUtils.getApiUrl().getDemo().compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    public static void getDemoList(Context mContext, MyObserver<List<Demo>> observer) {
        // Same path as getDemo, but the observer expects a List of Demo.
        RetrofitUtils.getApiUrl().getDemoList().compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * From here on the methods accept a plain io.reactivex.Observer instead of MyObserver, so any
     * handling MyObserver adds is not applied unless the caller supplies it.
     */
    public static void postDemo(Context mContext, String user, String password, Observer<Demo> observer) {
        // user and password are forwarded in that order to postUser.
        RetrofitUtils.getApiUrl().postUser(user, password).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    public static void putDemo(Context mContext, String user, Observer<Demo> observer) {
        // A new HashMap is built per call, so headers from one call never carry over to the next.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("Accept", "application/json");
        // The user argument becomes the Authorization value verbatim; no prefix is added here.
        mapData.put("Authorization", user);
        // The second argument is a fixed escaped string literal, so it is the same on each call.
        RetrofitUtils.getApiUrl().put(mapData, "\u53a6\u95e8").compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    public static void deleteDemo(Context mContext, String token, Observer<Demo> observer) {
        // The second argument is always the constant 1, so only token changes between calls.
        RetrofitUtils.getApiUrl().delete(token, 1).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 上传单个文件
     *
     * @param token
     * @param path
     * @param observer
     */
    public static void upImagView(Context mContext, String token, String path, Observer<Demo> observer) {
        // new File only wraps the path and makes no existence check, so a missing file is not
        // detected at this line.
        File file = new File(path);
        Map<String, String> mapData = new HashMap<>();
        // This builds the same two-entry header map as putDemo, but the Authorization value is
        // taken from token.
        mapData.put("Accept", "application/json");
        mapData.put("Authorization", token);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named file and the part carries the file's own name, so the path
        // /sdcard/a.jpg gives the filename a.jpg.
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // uploadImage receives the header map and the single part built above.
        RetrofitUtils.getApiUrl().uploadImage(mapData, multipartBody).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);
    }

    /**
     * 上传多个文件
     *
     * @param token
     * @param files
     * @param observer
     */
    public static void upLoadImg(Context mContext, String token, List<File> files, Observer<Demo> observer) {

        // The header map is rebuilt on each call with the Authorization value taken from token,
        // just as in upImagView.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("Accept", "application/json");
        mapData.put("Authorization", token);
        // FORM gives the body the multipart/form-data type, matching what createFormData produces
        // in upImagView.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null files list fails here with NullPointerException; an empty list adds no parts, and
        // build() below then throws IllegalStateException because OkHttp requires at least one
        // part.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // Each file goes under the same field name file, so a.jpg and b.png become two parts
            // both named file, told apart only by filename.
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        // Only the parts are kept and the built body is discarded, since uploadImage1 takes the
        // parts as a list.
        List<MultipartBody.Part> parts = builder.build().parts();
        // The header map and the part list go to uploadImage1 together; the observer then receives
        // a single Demo for the whole batch.
        RetrofitUtils.getApiUrl().uploadImage1(mapData, parts).compose(RxHelper.observableIO2Main(mContext)).subscribe(observer);

    }

}
