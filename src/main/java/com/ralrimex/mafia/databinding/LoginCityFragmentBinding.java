/*
 * Gives typed access to the views of the login_city_fragment layout: the ConstraintLayout root
 * plus one field per required child. Both inflate overloads end in bind, which looks up every
 * child by id and throws if any is absent, so an instance exists only with all fields filled.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class LoginCityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loginCityContainer;

  @NonNull
  public final TextView loginCitySelectedTextView;

  @NonNull
  public final TextView textView21;

  private LoginCityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loginCityContainer, @NonNull TextView loginCitySelectedTextView,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.loginCityContainer = loginCityContainer;
    this.loginCitySelectedTextView = loginCitySelectedTextView;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which is
    // what bind needs. A non-null parent still supplies the root's layout parameters, and
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.login_city_fragment, parent, false);
    // Passing attachToParent true with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCityFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing view's id.
    // Children are checked in field order, starting with loginCityContainer.
    missingId: {
      id = R.id.loginCityContainer;
      FrameLayout loginCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginCityContainer == null) {
        break missingId;
      }

      id = R.id.loginCitySelectedTextView;
      TextView loginCitySelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginCitySelectedTextView == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // The root is cast, so a view passed to bind whose root is not a ConstraintLayout throws
      // ClassCastException.
      return new LoginCityFragmentBinding((ConstraintLayout) rootView, loginCityContainer,
          loginCitySelectedTextView, textView21);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
