/*
 * Gives typed access to the views of the activity_reward_withdraw layout, whose root is a
 * RelativeLayout. It exposes nineteen child views, among them three CommonButtons, two title bars,
 * a RecyclerView, an ImageView, two LinearLayouts and nine TextViews. Both inflate overloads
 * funnel into bind, which resolves every child in a fixed order and throws on the first absent
 * one. A binding therefore exists only when all nineteen are present.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.CommonButton;
import com.ixbelix.local.ui.widget.TitleBarLayout;

public final class ActivityRewardWithdrawBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns RelativeLayout and bind casts rootView to it. A
   * layout whose root is another view type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonButton buttonExchange;

  @NonNull
  public final CommonButton buttonWithdraw;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTopButton;

  /**
   * Typed LinearLayout, so the view under load_view must really be a LinearLayout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout loadView;

  @NonNull
  public final RelativeLayout rlTxfs;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView textTxfs;

  @NonNull
  public final TextView textTxje;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBili;

  /**
   * Despite its tv prefix, tvBindWx is a CommonButton, like buttonExchange and buttonWithdraw.
   */
  @NonNull
  public final CommonButton tvBindWx;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvIncomeDetail;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final TextView tvWxDes;

  /**
   * A second TitleBarLayout besides titleBar, resolved from zw_title. Both must be present for
   * bind to succeed.
   */
  @NonNull
  public final TitleBarLayout zwTitle;

  private ActivityRewardWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonButton buttonExchange, @NonNull CommonButton buttonWithdraw,
      @NonNull ImageView ivTop, @NonNull LinearLayout llTopButton, @NonNull LinearLayout loadView,
      @NonNull RelativeLayout rlTxfs, @NonNull RecyclerView rvMoney, @NonNull TextView textTxfs,
      @NonNull TextView textTxje, @NonNull TitleBarLayout titleBar, @NonNull TextView tvBalance,
      @NonNull TextView tvBili, @NonNull CommonButton tvBindWx, @NonNull TextView tvCoins,
      @NonNull TextView tvIncomeDetail, @NonNull TextView tvTips,
      @NonNull TextView tvWithdrawRecord, @NonNull TextView tvWxDes,
      @NonNull TitleBarLayout zwTitle) {
    this.rootView = rootView;
    this.buttonExchange = buttonExchange;
    this.buttonWithdraw = buttonWithdraw;
    this.ivTop = ivTop;
    this.llTopButton = llTopButton;
    this.loadView = loadView;
    this.rlTxfs = rlTxfs;
    this.rvMoney = rvMoney;
    this.textTxfs = textTxfs;
    this.textTxje = textTxje;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvBili = tvBili;
    this.tvBindWx = tvBindWx;
    this.tvCoins = tvCoins;
    this.tvIncomeDetail = tvIncomeDetail;
    this.tvTips = tvTips;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.tvWxDes = tvWxDes;
    this.zwTitle = zwTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root while parent still provides layout params.
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_reward_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The nineteen lookups run in field order. Each findChildViewById result is cast to its
    // declared type on assignment. A view that exists under the right id but has another class
    // throws ClassCastException here, not the missing-view exception below.
    missingId: {
      id = R.id.button_exchange;
      CommonButton buttonExchange = ViewBindings.findChildViewById(rootView, id);
      if (buttonExchange == null) {
        break missingId;
      }

      id = R.id.button_withdraw;
      CommonButton buttonWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_top_button;
      LinearLayout llTopButton = ViewBindings.findChildViewById(rootView, id);
      if (llTopButton == null) {
        break missingId;
      }

      id = R.id.load_view;
      LinearLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rl_txfs;
      RelativeLayout rlTxfs = ViewBindings.findChildViewById(rootView, id);
      if (rlTxfs == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.text_txfs;
      TextView textTxfs = ViewBindings.findChildViewById(rootView, id);
      if (textTxfs == null) {
        break missingId;
      }

      id = R.id.text_txje;
      TextView textTxje = ViewBindings.findChildViewById(rootView, id);
      if (textTxje == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bili;
      TextView tvBili = ViewBindings.findChildViewById(rootView, id);
      if (tvBili == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      CommonButton tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_income_detail;
      TextView tvIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetail == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.tvWxDes;
      TextView tvWxDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWxDes == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id from button_exchange to
      // zw_title was found.
      id = R.id.zw_title;
      TitleBarLayout zwTitle = ViewBindings.findChildViewById(rootView, id);
      if (zwTitle == null) {
        break missingId;
      }

      return new ActivityRewardWithdrawBinding((RelativeLayout) rootView, buttonExchange,
          buttonWithdraw, ivTop, llTopButton, loadView, rlTxfs, rvMoney, textTxfs, textTxje, titleBar,
          tvBalance, tvBili, tvBindWx, tvCoins, tvIncomeDetail, tvTips, tvWithdrawRecord, tvWxDes,
          zwTitle);
    }
    // Reached only through a break, with id set to the failed lookup. For example, if tv_tips were
    // missing, the message would end in id/tv_tips, and tv_withdraw_record, tvWxDes and zw_title
    // would never be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
