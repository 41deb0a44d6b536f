/*
 * Binds the delivery info layout, whose only required child is the toolbar include with id
 * toolbar. bind wraps that include in BonusFragmentToolbarBinding and returns a new instance. If
 * the include is absent, it throws naming the id. The inflate overloads inflate the layout and
 * pass it to bind.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.delivery_info_fragment, the delivery info screen; its toolbar is a
 * bonus_fragment_toolbar include. Its root must be a LinearLayout.
 */
public final class DeliveryInfoFragmentBinding implements ViewBinding {
  /**
   * The root of the layout, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BonusFragmentToolbarBinding toolbar;

  /**
   * Only bind calls this, after the toolbar was found and bound.
   */
  private DeliveryInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BonusFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout_ attributes of the root go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attach flag with a null parent throws when addView runs below.
    View root = inflater.inflate(R.layout.delivery_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Searches only the children of rootView. An id placed on the root itself would not be
      // found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own views and can throw before this class is built.
      BonusFragmentToolbarBinding binding_toolbar = BonusFragmentToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast fails.
      return new DeliveryInfoFragmentBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
