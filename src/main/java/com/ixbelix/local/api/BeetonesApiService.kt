/*
 * Declares suspend endpoints for account binding, rewards, coins, grades, withdrawals, invitations
 * and ranks, each answering with a ResultBean. ApiHelper.create builds the implementation once,
 * lazily. Every CoroutineScope reaches that same instance through beetonesApi, so callers invoke
 * these methods from coroutines.
 */
package com.ixbelix.local.api

import com.ixbelix.local.api.core.ApiHelper
import com.ixbelix.local.api.core.ResultBean
import com.ixbelix.local.ui.interceptor.BeetoneRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

@BeetoneRequest
interface BeetonesApiService {

    @GET("/api/open/integral/user/info")
    suspend fun userInfo(): ResultBean<BeetonesUserInfoBean>

    /**
     * Retrofit accepts Field parameters only with form encoding and rejects the method without
     * this annotation.
     */
    @FormUrlEncoded
    @POST("/api/open/integral/user/bind/invitation/code")
    suspend fun bindInvitationCode(@Field("code") code: String): ResultBean<Any>

    /**
     * Unbinding is a GET with no arguments, while the matching bind call POSTs the new id as a
     * form field.
     */
    @GET("/api/open/integral/user/unbind/ali/id")
    suspend fun unBindAliId(): ResultBean<Any>

    @FormUrlEncoded
    @POST("/api/open/integral/user/bind/ali/id")
    suspend fun bindAliId(@Field("aliId") aliId: String): ResultBean<Any>

    @GET("/api/open/integral/user/unbind/weixin")
    suspend fun unBindWeiXin(): ResultBean<Any>


    @FormUrlEncoded
    @POST("/api/open/integral/user/bind/weixin")
    suspend fun bindWeiXin(@Field("code") code: String): ResultBean<Any>

    /**
     *签到任务领取
     */
    @POST("/api/open/integral/reward/type")
    @FormUrlEncoded
    suspend fun rewardSign(@Field("type") type: String="1"): ResultBean<RewardShowResponse>


    /*签到信息*/
    @GET("/api/open/integral/reward/sign/show")
    suspend fun rewardSignShow(): ResultBean<RewardShowResponse>

    /*通用任务领取*/
    @POST("/api/open/integral/reward/type")
    @FormUrlEncoded
    suspend fun rewardType(@Field("type") type: Int): ResultBean<RewardShowResponse>

    /*
	* 金币信息
	* */
    @GET("/api/open/integral/reward/coins/info")
    suspend fun rewardCoinsInfo(): ResultBean<Any>

    /**
     * Overloads the GET rewardCoinsInfo on the same path but as a POST taking a page index. When
     * pageIndex is null, Retrofit omits the field from the form body.
     */
    @POST("/api/open/integral/reward/coins/info")
    @FormUrlEncoded
    suspend fun rewardCoinsInfo(@Field("pageIndex") pageIndex: Int?): ResultBean<List<IncomeResponse>>
    /*
* 等级简介
* */
    @GET("/api/open/integral/reward/grade/desc")
    suspend fun rewardGradeDesc(): ResultBean<LevelsDescResponse>
    /*
    * 收益简介
    * */
    @POST("/api/open/integral/reward/info/desc")
    @FormUrlEncoded
    suspend fun rewardInfoDesc(@Field("deviceId") deviceId:String): ResultBean<RewardResponse>

    /*
    * 提现简介
    * */
    @POST("/api/open/integral/reward/withdrawal/desc")
    @FormUrlEncoded
    suspend fun rewardWithdrawalDesc(@Field("deviceId") deviceId:String): ResultBean<WithdrawlResponse>

    /*
    * 等级经验信息
    * */
    @POST("/api/open/integral/reward/grade/info")
    @FormUrlEncoded
    suspend fun rewardGradeInfo(@Field("pageIndex") pageIndex: Int?): ResultBean<List<ExperienceInfo>>

    /**
     * Paged like rewardGradeInfo: pageIndex selects the page, and a null value drops the field.
     */
    @POST("/api/open/integral/reward/withdrawal/info")
    @FormUrlEncoded
    suspend fun rewardWithdrawalInfo(@Field("pageIndex") pageIndex: Int?): ResultBean<List<WithdrawInfo>>


    /*
    *提现兑换
    * */
    @POST("/api/open/integral/reward/exchange")
    @FormUrlEncoded
    suspend fun rewardExchange(@Field("rewardNumber") rewardNumber: String): ResultBean<Any>
    /*提现*/
    @POST("/api/open/integral/reward/withdrawal")
    @FormUrlEncoded
    suspend fun rewardWithdrawal(@Field("applyId") applyId: String): ResultBean<Any>
    /*邀请记录*/
    @POST("/api/open/integral/reward/invitation/list")
    @FormUrlEncoded
    suspend fun rewardInvitationList(@Field("pageIndex") pageIndex: Int?): ResultBean<MybatisPage<InvitationList>>
    /*提现排行*/
    @POST("/api/open/integral/reward/withdrawal/rank")
    @FormUrlEncoded
    suspend fun rewardWithdrawalRank(@Field("pageIndex") pageIndex: Int?): ResultBean<MybatisPage<Ranks>>

    /**
     * The result is declared as Any, so there is no typed model and callers must cast the data
     * themselves.
     */
    @GET("/api/open/integral/albums")
    suspend fun albums(): ResultBean<Any>
}

/**
 * Built on first access and then reused. Lazy's default synchronized mode gives concurrent first
 * callers one instance.
 */
val BEETONES_API_SERVICE by lazy {
    ApiHelper.create(BeetonesApiService::class.java)
}

/**
 * The getter ignores its receiver, so the scope only limits where the property is visible.
 */
val CoroutineScope.beetonesApi: BeetonesApiService
    get() = BEETONES_API_SERVICE
