/*
 * Collects the fourteen required child views of the dialog_share_weekly_summary_layout layout into
 * public final fields. The inflate methods inflate that layout detached, attach it to a parent on
 * request and then call bind. bind can also be used directly on a root inflated elsewhere. It
 * searches the ids in alphabetical field order, stops at the first one not found and throws
 * NullPointerException with its resource name. Only when all fourteen are present does it cast the
 * root to ConstraintLayout and build the holder.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

/**
 * 文件功能 弹窗 分享个人学习周总结
 * ************************************
 */
public final class DialogShareWeeklySummaryLayoutBinding implements ViewBinding {
  /**
   * Root of the dialog tree, obtained by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null in any instance. The only constructor is private, and bind
   * calls it only after fourteen successful lookups.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView chickenBloodText;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  /**
   * downloadLayout, pengyouquanLayout and wechatLayout are typed as LinearLayout, so they are
   * reached as containers, not as buttons.
   */
  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final LinearLayout pengyouquanLayout;

  @NonNull
  public final TextView preSummaryTv;

  @NonNull
  public final TextView reciteCountTv;

  @NonNull
  public final TextView reciteSecondsTv;

  /**
   * A ConstraintLayout found by its own id below the root, held apart from the root field.
   */
  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final LinearLayout wechatLayout;

  /**
   * Typed as MaterialButton. Because the result of findViewById is assigned to that type, a view
   * of another class under this id would fail with ClassCastException.
   */
  @NonNull
  public final MaterialButton weeklyDateTv;

  /**
   * Takes the root plus the fourteen views, in the same order bind finds them.
   */
  private DialogShareWeeklySummaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView chickenBloodText,
      @NonNull ConstraintLayout constraintLayout13, @NonNull LinearLayout downloadLayout,
      @NonNull ImageView imageView43, @NonNull LinearLayout pengyouquanLayout,
      @NonNull TextView preSummaryTv, @NonNull TextView reciteCountTv,
      @NonNull TextView reciteSecondsTv, @NonNull ConstraintLayout resultLayout,
      @NonNull TextView summaryTv, @NonNull TextView textView57, @NonNull LinearLayout wechatLayout,
      @NonNull MaterialButton weeklyDateTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.chickenBloodText = chickenBloodText;
    this.constraintLayout13 = constraintLayout13;
    this.downloadLayout = downloadLayout;
    this.imageView43 = imageView43;
    this.pengyouquanLayout = pengyouquanLayout;
    this.preSummaryTv = preSummaryTv;
    this.reciteCountTv = reciteCountTv;
    this.reciteSecondsTv = reciteSecondsTv;
    this.resultLayout = resultLayout;
    this.summaryTv = summaryTv;
    this.textView57 = textView57;
    this.wechatLayout = wechatLayout;
    this.weeklyDateTv = weeklyDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static DialogShareWeeklySummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it while attachToRoot
   * stays false. With attachToParent true, the root is then added as parent's last child, and a
   * null parent makes that call throw.
   */
  @NonNull
  public static DialogShareWeeklySummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_weekly_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress. If the first seven views resolve but reciteCountTv does not,
   * id is R.id.reciteCountTv when the break fires. The remaining six ids are then skipped, and the
   * message names reciteCountTv.
   */
  @NonNull
  public static DialogShareWeeklySummaryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.chickenBloodText;
      TextView chickenBloodText = rootView.findViewById(id);
      if (chickenBloodText == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = rootView.findViewById(id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      LinearLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = rootView.findViewById(id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.pengyouquanLayout;
      LinearLayout pengyouquanLayout = rootView.findViewById(id);
      if (pengyouquanLayout == null) {
        break missingId;
      }

      id = R.id.preSummaryTv;
      TextView preSummaryTv = rootView.findViewById(id);
      if (preSummaryTv == null) {
        break missingId;
      }

      id = R.id.reciteCountTv;
      TextView reciteCountTv = rootView.findViewById(id);
      if (reciteCountTv == null) {
        break missingId;
      }

      id = R.id.reciteSecondsTv;
      TextView reciteSecondsTv = rootView.findViewById(id);
      if (reciteSecondsTv == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      ConstraintLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.summaryTv;
      TextView summaryTv = rootView.findViewById(id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.wechatLayout;
      LinearLayout wechatLayout = rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.weeklyDateTv;
      MaterialButton weeklyDateTv = rootView.findViewById(id);
      if (weeklyDateTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast comes last, so a wrong root type
      // shows up only once all children exist.
      return new DialogShareWeeklySummaryLayoutBinding((ConstraintLayout) rootView, cancelTv,
          chickenBloodText, constraintLayout13, downloadLayout, imageView43, pengyouquanLayout,
          preSummaryTv, reciteCountTv, reciteSecondsTv, resultLayout, summaryTv, textView57,
          wechatLayout, weeklyDateTv);
    }
    // Builds the error text from the resource name of the id left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
