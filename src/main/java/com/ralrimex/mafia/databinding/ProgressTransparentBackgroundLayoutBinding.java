/*
 * Wraps the progress_transparent_background_layout, whose FrameLayout root has no children held by
 * ID, so binding only stores the root; inflate builds the tree, bind wraps it and getRoot returns
 * it.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrimex.mafia.R;

public final class ProgressTransparentBackgroundLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProgressTransparentBackgroundLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressTransparentBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressTransparentBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_transparent_background_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressTransparentBackgroundLayoutBinding bind(@NonNull View rootView) {
    // No child lookup here would fail on a null root, so it is rejected explicitly with a
    // NullPointerException naming the parameter; a non-null root that is not a FrameLayout fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgressTransparentBackgroundLayoutBinding((FrameLayout) rootView);
  }
}
