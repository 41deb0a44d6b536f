/*
 * Binds the bonus_fragment layout, a LinearLayout whose only required child is an included
 * toolbar. bind finds that child and wraps it with BonusFragmentToolbarBinding.bind, so building
 * this binding also checks the toolbar's back button and text view.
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

public final class BonusFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the toolbar's children through the nested binding, for example toolbar.btnBack, rather
   * than as fields of this class.
   */
  @NonNull
  public final BonusFragmentToolbarBinding toolbar;

  private BonusFragmentBinding(@NonNull LinearLayout rootView,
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
  public static BonusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bonus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar view exists but lacks one of its own children, the NullPointerException
      // comes from the nested bind and names that inner id, not R.id.toolbar.
      BonusFragmentToolbarBinding binding_toolbar = BonusFragmentToolbarBinding.bind(toolbar);

      return new BonusFragmentBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
