/*
 * Binds a layout with a LinearLayout root and two required children, a distance text view and a
 * progress bar. The inflate overloads end in bind, which looks up each id in turn and throws a
 * NullPointerException naming the first one missing. NearRestaurantsDialogLayoutBinding also calls
 * bind directly on a view it finds by id, so this check runs as part of the dialog's binding as
 * well.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class NearRestaurantWidgetWhiteFilledLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nearRestaurantDistanceTextView;

  @NonNull
  public final ProgressBar nearRestaurantProgressBar;

  private NearRestaurantWidgetWhiteFilledLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nearRestaurantDistanceTextView,
      @NonNull ProgressBar nearRestaurantProgressBar) {
    this.rootView = rootView;
    this.nearRestaurantDistanceTextView = nearRestaurantDistanceTextView;
    this.nearRestaurantProgressBar = nearRestaurantProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearRestaurantWidgetWhiteFilledLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind receives the layout root; attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static NearRestaurantWidgetWhiteFilledLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.near_restaurant_widget_white_filled_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearRestaurantWidgetWhiteFilledLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it names the missing view; success returns from
    // inside the block.
    missingId: {
      id = R.id.nearRestaurantDistanceTextView;
      TextView nearRestaurantDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nearRestaurantDistanceTextView == null) {
        break missingId;
      }

      // Looked up only if the text view was found; when both are missing, the error names
      // nearRestaurantDistanceTextView.
      id = R.id.nearRestaurantProgressBar;
      ProgressBar nearRestaurantProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nearRestaurantProgressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view found by id in another layout must have a
      // LinearLayout as its root, or this throws ClassCastException.
      return new NearRestaurantWidgetWhiteFilledLayoutBinding((LinearLayout) rootView,
          nearRestaurantDistanceTextView, nearRestaurantProgressBar);
    }
    // Reached only after a break; the resource name makes the message name the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
