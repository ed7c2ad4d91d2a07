/*
 * Declares the client-side HTTP endpoints of a parking backend as a Retrofit interface: logins and
 * verification codes, parking-lot orders, push messages, parking-point products, order grabbing,
 * parking-lock control and referral records. Retrofit turns each abstract method into a request,
 * relative to the base URL of the Retrofit instance that builds the interface. With an RxJava 1
 * call adapter, nothing is sent until the returned Observable is subscribed. Nearly every call
 * returns a RetrofitBaseBean envelope around its payload, while getAppVersion returns UpdateBean
 * directly. No state is shared between calls: each caller passes its own token, accesstoken or
 * manager id.
 */
package com.norvador.security.net;

import com.norvador.security.databean.AddLockCanShu;
import com.norvador.security.databean.ApplyParkListBean;
import com.norvador.security.databean.CarParkListItem;
import com.norvador.security.databean.CommentListBean;
import com.norvador.security.databean.DingDanGengZongBean;
import com.norvador.security.databean.GetMessageListResponse;
import com.norvador.security.databean.GetMessageListV2Response;
import com.norvador.security.databean.GetProductDetailResponse;
import com.norvador.security.databean.GetSecurityParkListResponse;
import com.norvador.security.databean.GetSecurityStaffAuthResponse;
import com.norvador.security.databean.GrabOrderDetailResponse;
import com.norvador.security.databean.JiFeiLockBean;
import com.norvador.security.databean.LockDtailBean;
import com.norvador.security.databean.LockManagCheWeiZuBean;
import com.norvador.security.databean.LockManagCheWeiZuBeans;
import com.norvador.security.databean.LockManagCheWeiZuClintBean;
import com.norvador.security.databean.LockManagSheBeiBean;
import com.norvador.security.databean.LockManagSheBeiBiaoQian;
import com.norvador.security.databean.LockManagSheBeiCanShu;
import com.norvador.security.databean.LockRiZhiBean;
import com.norvador.security.databean.LockSaomiaoBean;
import com.norvador.security.databean.LockSettingClintBean;
import com.norvador.security.databean.LockShuLiangBean;
import com.norvador.security.databean.LoginResponse;
import com.norvador.security.databean.ManageIndexBean;
import com.norvador.security.databean.MyLockOrderDetailResponse;
import com.norvador.security.databean.OrderListBean;
import com.norvador.security.databean.OrderListResponse;
import com.norvador.security.databean.QiangDanListBean;
import com.norvador.security.databean.QualificationsResult;
import com.norvador.security.databean.QueryParkListResponse;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databean.RuZhuRequestBody;
import com.norvador.security.databean.SaveGrabProductRequest;
import com.norvador.security.databean.SaveManageInfoResponse;
import com.norvador.security.databean.SecurityIndexResponse;
import com.norvador.security.databean.SecurityOrderBean;
import com.norvador.security.databean.SecurityOrderDetailResponse;
import com.norvador.security.databean.SecurityOrderListResponse;
import com.norvador.security.databean.UnReadMessageResponse;
import com.norvador.security.databean.UpdateBean;
import com.norvador.security.databean.YaoQingRVbean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface BaseApiService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("v1/appManage/login")
    Observable<RetrofitBaseBean<LoginResponse>> login(@Field("loginname") String loginname,
                                                      @Field("password") String password,
                                                      @Field("client") Integer client);



    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("v1/appManage/getAuthCode")
    Observable<RetrofitBaseBean> getAuthCode(@Field("mobile") String mobile);

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("v1/appManage/checkAuthcode")
    Observable<RetrofitBaseBean> checkAuthcode(@Field("verifycode") String verifycode,
                                   @Field("mobile") String mobile);

    /**
     * 忘记密码+首次登录修改密码
     */
    @FormUrlEncoded
    @POST("v1/appManage/savePassword")
    Observable<RetrofitBaseBean> savePassword(@Field("mobile") String mobile,
                                              @Field("firstPassword") String firstPassword,
                                              @Field("finalPassword") String finalPassword);

    /**
     * 保存管理员信息
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @HTTP(method = "POST", path = "/v1/appManage/saveManageInfo", hasBody = true)
    Observable<RetrofitBaseBean> saveManageInfo(@Query("token") String token, @Body SaveManageInfoResponse body);

    /**
     * 获取资料认证状态
     */
    @FormUrlEncoded
    @POST("v1/appManage/getQualificationsResult")
    Observable<RetrofitBaseBean<QualificationsResult>> getQualificationsResult(@Field("token") String token);

    /**
     * 保存资料认证
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @HTTP(method = "POST", path = "v1/appManage/saveQualifications", hasBody = true)
    Observable<RetrofitBaseBean> saveQualifications(@Query("token") String token, @Body RuZhuRequestBody body);

    /**
     * 资质审核进度查看
     */
    @FormUrlEncoded
    @POST("v1/appManage/getQualificationsList")
    Observable<RetrofitBaseBean<List<CommentListBean>>> getQualificationsList(@Field("token") String token);

    /**
     * 修改密码
     * manage_id oldPassword newPassword repeatPassword
     */
    @FormUrlEncoded
    @POST("v2/updSecutiryStaffPwd")
    Observable<RetrofitBaseBean> updSecutiryStaffPwd(@Field("manage_id") int manage_id,
                                                     @Field("old_password") String old_password,
                                                     @Field("new_password") String new_password,
                                                     @Field("repeat_password") String repeat_password);


    /**
     * 获取平台app版本信息
     */
    @FormUrlEncoded
    @POST("flashparkinterface/tokens/v1/getAppVersion")
        Observable<UpdateBean> getAppVersion(@Field("isIOS") String isIOS,
                                                  @Field("status") String status);


    /**
     * 获取保安人员权限列表
     */
    @FormUrlEncoded
    @POST("v2/security/getSecurityStaffAuth")
    Observable<RetrofitBaseBean<GetSecurityStaffAuthResponse>> getSecurityStaffAuth(@Field("loginname") String loginname,
                                                                                    @Field("password") String password,
                                                                                    @Field("client") Integer client);

    /**
     * 根据保安人员id获取停车场列表
     */
    @FormUrlEncoded
    @POST("v3/security/getSecurityParkList")
    Observable<RetrofitBaseBean<GetSecurityParkListResponse>> getSecurityParkList(@Field("accesstoken") String accesstoken,
                                                                                  @Field("businessId") int businessId);

    /**
     * 根据保安人员id,停车场编码获取经营产品list
     */
    @FormUrlEncoded
    @POST("v2/security/getSecurityProductList")
    Observable<RetrofitBaseBean<GetSecurityParkListResponse>> getSecurityProductList(@Field("accesstoken") String accesstoken,
                                                                                     @Field("businessId") int businessId,
                                                                                     @Field("parkCode") String parkCode);

    /**
     * 获取保安首页数据
     * GET
     */
    @GET("v1/parkSecurity/securityIndex")
    Observable<RetrofitBaseBean<SecurityIndexResponse>> sercurityIndex(@Query("bussinessId") int bussinessId,
                                                                       @Query("parkCode") String parkCode);

    /**
     * 保安停车场批量进场(批量入场)
     */
    @FormUrlEncoded
    @POST("v1/parkSecurity/securityEnterPark")
    Observable<RetrofitBaseBean> securityEnterPark(@Field("businessId") int businessId,
                                                   @Field("orderNo") String orderNo,
                                                   @Field("enterTime") String enterTime);

    /**
     * 保安停车场批量出场(批量出场)
     */
    @FormUrlEncoded
    @POST("v1/parkSecurity/securityOutPark")
    Observable<RetrofitBaseBean> securityOutPark(@Field("businessId") int businessId,
                                                 @Field("orderNo") String orderNo,
                                                 @Field("outTime") String outTime,
                                                 @Field("supplementAmount") float supplementAmount);

    /**
     * 获取保安订单首页搜索结果
     */
    @FormUrlEncoded
    @POST("v1/parkSecurity/securityIndexSerach")
    Observable<RetrofitBaseBean<ArrayList<SecurityOrderBean>>> securityIndexSerach(@Field("orderNo") String orderNo,
                                                                                   @Field("contactTelephone") String contactTelephone,
                                                                                   @Field("plateNumber") String plateNumber);

    /**
     * 获取保安订单列表(加入代扣功能)
     */
    @FormUrlEncoded
    @POST("v2/parkSecurity/securityOrderList")
    Observable<RetrofitBaseBean<SecurityOrderListResponse>> securityOrderList(@Field("token") String token,
                                                                              @Field("parkCode") String parkCode,
                                                                              @Field("type") int type,
                                                                              @Field("orderStatus") int orderStatus,
                                                                              @Field("paymentStatus") int paymentStatus,
                                                                              @Field("page") int page,
                                                                              @Field("pageSize") int pageSize);
    /**
     * 获订单代扣列表
     */
    @FormUrlEncoded
    @POST("/v1/parkDeduction/BunisssgetOrderList")
    Observable<RetrofitBaseBean<SecurityOrderListResponse>> securityOrderListDK(@Field("token") String token,
                                                                                @Field("parkCode") String parkCode,
                                                                                @Field("page") int page,
                                                                                @Field("pageSize") int pageSize,
                                                                                @Field("deductionStatus") int deductionStatus);

    /**
     * 获取保安订单列表
     */
    @FormUrlEncoded
    @POST("v1/parkSecurity/securityOrderList")
    Observable<RetrofitBaseBean<SecurityOrderListResponse>> securityOrderListY(@Field("accesstoken") String accesstoken,
                                                                               @Field("businessId") int businessId,
                                                                               @Field("parkCode") String parkCode,
                                                                               @Field("type") int type,
                                                                               @Field("orderStatus") String orderStatus,
                                                                               @Field("paymentStatus") String paymentStatus,
                                                                               @Field("page") int page,
                                                                               @Field("pageSize") int pageSize);

    /**
     * 获取保安订单列表【新】
     */
    @POST("v1/parkSecurity/v2securityOrderList")
    Observable<RetrofitBaseBean<SecurityOrderListResponse>> securityOrderListX(@Body OrderListBean bean);

    /**
     * 获取保安订单详情
     */
    @FormUrlEncoded
    @POST("v1/parkSecurity/securityOrderDetail")
    Observable<RetrofitBaseBean<SecurityOrderDetailResponse>> securityOrderDetailY(@Field("orderNo") String orderNo,
                                                                                   @Field("parkCode") String parkCode);

    /**
     * 获取保安订单详情
     */
    @FormUrlEncoded
    @POST("v2/parkSecurity/securityOrderDetail")
    Observable<RetrofitBaseBean<SecurityOrderDetailResponse>> securityOrderDetail(@Field("token") String token,
                                                                                  @Field("orderCode") String orderCode,
                                                                                  @Field("parkCode") String parkCode);


    /**
     * 获取推送消息列表v2
     */
    @FormUrlEncoded
    @POST("v2/pushMeg/grab/list")
    Observable<RetrofitBaseBean<GetMessageListV2Response>> getMessageListV2(@Field("mId") int mId,
                                                                            @Field("mtype") int mtype,
                                                                            @Field("page") String page,
                                                                            @Field("pageSize") String pageSize);

    /**
     * 删除推送消息v2
     */
    @FormUrlEncoded
    @POST("/v2/pushMeg/grab/removeMeg")
    Observable<RetrofitBaseBean<Object>> removeMegV2(@Field("idList") String idList);

    /**
     * 获取未读推送消息数量v2
     */
    @FormUrlEncoded
    @POST("/v2/pushMeg/grab/unreadMegSum")
    Observable<RetrofitBaseBean<Object>> unreadMegSumV2(@Field("mId") int mId,
                                                        @Field("mtype") int mtype);

    /**
     * 获取推送消息列表
     */
    @FormUrlEncoded
    @POST("v1/pushMeg/list")
    Observable<RetrofitBaseBean<GetMessageListResponse>> getMessageList(@Field("mId") int mId,
                                                                        @Field("mtype") int mtype,
                                                                        @Field("type") int type,
                                                                        @Field("page") int page,
                                                                        @Field("pageSize") int pageSize);

    /**
     * 删除推送消息
     */
    @FormUrlEncoded
    @POST("v1/pushMeg/removeMeg")
    Observable<RetrofitBaseBean> removeMessage(@Field("idList") String idList);

    /**
     * 获取未读消息总数量
     */
    @FormUrlEncoded
    @POST("v2/pushMeg/unreadMegSum")
    Observable<RetrofitBaseBean<UnReadMessageResponse>> unreadMegSum(@Field("mId") int mId,
                                                                     @Field("mtype") int mtype);

    /**
     * 查询产品列表
     */
    @FormUrlEncoded
    @POST("v1/grabProduct/queryProductList")
    Observable<RetrofitBaseBean<List<CarParkListItem>>> queryProductList(@Field("manageId") int manageId,
                                                                         @Field("token") String token);

    /**
     * 查询停车点详情
     */
    @FormUrlEncoded
    @POST("v1/grabProduct/queryGrabProductDetail")
    Observable<RetrofitBaseBean<ApplyParkListBean>> queryGrabProductDetail(@Field("id") int id,
                                                                            @Field("token") String token);

    /**
     * 删除停车点
     */
    @FormUrlEncoded
    @POST("v1/grabProduct/delGrabProduct")
    Observable<RetrofitBaseBean<Object>> delGrabProduct(@Field("id") int id,
                                                        @Field("token") String token);


    /**
     * 查询停车点列表
     */
    @FormUrlEncoded
    @POST("v1/grabProduct/queryGrabProductList")
    Observable<RetrofitBaseBean<List<ApplyParkListBean>>> queryGrabProductList(@Field("manageId") int manageId,
                                                                               @Field("token") String token);

    /**
     * 查询停车点
     */
    @FormUrlEncoded
    @POST("v1/grabProduct/queryParkList")
    Observable<RetrofitBaseBean<QueryParkListResponse>> queryParkList(@Field("kw") String kw,
                                                          @Field("page") int page,
                                                          @Field("pageSize") int pageSize);

    /**
     * 申请/更新停车点（新）
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("v1/grabProduct/saveGrabProduct")
    Observable<RetrofitBaseBean<List<Object>>> saveGrabProduct(@Query("token") String token, @Body String body);

    /**
     * 申请/更新停车点（最新）
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @HTTP(method = "POST", path = "v1/grabProduct/saveGrabProduct", hasBody = true)
    Observable<RetrofitBaseBean> saveGrabProduct(@Query("token") String token, @Body SaveGrabProductRequest body);

    /**
     * 申请/更新停车点
     */
    @FormUrlEncoded
    @POST("v1/grabProduct/setGrabProduct")
    Observable<RetrofitBaseBean<Object>> setGrabProduct(@Field("manageId") int manageId,
                                                        @Field("token") String token,
                                                        @Field("longitude") double longitude,
                                                        @Field("latitude") double latitude,
                                                        @Field("productCode") String productCode,
                                                        @Field("desc") String desc,
                                                        @Field("startTime") String startTime,
                                                        @Field("endTime") String endTime,
                                                        @Field("type") String type);

    /**
     * 删除产品列表
     */
    @FormUrlEncoded
    @POST("v1/grabProduct/delProduct")
    Observable<RetrofitBaseBean<Object>> delProduct(@Field("productCode") String productCode,
                                                    @Field("token") String token);

    /**
     * 获取停产品详情
     */
    @FormUrlEncoded
    @POST("v1/grabProduct/getProductDetail")
    Observable<RetrofitBaseBean<GetProductDetailResponse>> getProductDetail(@Field("productCode") String productCode,
                                                                            @Field("token") String token);

    /**
     * 根据经营产品和经营产品编码（停车场编号）获取抢单list
     */
    @FormUrlEncoded
    @POST("v1/parkGrab/business/grabHallList")
    Observable<RetrofitBaseBean<List<QiangDanListBean>>> grabHallList(@Field("token") String token,
                                                                      @Field("productCode") String productCode);

    /**
     * 抢单操作
     */
    @FormUrlEncoded
    @POST("v1/parkGrab/business/grabOrder")
    Observable<RetrofitBaseBean<Object>> grabOrder(@Field("token") String token,
                                                   @Field("productCode") String productCode,
                                                   @Field("intentorderCode") String intentorderCode);

    /**
     * 获取意向单和订单详情页面-业务员端
     */
    @FormUrlEncoded
    @POST("v1/parkGrab/business/grabOrderDetail")
    Observable<RetrofitBaseBean<GrabOrderDetailResponse>> grabOrderDetail(@Field("token") String token,
                                                                          @Field("type") int type,
                                                                          @Field("code") String code);

    /**
     * 根据业务员accesstoken和状态获取该业务员的进行中或者已完成的订单list
     */
    @FormUrlEncoded
    @POST("v1/parkGrab/business/orderList")
    Observable<RetrofitBaseBean<List<OrderListResponse>>> orderList(@Field("token") String token,
                                                                    @Field("status") String status); //0进行中，其他值为已完成

    /**
     * 业务员首页统计和进行中的订单
     */
    @FormUrlEncoded
    @POST("v1/parkGrab/business/manageIndex")
    Observable<RetrofitBaseBean<ManageIndexBean>> manageIndex(@Field("token") String token);

    /**
     * 业务员取消订单
     */
    @FormUrlEncoded
    @POST("v1/parkGrab/business/cancelOrder")
    Observable<RetrofitBaseBean<Object>> cancelOrder(@Field("token") String token,
                                                     @Field("orderCode") String orderCode);

    /**
     * 业务员进场确认
     */
    @FormUrlEncoded
    @POST("v1/parkGrab/business/enterPark")
    Observable<RetrofitBaseBean<Object>> enterPark(@Field("token") String token,
                                                   @Field("orderCode") String orderCode,
                                                   @Field("enterTime") String enterTime,
                                                   @Field("longitude") double longitude,
                                                   @Field("latitude") double latitude);

    /**
     * 业务员未进场确认
     */
    @FormUrlEncoded
    @POST("v1/parkGrab/business/noEnterPark")
    Observable<RetrofitBaseBean<Object>> noEnterPark(@Field("token") String token,
                                                     @Field("orderCode") String orderCode);


    /**
     * 业务员订单出场确认
     */
    @FormUrlEncoded
    @POST("v1/parkGrab/business/outPark")
    Observable<RetrofitBaseBean<Object>> outPark(@Field("token") String token,
                                                 @Field("orderCode") String orderCode,
                                                 @Field("outTime") String outTime,
                                                 @Field("longitude") double longitude,
                                                 @Field("latitude") double latitude,
                                                 @Field("amount") double amount);

    /**
     * 预评价接口说明:创建订单评价，用于预评价
     */
    @FormUrlEncoded
    @POST("v1/parkGrab/business/evaluate")
    Observable<RetrofitBaseBean<Object>> evaluate(@Field("token") String token,
                                                  @Field("mId") int mId,
                                                  @Field("score") int score,
                                                  @Field("content") String content,
                                                  @Field("orderCode") String orderCode);

    /**
     * 评价标签列表
     */
    @FormUrlEncoded
    @POST("v1/parkGrab/evaluateEnum/list")
    Observable<RetrofitBaseBean<Object>> evaluateEnumList(@Field("type") int type);

    /**
     * 锁--停车场车位组列表接口
     */
    @POST("v1/title/parkingLot")
    Observable<RetrofitBaseBean<ArrayList<LockManagCheWeiZuBean>>> lockCheWeiZuList(@Body LockManagCheWeiZuClintBean bean);

    /**
     * 锁--停车场白名单接口
     */
    @POST("v1/title/parkingLot")
    Observable<RetrofitBaseBean<ArrayList<LockManagCheWeiZuBean>>> lockCheWeiZuListwu(@Body LockManagCheWeiZuBeans bean);

    /**
     * 筛选头接口
     */
    @POST("v1/title/screenHead")
    Observable<RetrofitBaseBean<ArrayList<LockManagSheBeiBiaoQian>>> shaixuantou();

    /**
     * 锁--控制台车位锁设备列表接口
     */
    @POST("v1/title/equipment")
    Observable<RetrofitBaseBean<ArrayList<LockManagSheBeiBean>>> lockSheBeiList(@Body LockManagSheBeiCanShu bean);

    /**
     * 锁--设置车位锁白名单接口
     */
    @POST("v1/parkingLock/saveLock")
    Observable<RetrofitBaseBean<String>> addLock(@Body AddLockCanShu bean);

    /**
     * 锁--根据传回的扫码结果，查询我方系统编码，多个则返回多个编码，然后前端仅遍历寻找和添加即可
     */
    @FormUrlEncoded
    @POST("v1/parkingLock/queryXtCode")
    Observable<RetrofitBaseBean<String>> addLockBianHao(@Field("qrCodeContent") String qrCodeContent);

    /**
     * 锁--检查车位锁信息
     */
    @FormUrlEncoded
    @POST("v1/parkingLock/checkLock")
    Observable<RetrofitBaseBean<LockSaomiaoBean>> addLockNext(@Field("token") String token,
                                                              @Field("manageType") Integer manageType,
                                                              @Field("manage") Integer manage,
                                                              @Field("xtCode") String xtCode,
                                                              @Field("parkCode") String parkCode);

    /**
     * 锁--设置单个车位锁接口
     */
    @POST("v1/parkingLock/setLock")
    Observable<RetrofitBaseBean<Object>> settingLock(@Body LockSettingClintBean bean);

    /**
     * 锁--删除单个车位锁
     */
    @FormUrlEncoded
    @POST("v1/parkingLock/deleteLock")
    Observable<RetrofitBaseBean<Object>> deleLock(@Field("token") String token,
                                                  @Field("userType") Integer userType,
                                                  @Field("updateUser") String updateUser,
                                                  @Field("xtCode") String xtCode);

    /**
     * 锁--车位锁根据系统编码查询单个车位锁详情
     */
    @FormUrlEncoded
    @POST("v1/parkingLock/detail/{xtCode}")
    Observable<RetrofitBaseBean<LockDtailBean>> lockDtail(@Path("xtCode") String xtCode,
                                                          @Field("token") String token);

    /**
     * 锁--车位锁刷新详情接口（根据系统编码刷新车位锁详情）
     */
    @FormUrlEncoded
    @POST("v1/parkingLock/refresh/{xtCode}")
    Observable<RetrofitBaseBean<LockDtailBean>> lockDtailShuaXin(@Path("xtCode") String xtCode,
                                                                 @Field("token") String token);

    /**
     * 锁--解绑接口
     */
    @FormUrlEncoded
    @POST("v1/parkingLock/untyingOrder/{xtCode}")
    Observable<RetrofitBaseBean<Object>> jieBangLock(@Path("xtCode") String xtCode,
                                                     @Field("token") String token,
                                                     @Field("operationType") Integer operationType,
                                                     @Field("orderCode") String orderCode);

    /**
     * 锁--升锁，降锁
     */
    @FormUrlEncoded
    @POST("v1/parkingLock/operation/{xtCode}")
    Observable<RetrofitBaseBean<String>> shengJiangLock(@Path("xtCode") String xtCode,
                                                        @Field("token") String token,
                                                        @Field("op") String op,
                                                        @Field("operationType") Integer operationType,
                                                        @Field("orderCode") String orderCode);

    /**
     * 锁--日志
     */
    @FormUrlEncoded
    @POST("v1/title/getLockLogList")
    Observable<RetrofitBaseBean<ArrayList<LockRiZhiBean>>> lockRiZhi(@Field("dateTime") String dateTime,
                                                                     @Field("operationType") Integer operationType,
                                                                     @Field("xtCode") String xtCode,
                                                                     @Field("page") Integer page,
                                                                     @Field("pageSize") Integer pageSize);

    /**
     * 锁--获取保安首页，产品列表，有该产品的员工列表
     */
    @FormUrlEncoded
    @POST("v1/parkingLock/queryLockProductList")
    Observable<RetrofitBaseBean<ArrayList<JiFeiLockBean>>> lodJiFeiLockList(@Field("token") String token,
                                                                            @Field("manage") Integer manage,
                                                                            @Field("parkCode") String parkCode,
                                                                            @Field("page") Integer page,
                                                                            @Field("pageSize") Integer pageSize);

    /**
     * 锁--首页，数量统计接口
     */
    @FormUrlEncoded
    @POST("v1/title/manageIndex")
    Observable<RetrofitBaseBean<LockShuLiangBean>> lockNum(@Field("manageType") Integer manageType,
                                                           @Field("manage") Integer manage,
                                                           @Field("parkCode") String parkCode);

    /**
     * 锁--响铃
     */
    @FormUrlEncoded
    @POST("v1/parkingLock/alarmonce")
    Observable<RetrofitBaseBean<Object>> xiangLingLock(@Field("latitude") String latitude,
                                                       @Field("longitude") String longitude,
                                                       @Field("lockerId") String lockerId);


    //获取推广记录
    @FormUrlEncoded
    @POST("v1/managerFx/logList")
    Observable<RetrofitBaseBean<ArrayList<YaoQingRVbean>>> TuiGuangJiLu(@Field("mId") Integer mId, @Field("pageNum") Integer pageNum, @Field("pageSize") Integer pageSize);

    //获取二维码/链接
    @FormUrlEncoded
    @POST("v1/managerFx/share")
    Observable<RetrofitBaseBean<String>> YaoQingMa(@Field("mId") Integer mId);

    // 获取推广成功的数量
    @FormUrlEncoded
    @POST("v1/managerFx/getNumber")
    Observable<RetrofitBaseBean<String>> TuiGuangNum(@Field("mId") Integer mId);
    /**
     *设备挂单功能
     */
    //派单
    @FormUrlEncoded
    @POST("v1/parkingLock/arrangeConfirm")
    Observable<RetrofitBaseBean<String>> DingDanFenPei(@Field("token") String token,
                                                       @Field("orderCode") String orderCode,
                                                       @Field("parkCode") String parkCode,
                                                       @Field("arrangeType") Integer arrangeType,
                                                       //arrangeType 2是人工派单，1是智能派单   intentarrangeType 派单类型1 自动  2 手动
                                                       @Field("arrangeContent") String arrangeContent);
    //    订单跟踪
    @FormUrlEncoded
    @POST("/v2/parkorder/getOrderLog")
    Observable<RetrofitBaseBean<ArrayList<DingDanGengZongBean>>> getOrderGenZong(@Field("orderCode") String orderCode);

}
