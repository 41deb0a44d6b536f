/*
 * Connects the change_city_dialog layout, a FrameLayout root with three text views and one image
 * view, to typed fields. inflate builds the tree and passes the root to bind. bind requires all
 * four children by id in field order and throws a NullPointerException naming the first one it
 * does not find.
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

public final class ChangeCityDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView tv;

  private ChangeCityDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnChange,
      @NonNull TextView btnContinue, @NonNull ImageView imageView14, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnContinue = btnContinue;
    this.imageView14 = imageView14;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent the inflater can build matching LayoutParams. The root joins the parent only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.change_city_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeCityDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Lookups go btnChange, btnContinue, imageView14, tv. If imageView14 is missing, the two text
    // views before it were found, break skips tv, and the message names imageView14.
    missingId: {
      id = R.id.btnChange;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      // The root element must be a FrameLayout for this cast to succeed; otherwise
      // ClassCastException is thrown.
      return new ChangeCityDialogBinding((FrameLayout) rootView, btnChange, btnContinue,
          imageView14, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
