/*
 * Binds the activity_search_text screen, giving typed access to the search box and its clear
 * controls, the history and result lists, the SmartRefreshLayout, a StatusView and several labels.
 * inflate builds the tree and hands it to bind, which checks twelve children in a fixed order and
 * builds the binding only if all of them exist, so every public field is non-null. The
 * LinearLayout root is kept privately and returned by getRoot with that type, so callers need no
 * cast.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearHistoryImg;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Backed by the view with id rl, not by an id matching this field's name.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final EditText searchEditText;

  /**
   * Backed by id searchHistoryRecyclerview, whose casing differs from this field's name.
   */
  @NonNull
  public final RecyclerView searchHistoryRecyclerView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView textView5;

  /**
   * Backed by the view with id tv.
   */
  @NonNull
  public final TextView searchTv;

  private SearchTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearHistoryImg,
      @NonNull ImageView clearImg, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull EditText searchEditText, @NonNull RecyclerView searchHistoryRecyclerView,
      @NonNull ConstraintLayout searchLayout, @NonNull StatusView statusView,
      @NonNull TextView textView5, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.clearHistoryImg = clearHistoryImg;
    this.clearImg = clearImg;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.searchEditText = searchEditText;
    this.searchHistoryRecyclerView = searchHistoryRecyclerView;
    this.searchLayout = searchLayout;
    this.statusView = statusView;
    this.textView5 = textView5;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes are not
    // resolved against a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is always the LinearLayout root; a
    // true attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTextBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order; the first one that returns null breaks out with id still
    // set to that child's identifier, and every lookup after it is skipped.
    missingId: {
      id = R.id.clearHistoryImg;
      ImageView clearHistoryImg = rootView.findViewById(id);
      if (clearHistoryImg == null) {
        break missingId;
      }

      id = R.id.clearImg;
      ImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchHistoryRecyclerview;
      RecyclerView searchHistoryRecyclerView = rootView.findViewById(id);
      if (searchHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups succeed, so a root of another
      // type ends in ClassCastException rather than the missing-view message.
      return new SearchTextBinding((LinearLayout) rootView, clearHistoryImg, clearImg, imageView,
          recyclerView, refreshLayout, relativeLayout, searchEditText, searchHistoryRecyclerView,
          searchLayout, statusView, textView5, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
