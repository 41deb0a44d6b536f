/*
 * Binds the login_activity layout: a LinearLayout root holding a FragmentContainerView and an
 * included toolbar. The toolbar is exposed through its own LoginToolbarBinding. bind looks up the
 * container first, then the toolbar view, and hands that view to LoginToolbarBinding.bind. Only
 * after all of these succeed does it build the binding. A missing view at either level ends in a
 * NullPointerException naming that ID.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container view is held. The fragment shown inside it is not referenced here.
   */
  @NonNull
  public final FragmentContainerView loginFragment;

  @NonNull
  public final LoginToolbarBinding loginToolbar;

  private LoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView loginFragment, @NonNull LoginToolbarBinding loginToolbar) {
    this.rootView = rootView;
    this.loginFragment = loginFragment;
    this.loginToolbar = loginToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below handles attachment and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.loginFragment;
      FragmentContainerView loginFragment = ViewBindings.findChildViewById(rootView, id);
      if (loginFragment == null) {
        break missingId;
      }

      id = R.id.loginToolbar;
      View loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }
      // A toolbar layout missing one of its own views throws from LoginToolbarBinding.bind, naming
      // the inner ID.
      LoginToolbarBinding binding_loginToolbar = LoginToolbarBinding.bind(loginToolbar);

      // The cast requires login_activity's root element to be a LinearLayout.
      return new LoginActivityBinding((LinearLayout) rootView, loginFragment,
          binding_loginToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
