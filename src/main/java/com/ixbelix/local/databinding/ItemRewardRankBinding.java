/*
 * Binding for item_reward_rank, a LinearLayout row with rank, nick name, grade and amount text
 * views and a head image. bind only casts the root to LinearLayout, and the constructor fills the
 * view fields with findViewById. Only the three-argument inflate overload exists.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbelix.local.R;

public final class ItemRewardRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRank, tvNickName, tvGrade, tvAmount;

  @NonNull
  public final ImageView ivHead;

  /**
   * Each field is looked up once here from the root's subtree, and the result stays fixed for the
   * binding's lifetime because the fields are final.
   */
  private ItemRewardRankBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvRank = rootView.findViewById(R.id.tv_rank);
    ivHead = rootView.findViewById(R.id.iv_head);
    tvNickName = rootView.findViewById(R.id.tv_nick_name);
    tvGrade = rootView.findViewById(R.id.tv_grade);
    tvAmount = rootView.findViewById(R.id.tv_amount);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.item_reward_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRankBinding bind(@NonNull View rootView) {
    return new ItemRewardRankBinding((LinearLayout) rootView);
  }
}
