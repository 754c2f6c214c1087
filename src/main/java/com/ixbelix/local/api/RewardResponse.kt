/*
 * Groups one WalletInfo, seven task objects, a WithdrawalRank and two text fields into one mutable
 * record.
 */
package com.ixbelix.local.api

/**
 * Each nested property defaults to a new instance from its no-argument constructor, so
 * RewardResponse() has no null members, and copy() shares those nested instances rather than
 * duplicating them.
 */
data class RewardResponse(var info : WalletInfo = WalletInfo(),
                          var gradeTask : GradeTask = GradeTask(),
                          var noticeTask : NoticeTask = NoticeTask(),
                          var signInTask : SignInTask = SignInTask(),
                          var lotteryTask : LotteryTask = LotteryTask(),
                          var invitationTask : InvitationTask = InvitationTask(),
                          var videoTask : VideoTask = VideoTask(),
                          var shareTask : ShareTask = ShareTask(),
                          var withdrawalRank : WithdrawalRank = WithdrawalRank(),
                          var howGetTitle : String = "",
                          var howGetDesc : String = "")
