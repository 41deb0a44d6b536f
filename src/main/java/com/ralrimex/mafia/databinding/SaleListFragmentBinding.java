/*
 * Inflates or binds sale_list_fragment, exposing its progress bar, its recycler view and its
 * included toolbar as typed fields. The include is bound through SaleListToolbarBinding.bind, so
 * that binding's ids must also resolve inside the include for this bind to succeed.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class SaleListFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout, and the cast in bind requires the layout root to be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include, giving access to include4.btnMenu and include4.ivDotNew.
   */
  @NonNull
  public final SaleListToolbarBinding include4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView saleListRecyclerView;

  private SaleListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SaleListToolbarBinding include4, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView saleListRecyclerView) {
    this.rootView = rootView;
    this.include4 = include4;
    this.progressBar = progressBar;
    this.saleListRecyclerView = saleListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies the parent's layout params to the root.
    // Attaching is done by hand below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sale_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The include is looked up first, so its nested bind runs before progressBar and
      // saleListRecyclerView are checked. A missing btnMenu inside it is reported ahead of a
      // missing recycler view here.
      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      SaleListToolbarBinding binding_include4 = SaleListToolbarBinding.bind(include4);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saleListRecyclerView;
      RecyclerView saleListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleListRecyclerView == null) {
        break missingId;
      }

      return new SaleListFragmentBinding((ConstraintLayout) rootView, binding_include4, progressBar,
          saleListRecyclerView);
    }
    // id holds the id of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
