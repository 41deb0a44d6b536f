/*
 * Binds the base_nav_drawer_activity_layout, whose root is a DrawerLayout holding a fragment
 * container, a NavigationView and an included section wrapped in its own NavigationLayoutBinding.
 * inflate produces the root, and bind resolves each child in turn, stopping at the first absent id
 * with a NullPointerException that names it. The drawerLayout field and getRoot refer to the same
 * object, because the layout root itself is the drawer.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ralrimex.mafia.R;

public final class BaseNavDrawerActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FragmentContainerView contentFrameLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding for the included section, built from the child view found under navLay rather
   * than kept as a plain view reference.
   */
  @NonNull
  public final NavigationLayoutBinding navLay;

  @NonNull
  public final NavigationView navigationView;

  private BaseNavDrawerActivityLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull FragmentContainerView contentFrameLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationLayoutBinding navLay, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.contentFrameLayout = contentFrameLayout;
    this.drawerLayout = drawerLayout;
    this.navLay = navLay;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNavDrawerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNavDrawerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_nav_drawer_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNavDrawerActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.contentFrameLayout;
      FragmentContainerView contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      // No lookup is needed for the drawer: the root view is the drawer, so it is cast directly
      // and cannot be missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navLay;
      View navLay = ViewBindings.findChildViewById(rootView, id);
      if (navLay == null) {
        break missingId;
      }
      // The included child is handed to NavigationLayoutBinding.bind. Any exception thrown there
      // is not caught in this method, so a gap inside the included layout fails the whole bind.
      NavigationLayoutBinding binding_navLay = NavigationLayoutBinding.bind(navLay);

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new BaseNavDrawerActivityLayoutBinding((DrawerLayout) rootView, contentFrameLayout,
          drawerLayout, binding_navLay, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
