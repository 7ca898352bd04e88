/*
 * Wraps the voice-loading dialog layout, a FrameLayout with a close button, an image, a progress
 * bar, a Lottie animation view and two text views, in one object with a typed field per child.
 * inflate reads the layout and hands its root to bind. bind finds all six children by id or throws
 * for the first one it cannot find, and only then builds the binding through the private
 * constructor.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

/**
 * A view binding for layout resource R.layout.dialog_voice_loading_layout.
 */
public final class DialogVoiceLoadingBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root of the corresponding layout.
   */
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final MaterialButton closeBtn;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final ImageView imageView42;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final LottieAnimationView stepImg;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TextView stepTv;

  /**
   * The corresponding view.
   */
  @androidx.annotation.NonNull
  public final TextView timesTv;

  private DialogVoiceLoadingBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull MaterialButton closeBtn, @androidx.annotation.NonNull ImageView imageView42,
      @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull LottieAnimationView stepImg, @androidx.annotation.NonNull TextView stepTv,
      @androidx.annotation.NonNull TextView timesTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imageView42 = imageView42;
    this.progressBar = progressBar;
    this.stepImg = stepImg;
    this.stepTv = stepTv;
    this.timesTv = timesTv;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    // Returns the root as a FrameLayout, the type bind casts it to.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogVoiceLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogVoiceLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater still resolves the root's layout parameters against it,
    // while attachToRoot false leaves attaching to the addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_voice_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogVoiceLoadingBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id left in id.
    int id;
    missingId: {
      // The closeBtn field is filled from the view whose id is closeImg; that view must be a
      // MaterialButton, or the assignment throws ClassCastException.
      id = R.id.closeImg;
      MaterialButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = rootView.findViewById(id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stepImg;
      // The view under this id must be a LottieAnimationView or a subclass of it for the
      // assignment to succeed.
      LottieAnimationView stepImg = rootView.findViewById(id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.stepTv;
      TextView stepTv = rootView.findViewById(id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.timesTv;
      TextView timesTv = rootView.findViewById(id);
      if (timesTv == null) {
        break missingId;
      }

      // All six lookups succeeded when this runs; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new DialogVoiceLoadingBinding((FrameLayout) rootView, closeBtn, imageView42,
          progressBar, stepImg, stepTv, timesTv);
    }
    // Builds the exception message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
