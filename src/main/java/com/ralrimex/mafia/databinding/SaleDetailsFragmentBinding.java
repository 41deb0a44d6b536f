/*
 * Holds typed references to the image and text views of sale_details_fragment, a plain View and
 * the included toolbar, which is wrapped in a SaleDetailsToolbarBinding. inflate parses the layout
 * and hands the root to bind. bind finds each child by id in a fixed order and builds the nested
 * toolbar binding as soon as its view is found. A caller therefore gets either a fully populated
 * object or a NullPointerException naming one missing id.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class SaleDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  /**
   * The include is exposed as its own binding, so its image views are read as include9.btnShare
   * and include9.saleDetailsBackImageView.
   */
  @NonNull
  public final SaleDetailsToolbarBinding include9;

  @NonNull
  public final TextView saleDetailsDateTextView;

  @NonNull
  public final TextView saleDetailsDescriptionTextView;

  @NonNull
  public final ImageView saleDetailsPictureImageView;

  @NonNull
  public final TextView saleDetailsTitleTextView;

  /**
   * Typed only as View, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View v;

  private SaleDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull SaleDetailsToolbarBinding include9,
      @NonNull TextView saleDetailsDateTextView, @NonNull TextView saleDetailsDescriptionTextView,
      @NonNull ImageView saleDetailsPictureImageView, @NonNull TextView saleDetailsTitleTextView,
      @NonNull View v) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.include9 = include9;
    this.saleDetailsDateTextView = saleDetailsDateTextView;
    this.saleDetailsDescriptionTextView = saleDetailsDescriptionTextView;
    this.saleDetailsPictureImageView = saleDetailsPictureImageView;
    this.saleDetailsTitleTextView = saleDetailsTitleTextView;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false lets parent supply layout params without attaching. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.sale_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.include9;
      // Fetched as a plain View because the include's root is then handed to
      // SaleDetailsToolbarBinding.bind.
      View include9 = ViewBindings.findChildViewById(rootView, id);
      if (include9 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a missing child inside the toolbar throws from the
      // nested bind with that child's id, even if later views here are also absent.
      SaleDetailsToolbarBinding binding_include9 = SaleDetailsToolbarBinding.bind(include9);

      id = R.id.saleDetailsDateTextView;
      TextView saleDetailsDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (saleDetailsDateTextView == null) {
        break missingId;
      }

      id = R.id.saleDetailsDescriptionTextView;
      TextView saleDetailsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (saleDetailsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.saleDetailsPictureImageView;
      ImageView saleDetailsPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (saleDetailsPictureImageView == null) {
        break missingId;
      }

      id = R.id.saleDetailsTitleTextView;
      TextView saleDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saleDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new SaleDetailsFragmentBinding((ConstraintLayout) rootView, imageView10,
          binding_include9, saleDetailsDateTextView, saleDetailsDescriptionTextView,
          saleDetailsPictureImageView, saleDetailsTitleTextView, v);
    }
    // Reached only through a break, and id then names the failed lookup. For example, if
    // saleDetailsTitleTextView is missing, id is R.id.saleDetailsTitleTextView and v is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
