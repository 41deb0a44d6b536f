/*
 * Wraps the qr_toolbar layout, a FrameLayout holding btnBack and btnInfo, in typed fields. It can
 * be inflated on its own or bound to an existing view, as QrCodeDialogLayoutBinding does for its
 * toolbar; bind checks btnBack first, then btnInfo, and throws a NullPointerException naming the
 * first one missing.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class QrToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnInfo;

  private QrToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the toolbar root itself, which bind needs;
    // attaching is done with addView afterwards, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.qr_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrToolbarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; once both buttons are found, this
      // path never returns null.
      return new QrToolbarBinding((FrameLayout) rootView, btnBack, btnInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
