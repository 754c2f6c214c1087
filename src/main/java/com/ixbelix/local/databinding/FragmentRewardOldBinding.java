/*
 * Holds typed references to the views of the fragment_reward_old layout, so callers can reach them
 * without looking each one up again. Instances come only from bind, which both inflate methods
 * call after inflating the layout. bind finds each required child by ID in a fixed order and stops
 * at the first one that is missing, reporting its resource name in a NullPointerException. The
 * layout root must be a SwipeRefreshLayout; that one object is both what getRoot() returns and the
 * refreshLayout field. Every reference is final and set once in the private constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;

/**
 * Implements ViewBinding so shared code can call getRoot() without knowing the layout; once
 * constructed, none of the public fields is null.
 */
public final class FragmentRewardOldBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object as refreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Looked up first in bind, so if load_view is absent the error names it even when other views
   * are missing too.
   */
  @NonNull
  public final NestedScrollView loadView;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RecyclerView recyclerViewRank;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() return the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBtnLevel;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvHowGetDesc;

  @NonNull
  public final TextView tvHowGetTitle;

  @NonNull
  public final TextView tvIncomeDetail;

  @NonNull
  public final TextView tvInvitationBtn;

  @NonNull
  public final TextView tvInvitationCurrent;

  @NonNull
  public final TextView tvInvitationExp;

  @NonNull
  public final TextView tvInvitationGold;

  @NonNull
  public final TextView tvInvitationSubTitle;

  @NonNull
  public final TextView tvInvitationTitle;

  @NonNull
  public final TextView tvInvitationUnit;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelUnit;

  @NonNull
  public final TextView tvMyLevel;

  @NonNull
  public final TextView tvRankMore;

  @NonNull
  public final TextView tvShareBtn;

  @NonNull
  public final TextView tvShareCurrent;

  @NonNull
  public final TextView tvShareGold;

  @NonNull
  public final TextView tvShareMax;

  @NonNull
  public final TextView tvShareSubTitle;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSignBtn;

  @NonNull
  public final TextView tvSignCurrent;

  @NonNull
  public final TextView tvSignExp;

  @NonNull
  public final TextView tvSignGold;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvSignUnit;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVideoBtn;

  @NonNull
  public final TextView tvVideoCurrent;

  @NonNull
  public final TextView tvVideoGold;

  @NonNull
  public final TextView tvVideoMax;

  @NonNull
  public final TextView tvVideoSubTitle;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawName;

  /**
   * Private so that only bind builds instances, after it has checked every reference for null. The
   * argument order must match the call in bind: most parameters share the TextView type, so
   * swapping two would still compile but would wire the wrong views to the fields.
   */
  private FragmentRewardOldBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView loadView, @NonNull ProgressBar pbLevel,
      @NonNull RecyclerView recyclerViewRank, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvBtnLevel, @NonNull TextView tvCoins, @NonNull TextView tvCurrentLevel,
      @NonNull TextView tvHowGetDesc, @NonNull TextView tvHowGetTitle,
      @NonNull TextView tvIncomeDetail, @NonNull TextView tvInvitationBtn,
      @NonNull TextView tvInvitationCurrent, @NonNull TextView tvInvitationExp,
      @NonNull TextView tvInvitationGold, @NonNull TextView tvInvitationSubTitle,
      @NonNull TextView tvInvitationTitle, @NonNull TextView tvInvitationUnit,
      @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelUnit, @NonNull TextView tvMyLevel,
      @NonNull TextView tvRankMore, @NonNull TextView tvShareBtn, @NonNull TextView tvShareCurrent,
      @NonNull TextView tvShareGold, @NonNull TextView tvShareMax, @NonNull TextView tvShareSubTitle,
      @NonNull TextView tvShareTitle, @NonNull TextView tvSignBtn, @NonNull TextView tvSignCurrent,
      @NonNull TextView tvSignExp, @NonNull TextView tvSignGold, @NonNull TextView tvSignTitle,
      @NonNull TextView tvSignUnit, @NonNull TextView tvSubTitle, @NonNull TextView tvVideoBtn,
      @NonNull TextView tvVideoCurrent, @NonNull TextView tvVideoGold, @NonNull TextView tvVideoMax,
      @NonNull TextView tvVideoSubTitle, @NonNull TextView tvVideoTitle, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawName) {
    // rootView and refreshLayout receive the same object from bind.
    this.rootView = rootView;
    this.loadView = loadView;
    this.pbLevel = pbLevel;
    this.recyclerViewRank = recyclerViewRank;
    this.refreshLayout = refreshLayout;
    this.tvBtnLevel = tvBtnLevel;
    this.tvCoins = tvCoins;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvHowGetDesc = tvHowGetDesc;
    this.tvHowGetTitle = tvHowGetTitle;
    this.tvIncomeDetail = tvIncomeDetail;
    this.tvInvitationBtn = tvInvitationBtn;
    this.tvInvitationCurrent = tvInvitationCurrent;
    this.tvInvitationExp = tvInvitationExp;
    this.tvInvitationGold = tvInvitationGold;
    this.tvInvitationSubTitle = tvInvitationSubTitle;
    this.tvInvitationTitle = tvInvitationTitle;
    this.tvInvitationUnit = tvInvitationUnit;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelUnit = tvLevelUnit;
    this.tvMyLevel = tvMyLevel;
    this.tvRankMore = tvRankMore;
    this.tvShareBtn = tvShareBtn;
    this.tvShareCurrent = tvShareCurrent;
    this.tvShareGold = tvShareGold;
    this.tvShareMax = tvShareMax;
    this.tvShareSubTitle = tvShareSubTitle;
    this.tvShareTitle = tvShareTitle;
    this.tvSignBtn = tvSignBtn;
    this.tvSignCurrent = tvSignCurrent;
    this.tvSignExp = tvSignExp;
    this.tvSignGold = tvSignGold;
    this.tvSignTitle = tvSignTitle;
    this.tvSignUnit = tvSignUnit;
    this.tvSubTitle = tvSubTitle;
    this.tvVideoBtn = tvVideoBtn;
    this.tvVideoCurrent = tvVideoCurrent;
    this.tvVideoGold = tvVideoGold;
    this.tvVideoMax = tvVideoMax;
    this.tvVideoSubTitle = tvVideoSubTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawName = tvWithdrawName;
  }

  /**
   * Typed as SwipeRefreshLayout rather than View, so callers can use refresh methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a view tree.
   */
  @NonNull
  public static FragmentRewardOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build matching layout params; attaching is
   * done by hand afterwards when requested. Passing true for attachToParent needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static FragmentRewardOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_reward_old, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if a required view is missing, the exception is
      // thrown after the tree has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view under rootView and builds the binding. Throws NullPointerException
   * naming the first missing ID. Throws ClassCastException if the root is not a SwipeRefreshLayout
   * or if a found view has a different type than its field.
   */
  @NonNull
  public static FragmentRewardOldBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before every lookup, so after a break it
    // still holds the ID that failed.
    int id;
    // A break out of this block skips the return and falls through to the error path below; only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.load_view;
      NestedScrollView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.pb_level;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.recyclerViewRank;
      RecyclerView recyclerViewRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRank == null) {
        break missingId;
      }

      // A child lookup only searches below the root and never matches the root itself, so the
      // refresh layout is taken by casting rootView. The cast comes after three lookups, so a
      // missing load_view, pb_level or recyclerViewRank is reported before a wrong root type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // Every step from here repeats the same pattern: set id, look up, break on null. For
      // example, if tv_coins is absent, id is left at R.id.tv_coins and the message ends with a
      // name of the form package:id/tv_coins.
      id = R.id.tv_btnLevel;
      TextView tvBtnLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLevel == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_currentLevel;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      // IDs in this layout mix underscore and camel-case names, and each lookup must use the exact
      // R.id constant, which may differ from the field name (tv_coins for tvCoins, tvHowGetDesc
      // for tvHowGetDesc).
      id = R.id.tvHowGetDesc;
      TextView tvHowGetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHowGetDesc == null) {
        break missingId;
      }

      id = R.id.tvHowGetTitle;
      TextView tvHowGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowGetTitle == null) {
        break missingId;
      }

      id = R.id.tv_incomeDetail;
      TextView tvIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetail == null) {
        break missingId;
      }

      id = R.id.tvInvitationBtn;
      TextView tvInvitationBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationBtn == null) {
        break missingId;
      }

      id = R.id.tvInvitationCurrent;
      TextView tvInvitationCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCurrent == null) {
        break missingId;
      }

      id = R.id.tvInvitationExp;
      TextView tvInvitationExp = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationExp == null) {
        break missingId;
      }

      id = R.id.tvInvitationGold;
      TextView tvInvitationGold = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationGold == null) {
        break missingId;
      }

      id = R.id.tvInvitationSubTitle;
      TextView tvInvitationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationSubTitle == null) {
        break missingId;
      }

      id = R.id.tvInvitationTitle;
      TextView tvInvitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationTitle == null) {
        break missingId;
      }

      id = R.id.tvInvitationUnit;
      TextView tvInvitationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationUnit == null) {
        break missingId;
      }

      id = R.id.tv_levelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_levelUnit;
      TextView tvLevelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUnit == null) {
        break missingId;
      }

      id = R.id.tv_myLevel;
      TextView tvMyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLevel == null) {
        break missingId;
      }

      id = R.id.tvRankMore;
      TextView tvRankMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMore == null) {
        break missingId;
      }

      id = R.id.tvShareBtn;
      TextView tvShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBtn == null) {
        break missingId;
      }

      id = R.id.tvShareCurrent;
      TextView tvShareCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCurrent == null) {
        break missingId;
      }

      id = R.id.tvShareGold;
      TextView tvShareGold = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGold == null) {
        break missingId;
      }

      id = R.id.tvShareMax;
      TextView tvShareMax = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMax == null) {
        break missingId;
      }

      id = R.id.tvShareSubTitle;
      TextView tvShareSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSubTitle == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Each TextView lookup checks only that the ID exists and is a TextView; the order of these
      // checks decides which ID the error reports when several are missing.
      id = R.id.tv_signBtn;
      TextView tvSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignBtn == null) {
        break missingId;
      }

      id = R.id.tv_signCurrent;
      TextView tvSignCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCurrent == null) {
        break missingId;
      }

      id = R.id.tv_signExp;
      TextView tvSignExp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignExp == null) {
        break missingId;
      }

      id = R.id.tv_signGold;
      TextView tvSignGold = ViewBindings.findChildViewById(rootView, id);
      if (tvSignGold == null) {
        break missingId;
      }

      id = R.id.tv_signTitle;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_signUnit;
      TextView tvSignUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUnit == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoBtn;
      TextView tvVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoBtn == null) {
        break missingId;
      }

      id = R.id.tvVideoCurrent;
      TextView tvVideoCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCurrent == null) {
        break missingId;
      }

      id = R.id.tvVideoGold;
      TextView tvVideoGold = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGold == null) {
        break missingId;
      }

      id = R.id.tvVideoMax;
      TextView tvVideoMax = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMax == null) {
        break missingId;
      }

      id = R.id.tvVideoSubTitle;
      TextView tvVideoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSubTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds are all required views known to be present.
      id = R.id.tv_withdrawName;
      TextView tvWithdrawName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawName == null) {
        break missingId;
      }

      // rootView is cast again here, which yields the same object already held in refreshLayout.
      // The arguments follow the constructor's parameter order exactly.
      return new FragmentRewardOldBinding((SwipeRefreshLayout) rootView, loadView, pbLevel,
          recyclerViewRank, refreshLayout, tvBtnLevel, tvCoins, tvCurrentLevel, tvHowGetDesc,
          tvHowGetTitle, tvIncomeDetail, tvInvitationBtn, tvInvitationCurrent, tvInvitationExp,
          tvInvitationGold, tvInvitationSubTitle, tvInvitationTitle, tvInvitationUnit, tvLevelDesc,
          tvLevelUnit, tvMyLevel, tvRankMore, tvShareBtn, tvShareCurrent, tvShareGold, tvShareMax,
          tvShareSubTitle, tvShareTitle, tvSignBtn, tvSignCurrent, tvSignExp, tvSignGold,
          tvSignTitle, tvSignUnit, tvSubTitle, tvVideoBtn, tvVideoCurrent, tvVideoGold, tvVideoMax,
          tvVideoSubTitle, tvVideoTitle, tvWithdraw, tvWithdrawName);
    }
    // Reached only through a break. Turns the numeric ID into its resource name so the message is
    // readable. getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always fatal; there is no partially filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
