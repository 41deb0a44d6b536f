/*
 * Gives typed access to the order_create_dialog layout: a FrameLayout root with the TextView
 * btnGotoMain, an ImageView and one more TextView. inflate builds the tree and passes it to bind,
 * which resolves the three children by id and throws, naming the first one absent. Any binding
 * that is returned therefore has every field set.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class OrderCreateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnGotoMain;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView tv;

  private OrderCreateDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGotoMain,
      @NonNull ImageView imageView14, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnGotoMain = btnGotoMain;
    this.imageView14 = imageView14;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the inflated root is added to it
   * with addView after inflation.
   */
  @NonNull
  public static OrderCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_create_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCreateDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btnGotoMain;
      TextView btnGotoMain = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoMain == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast makes a root other than a FrameLayout fail here with a ClassCastException, even
      // when all three children were found.
      return new OrderCreateDialogBinding((FrameLayout) rootView, btnGotoMain, imageView14, tv);
    }
    // Reached only through a break, so id names the first lookup that returned null; for example,
    // imageView14 when btnGotoMain was found but imageView14 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
