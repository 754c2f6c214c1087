package com.ixbelix.local.api

import com.ixbelix.local.api.core.ResultBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The local app's own calls (本地通). Every call here is a suspend function, so it must run inside a
 * coroutine. A null Field is left out of the form body.
 */
interface LoginApiService {

    /*发送短信验证码，图形验证码开启时带上captcha*/
    @FormUrlEncoded
    @POST("/api/open/local/sms/code")
    suspend fun smsCode(@Field("phone") phone: String, @Field("captcha") captcha: String? = null): ResultBean<Any>

    /**
     * 手机号登录: phone with the SMS code, or phone with the password. A phone not registered yet is
     * registered by the code login; inviteCode (邀请码) counts only then.
     */
    @FormUrlEncoded
    @POST("/api/open/local/user/phone/login")
    suspend fun phoneLogin(
        @Field("phone") phone: String,
        @Field("code") code: String? = null,
        @Field("password") password: String? = null,
        @Field("inviteCode") inviteCode: String? = null
    ): ResultBean<UserInfoBean>

    /*忘记密码：短信验证码重置*/
    @FormUrlEncoded
    @POST("/api/open/local/user/password/reset")
    suspend fun resetPassword(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): ResultBean<Any>

    /*修改密码*/
    @FormUrlEncoded
    @POST("/api/open/local/user/password/update")
    suspend fun updatePassword(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String
    ): ResultBean<Any>

    /**
     * 微信登录 with the profile map of the WeChat sign-in; the answer carries the trackId.
     */
    @FormUrlEncoded
    @POST("/api/open/local/user/wx/oauth")
    suspend fun wxOauth(
        @Field("iconurl") iconurl: String?,
        @Field("name") name: String?,
        @Field("openid") openid: String?,
        @Field("unionid") unionid: String?
    ): ResultBean<UserInfoBean>

    @GET("/api/open/local/user/info")
    suspend fun userInfo(): ResultBean<UserInfoBean>

    /*注销账号*/
    @POST("/api/open/local/user/cancel")
    suspend fun userCancel(): ResultBean<String>

    @GET("/api/open/local/app/init")
    suspend fun appInit(): ResultBean<AppConfig>

    @GET("/api/open/local/category")
    suspend fun category(): ResultBean<MutableList<CategoryBean>>

    /**
     * 附近的帖子, nearest first; without a position, newest first. The first page is 1.
     */
    @FormUrlEncoded
    @POST("/api/open/local/article/nearby")
    suspend fun nearby(
        @Field("categoryId") categoryId: Int,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Field("page") page: Int
    ): ResultBean<List<ArticleBean>>

    @FormUrlEncoded
    @POST("/api/open/local/article/search")
    suspend fun search(@Field("keyword") keyword: String, @Field("page") page: Int): ResultBean<List<ArticleBean>>

    /*我的发布*/
    @FormUrlEncoded
    @POST("/api/open/local/article/my")
    suspend fun myArticle(@Field("page") page: Int): ResultBean<List<ArticleBean>>

    /**
     * Not unwrapped by the caller: errorMsg holds the message to show, also on success.
     */
    @FormUrlEncoded
    @POST("/api/open/local/article/del")
    suspend fun myArticleDel(@Field("id") id: Int): ResultBean<Any>

    /**
     * 发布帖子: text parts (title, content, categoryId, position, ...) and one "files" part per image.
     */
    @POST("/api/open/local/article/upload")
    suspend fun upload(@Body body: MultipartBody): ResultBean<Any>

    @FormUrlEncoded
    @POST("/api/open/local/blacklist/add")
    suspend fun blacklistAdd(@Field("uid") uid: Int): ResultBean<Any>

    /*小黑屋(管理员)：1 封账号，2 封邀请，3 封IP*/
    @FormUrlEncoded
    @POST("/api/open/local/user/forbidden")
    suspend fun forbidden(@Field("uid") uid: Int, @Field("type") type: Int): ResultBean<Any>

    @FormUrlEncoded
    @POST("/api/open/local/article/report")
    suspend fun report(@Field("infoId") infoId: Int, @Field("reason") reason: String): ResultBean<String>

    @GET("/api/open/local/welfare")
    suspend fun welfare(): ResultBean<List<WelfareTypeBean>>

    @GET("/api/open/local/user/contact")
    suspend fun userContact(): ResultBean<ContactBean>

    @FormUrlEncoded
    @POST("/api/open/local/feedback")
    suspend fun feedback(@Field("content") content: String, @Field("title") title: String): ResultBean<Any>

    /*开通VIP(支付宝协议支付), productId: 选中的套餐*/
    @FormUrlEncoded
    @POST("/api/open/local/ali/agreement/pay")
    suspend fun aliAgreementPay(@Field("productId") productId: String): ResultBean<Any>

    /**
     * The auth info string that Alipay's AuthTask takes.
     */
    @GET("/api/open/local/ali/user/auth")
    suspend fun aliUserAuth(): ResultBean<String>

    /*绑定支付宝*/
    @FormUrlEncoded
    @POST("/api/open/local/ali/user/token")
    suspend fun aliUserToken(@Field("authCode") authCode: String): ResultBean<Any>

    @GET("/api/open/local/lottery/list")
    suspend fun lotteryList(): ResultBean<List<LotteryVo>>

    /*投注*/
    @FormUrlEncoded
    @POST("/api/open/local/lottery/betting")
    suspend fun lotteryBetting(@Field("lotteryId") lotteryId: Int): ResultBean<Any>

    /**
     * The overload with a batch lists that batch's bettors instead of placing a bet.
     */
    @FormUrlEncoded
    @POST("/api/open/local/lottery/betting/list")
    suspend fun lotteryBetting(@Field("lotteryId") lotteryId: Int, @Field("batchNum") batchNum: String): ResultBean<MutableList<LotteryRecord>>

    /*中奖记录*/
    @FormUrlEncoded
    @POST("/api/open/local/lottery/record")
    suspend fun lotteryRecord(@Field("lotteryId") lotteryId: Int, @Field("page") page: Int): ResultBean<List<LotteryRecord>>

    /*广告错误上报*/
    @FormUrlEncoded
    @POST("/api/open/local/pangolin/error")
    suspend fun pangolinErrorMsg(@Field("msg") msg: String): ResultBean<Any>
}
