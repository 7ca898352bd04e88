/*
 * Collects the sixteen named children of the dialog_share layout (TextViews, ImageViews and nested
 * ConstraintLayouts) as final fields beside its ConstraintLayout root. Every instance is created
 * in bind, which is reached either directly on an existing tree or through inflate after
 * LayoutInflater builds one. bind resolves the ids in a fixed order from cancelTv to urlTv and
 * throws for the first absent one, so an instance exists only when all sixteen views were found.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class ShareDialogBinding implements ViewBinding {
  /**
   * The view handed to bind. It is kept private and returned by getRoot for callers that need to
   * display or attach the layout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView cancelTv;

  /**
   * Declared as ConstraintLayout, so the element with this id must be one. bind's generic
   * findViewById result is cast on assignment and throws ClassCastException for any other type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView78;

  @NonNull
  public final ConstraintLayout sharePengyouLayout;

  @NonNull
  public final ConstraintLayout shareQQLayout;

  @NonNull
  public final ConstraintLayout shareWechatLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout urlLayout;

  @NonNull
  public final TextView urlTv;

  /**
   * Private, and its argument order must match the call at the end of bind. Every parameter is a
   * view, so swapping two of the same type would compile but bind the wrong widgets.
   */
  private ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull ConstraintLayout constraintLayout16, @NonNull TextView copyTv, @NonNull ImageView imageView2,
      @NonNull ImageView imageView7, @NonNull ImageView imageView78,
      @NonNull ConstraintLayout sharePengyouLayout, @NonNull ConstraintLayout shareQQLayout,
      @NonNull ConstraintLayout shareWechatLayout, @NonNull TextView textView1, @NonNull TextView textView32,
      @NonNull TextView textView42, @NonNull TextView textView88, @NonNull TextView textView9,
      @NonNull ConstraintLayout urlLayout, @NonNull TextView urlTv) {
    this.root = rootView;
    this.cancelTv = cancelTv;
    this.constraintLayout16 = constraintLayout16;
    this.copyTv = copyTv;
    this.imageView2 = imageView2;
    this.imageView7 = imageView7;
    this.imageView78 = imageView78;
    this.sharePengyouLayout = sharePengyouLayout;
    this.shareQQLayout = shareQQLayout;
    this.shareWechatLayout = shareWechatLayout;
    this.textView1 = textView1;
    this.textView32 = textView32;
    this.textView42 = textView42;
    this.textView88 = textView88;
    this.textView9 = textView9;
    this.urlLayout = urlLayout;
    this.urlTv = urlTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the dialog's own root for bind.
    // Attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is added as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The checks stop at the first miss. If textView88 is absent, cancelTv through textView42
    // pass, the break fires with id equal to R.id.textView88, and textView9, urlLayout and urlTv
    // are never looked up.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = rootView.findViewById(id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView78;
      ImageView imageView78 = rootView.findViewById(id);
      if (imageView78 == null) {
        break missingId;
      }

      id = R.id.sharePengyouLayout;
      ConstraintLayout sharePengyouLayout = rootView.findViewById(id);
      if (sharePengyouLayout == null) {
        break missingId;
      }

      id = R.id.shareQQLayout;
      ConstraintLayout shareQQLayout = rootView.findViewById(id);
      if (shareQQLayout == null) {
        break missingId;
      }

      id = R.id.shareWechatLayout;
      ConstraintLayout shareWechatLayout = rootView.findViewById(id);
      if (shareWechatLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.urlLayout;
      ConstraintLayout urlLayout = rootView.findViewById(id);
      if (urlLayout == null) {
        break missingId;
      }

      id = R.id.urlTv;
      TextView urlTv = rootView.findViewById(id);
      if (urlTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. The arguments follow
      // the constructor's parameter order exactly.
      return new ShareDialogBinding((ConstraintLayout) rootView, cancelTv, constraintLayout16,
          copyTv, imageView2, imageView7, imageView78, sharePengyouLayout, shareQQLayout,
          shareWechatLayout, textView1, textView32, textView42, textView88, textView9, urlLayout,
          urlTv);
    }
    // Reached only through a break, so id is the first required id that failed, never one that was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
