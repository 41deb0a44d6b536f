/*
 * Binds the loading_dialog_layout: a FrameLayout root holding a ProgressBar and a TextView. The
 * inflate overloads and direct calls to bind both finish in bind. bind resolves the two children
 * in order and builds the binding only if both exist. A failed lookup throws a
 * NullPointerException that names the missing ID.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class LoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite the TextView in its name, this field is typed ProgressBar, and the lookup assigns
   * whatever view carries this ID to that type.
   */
  @NonNull
  public final ProgressBar messageDialogMsgTextView;

  @NonNull
  public final TextView messageDialogTitleTextView;

  private LoadingDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar messageDialogMsgTextView,
      @NonNull TextView messageDialogTitleTextView) {
    this.rootView = rootView;
    this.messageDialogMsgTextView = messageDialogMsgTextView;
    this.messageDialogTitleTextView = messageDialogTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by the addView below, which dereferences
    // parent. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The ProgressBar is checked first. If it is absent, the title view is not looked up at all.
      id = R.id.messageDialogMsgTextView;
      ProgressBar messageDialogMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogMsgTextView == null) {
        break missingId;
      }

      id = R.id.messageDialogTitleTextView;
      TextView messageDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogTitleTextView == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout.
      return new LoadingDialogLayoutBinding((FrameLayout) rootView, messageDialogMsgTextView,
          messageDialogTitleTextView);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name, in place of the
    // intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
