/*
 * Gives typed access to the five named views of the activity_update_user_info layout. inflate
 * builds the tree and passes its root to bind. bind finds each view by ID in order and either
 * returns a binding holding them or throws a NullPointerException naming the first ID not found.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

public final class ActivityUpdateUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText nicknameEt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TitleView titleView10;

  @NonNull
  public final View view22;

  private ActivityUpdateUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText nicknameEt, @NonNull Button submitBtn, @NonNull TextView textView55,
      @NonNull TitleView titleView10, @NonNull View view22) {
    this.rootView = rootView;
    this.nicknameEt = nicknameEt;
    this.submitBtn = submitBtn;
    this.textView55 = textView55;
    this.titleView10 = titleView10;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params fit that container. The view is added to
    // parent below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error after a break reports the view that failed.
    int id;
    missingId: {
      id = R.id.nicknameEt;
      EditText nicknameEt = rootView.findViewById(id);
      if (nicknameEt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.titleView10;
      TitleView titleView10 = rootView.findViewById(id);
      if (titleView10 == null) {
        break missingId;
      }

      id = R.id.view22;
      // view22 is looked up as a plain View, so a widget of any type with this ID passes.
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityUpdateUserInfoBinding((ConstraintLayout) rootView, nicknameEt, submitBtn,
          textView55, titleView10, view22);
    }
    // For example, if submitBtn is absent, the lookup stops right after nicknameEt and the message
    // ends in id/submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
