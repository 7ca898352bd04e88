/*
 * Gives typed access to the fifteen views of the recite_start_recite_layout layout, among them a
 * LottieAnimationView and one view typed only as View. The inflate overloads build the tree and
 * pass the root to bind. bind checks the ids in declaration order and builds the instance only
 * when all fifteen resolve, so every field is non-null from construction on and is never
 * reassigned. A missing view stops the checks at once and throws, naming its id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cymezo.recitefree.R;

public final class ReciteStartReciteLayoutBinding implements ViewBinding {

  /**
   * Exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseParagraphImg;

  @NonNull
  public final LinearLayout chooseParagraphLayout;

  @NonNull
  public final TextView chooseParagraphTv;

  @NonNull
  public final LinearLayout fastRememberLayout;

  /**
   * Typed as ImageView, so the view under this id must be an ImageView, or bind's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView fastRememberTipsLayout;

  /**
   * A LottieAnimationView, so the view under this id must be that class or a subclass of it.
   */
  @NonNull
  public final LottieAnimationView playAudioImg;

  @NonNull
  public final TextView playAudioTv;

  @NonNull
  public final LinearLayout playClassAudioLayout;

  @NonNull
  public final LinearLayout reciteSpellLayout;

  @NonNull
  public final LinearLayout reciteVoiceLayout;

  @NonNull
  public final ImageView shorthandImg;

  /**
   * Declared only as View, so any view class under this id is accepted, and callers must cast
   * before using class-specific methods.
   */
  @NonNull
  public final View shothandLayout;

  @NonNull
  public final TextView shothandTips1Tv;

  @NonNull
  public final TextView shothandTips2Tv;

  @NonNull
  public final ImageView shothandTipsHandImg;

  private ReciteStartReciteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseParagraphImg, @NonNull LinearLayout chooseParagraphLayout,
      @NonNull TextView chooseParagraphTv, @NonNull LinearLayout fastRememberLayout,
      @NonNull ImageView fastRememberTipsLayout, @NonNull LottieAnimationView playAudioImg,
      @NonNull TextView playAudioTv, @NonNull LinearLayout playClassAudioLayout,
      @NonNull LinearLayout reciteSpellLayout, @NonNull LinearLayout reciteVoiceLayout,
      @NonNull ImageView shorthandImg, @NonNull View shothandLayout,
      @NonNull TextView shothandTips1Tv, @NonNull TextView shothandTips2Tv,
      @NonNull ImageView shothandTipsHandImg) {
    this.rootView = rootView;
    this.chooseParagraphImg = chooseParagraphImg;
    this.chooseParagraphLayout = chooseParagraphLayout;
    this.chooseParagraphTv = chooseParagraphTv;
    this.fastRememberLayout = fastRememberLayout;
    this.fastRememberTipsLayout = fastRememberTipsLayout;
    this.playAudioImg = playAudioImg;
    this.playAudioTv = playAudioTv;
    this.playClassAudioLayout = playClassAudioLayout;
    this.reciteSpellLayout = reciteSpellLayout;
    this.reciteVoiceLayout = reciteVoiceLayout;
    this.shorthandImg = shorthandImg;
    this.shothandLayout = shothandLayout;
    this.shothandTips1Tv = shothandTips1Tv;
    this.shothandTips2Tv = shothandTips2Tv;
    this.shothandTipsHandImg = shothandTipsHandImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReciteStartReciteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is returned detached with no parent layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReciteStartReciteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recite_start_recite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReciteStartReciteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.chooseParagraphImg;
      ImageView chooseParagraphImg = rootView.findViewById(id);
      if (chooseParagraphImg == null) {
        break missingId;
      }

      id = R.id.chooseParagraphLayout;
      LinearLayout chooseParagraphLayout = rootView.findViewById(id);
      if (chooseParagraphLayout == null) {
        break missingId;
      }

      id = R.id.chooseParagraphTv;
      TextView chooseParagraphTv = rootView.findViewById(id);
      if (chooseParagraphTv == null) {
        break missingId;
      }

      id = R.id.fastRememberLayout;
      LinearLayout fastRememberLayout = rootView.findViewById(id);
      if (fastRememberLayout == null) {
        break missingId;
      }

      id = R.id.fastRememberTipsLayout;
      ImageView fastRememberTipsLayout = rootView.findViewById(id);
      if (fastRememberTipsLayout == null) {
        break missingId;
      }

      id = R.id.playAudioImg;
      LottieAnimationView playAudioImg = rootView.findViewById(id);
      if (playAudioImg == null) {
        break missingId;
      }

      id = R.id.playAudioTv;
      TextView playAudioTv = rootView.findViewById(id);
      if (playAudioTv == null) {
        break missingId;
      }

      id = R.id.playClassAudioLayout;
      LinearLayout playClassAudioLayout = rootView.findViewById(id);
      if (playClassAudioLayout == null) {
        break missingId;
      }

      id = R.id.reciteSpellLayout;
      LinearLayout reciteSpellLayout = rootView.findViewById(id);
      if (reciteSpellLayout == null) {
        break missingId;
      }

      id = R.id.reciteVoiceLayout;
      LinearLayout reciteVoiceLayout = rootView.findViewById(id);
      if (reciteVoiceLayout == null) {
        break missingId;
      }

      id = R.id.shorthandImg;
      ImageView shorthandImg = rootView.findViewById(id);
      if (shorthandImg == null) {
        break missingId;
      }

      id = R.id.shothandLayout;
      // Because the target is plain View, this lookup can fail only when the id is absent, never
      // on the view's class.
      View shothandLayout = rootView.findViewById(id);
      if (shothandLayout == null) {
        break missingId;
      }

      id = R.id.shothandTips1Tv;
      TextView shothandTips1Tv = rootView.findViewById(id);
      if (shothandTips1Tv == null) {
        break missingId;
      }

      id = R.id.shothandTips2Tv;
      TextView shothandTips2Tv = rootView.findViewById(id);
      if (shothandTips2Tv == null) {
        break missingId;
      }

      id = R.id.shothandTipsHandImg;
      ImageView shothandTipsHandImg = rootView.findViewById(id);
      if (shothandTipsHandImg == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root throws ClassCastException after
      // all fifteen lookups succeed.
      return new ReciteStartReciteLayoutBinding((ConstraintLayout) rootView, chooseParagraphImg,
          chooseParagraphLayout, chooseParagraphTv, fastRememberLayout, fastRememberTipsLayout,
          playAudioImg, playAudioTv, playClassAudioLayout, reciteSpellLayout, reciteVoiceLayout,
          shorthandImg, shothandLayout, shothandTips1Tv, shothandTips2Tv, shothandTipsHandImg);
    }
    // For example, if the first ten views are found but shorthandImg is missing, the message names
    // shorthandImg and the last four ids, from shothandLayout to shothandTipsHandImg, are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
