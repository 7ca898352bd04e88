/*
 * Gathers the required views of the activity_login layout, rooted at a ConstraintLayout, into
 * public final fields. These are four EditTexts, five TextViews, two ImageViews, a Button, a
 * LinearLayout, a TitleView and two plain Views. inflate produces the tree, attaching it only when
 * asked, and passes the root to bind. bind searches for sixteen ids in field order. It either
 * builds the binding in one constructor call or stops at the first missing id and throws a
 * NullPointerException built from that id's resource name.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

public final class LoginBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout agreementLayout;

  @androidx.annotation.NonNull
  public final TextView bottomTipsTv;

  @androidx.annotation.NonNull
  public final ImageView codeImg;

  /**
   * bind assigns the views found at codeTv, imageCodeTv, nickNameTv and phoneTv to EditText
   * locals, so a non-editable TextView at any of those ids fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final EditText codeTv;

  @androidx.annotation.NonNull
  public final TextView getSmsCodeTv;

  @androidx.annotation.NonNull
  public final EditText imageCodeTv;

  @androidx.annotation.NonNull
  public final ImageView isAgreeImg;

  /**
   * Typed as android.widget.Button, so any Button subclass at loginBtn satisfies bind.
   */
  @androidx.annotation.NonNull
  public final Button loginBtn;

  @androidx.annotation.NonNull
  public final EditText nickNameTv;

  @androidx.annotation.NonNull
  public final EditText phoneTv;

  @androidx.annotation.NonNull
  public final TextView textView55;

  @androidx.annotation.NonNull
  public final TextView textView56;

  @androidx.annotation.NonNull
  public final TextView textView6;

  @androidx.annotation.NonNull
  public final TitleView titleView10;

  /**
   * Typed only as View, so bind accepts any view class at view22 and view25; only their presence
   * is required.
   */
  @androidx.annotation.NonNull
  public final View view22;

  @androidx.annotation.NonNull
  public final View view25;

  /**
   * Private, so instances come only from bind; the argument order matches both the field order and
   * the order of the lookups.
   */
  private LoginBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LinearLayout agreementLayout,
      @androidx.annotation.NonNull TextView bottomTipsTv, @androidx.annotation.NonNull ImageView codeImg,
      @androidx.annotation.NonNull EditText codeTv, @androidx.annotation.NonNull TextView getSmsCodeTv,
      @androidx.annotation.NonNull EditText imageCodeTv, @androidx.annotation.NonNull ImageView isAgreeImg,
      @androidx.annotation.NonNull Button loginBtn, @androidx.annotation.NonNull EditText nickNameTv,
      @androidx.annotation.NonNull EditText phoneTv, @androidx.annotation.NonNull TextView textView55,
      @androidx.annotation.NonNull TextView textView56, @androidx.annotation.NonNull TextView textView6,
      @androidx.annotation.NonNull TitleView titleView10, @androidx.annotation.NonNull View view22,
      @androidx.annotation.NonNull View view25) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.bottomTipsTv = bottomTipsTv;
    this.codeImg = codeImg;
    this.codeTv = codeTv;
    this.getSmsCodeTv = getSmsCodeTv;
    this.imageCodeTv = imageCodeTv;
    this.isAgreeImg = isAgreeImg;
    this.loginBtn = loginBtn;
    this.nickNameTv = nickNameTv;
    this.phoneTv = phoneTv;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView6 = textView6;
    this.titleView10 = titleView10;
    this.view22 = view22;
    this.view25 = view25;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own ConstraintLayout, not the
    // parent. It is added to the parent only on the next lines.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoginBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    missingId: {
      // Lookups follow field order. With agreementLayout present but bottomTipsTv absent, id is
      // R.id.bottomTipsTv at the break and the fourteen remaining ids are not searched.
      id = R.id.agreementLayout;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.bottomTipsTv;
      TextView bottomTipsTv = rootView.findViewById(id);
      if (bottomTipsTv == null) {
        break missingId;
      }

      id = R.id.codeImg;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.codeTv;
      EditText codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.getSmsCodeTv;
      TextView getSmsCodeTv = rootView.findViewById(id);
      if (getSmsCodeTv == null) {
        break missingId;
      }

      id = R.id.imageCodeTv;
      EditText imageCodeTv = rootView.findViewById(id);
      if (imageCodeTv == null) {
        break missingId;
      }

      id = R.id.isAgreeImg;
      ImageView isAgreeImg = rootView.findViewById(id);
      if (isAgreeImg == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      EditText nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      EditText phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.titleView10;
      // TitleView comes from the app's view package; the lookup only requires that the view at
      // titleView10 be one.
      TitleView titleView10 = rootView.findViewById(id);
      if (titleView10 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type is reported with
      // ClassCastException only after all sixteen children were found.
      return new LoginBinding((ConstraintLayout) rootView, agreementLayout, bottomTipsTv, codeImg,
          codeTv, getSmsCodeTv, imageCodeTv, isAgreeImg, loginBtn, nickNameTv, phoneTv, textView55,
          textView56, textView6, titleView10, view22, view25);
    }
    // id still holds the failed lookup. Its resource name, e.g. "com.cymezo.recitefree:id/loginBtn",
    // names the layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after a successful construction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
