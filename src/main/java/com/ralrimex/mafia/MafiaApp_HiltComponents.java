/*
 * Declares the Dagger component tree that Hilt builds for the app. The Dagger-built SingletonC is
 * the root, and each subcomponent is reached through a builder entry point on its parent:
 * ActivityRetainedC and ServiceC from SingletonC, ActivityC from ActivityRetainedC, FragmentC and
 * ViewC from ActivityC, and ViewWithFragmentC from FragmentC. Each component also implements the
 * *_GeneratedInjector interfaces of the classes it injects, so a Hilt base class can cast
 * generatedComponent() to its injector and call the inject method. Each scope annotation ties
 * scoped bindings to one instance per component instance.
 */
package com.ralrimex.mafia;

import com.ralrimex.mafia.ui.LauncherActivity_GeneratedInjector;
import com.ralrimex.mafia.ui.address.AddressActivity_GeneratedInjector;
import com.ralrimex.mafia.ui.address.fragment.core.BaseAddressFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.cities.CitySelectDialog_GeneratedInjector;
import com.ralrimex.mafia.ui.core.BaseActivity_GeneratedInjector;
import com.ralrimex.mafia.ui.core.BaseFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity_GeneratedInjector;
import com.ralrimex.mafia.ui.dialog.BaseBottomDialogFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.dialog.BaseDialogFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.dialog.LoadingDialogFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.dialog.MessageDialogFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.login.LoginActivity_GeneratedInjector;
import com.ralrimex.mafia.ui.login.fragments.LoginCitySelectFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.login.fragments.LoginUserInfoEditFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.login.fragments.core.BaseLoginFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.main.MainActivity_GeneratedInjector;
import com.ralrimex.mafia.ui.main.fragment.BaseMainFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.main.fragment.CartFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.main.fragment.MainFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.main.fragment.ProductDetailsFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.main.fragment.address.MyAddressAddFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.main.fragment.address.MyAddressesFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.main.fragment.order.DateSelectDialog_GeneratedInjector;
import com.ralrimex.mafia.ui.main.fragment.order.OrderCreateFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.main.fragment.order.TimeSelectDialog_GeneratedInjector;
import com.ralrimex.mafia.ui.main.fragment.pay.PayFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.notification.BaseNotificationFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.notification.NotificationsFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.orders.BaseOrderFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.orders.OrdersActivity_GeneratedInjector;
import com.ralrimex.mafia.ui.orders.RestaurantListFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.profile.ContactsFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.profile.ProfileActivity_GeneratedInjector;
import com.ralrimex.mafia.ui.profile.ProfileFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.profile.UserEditFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.restaurants.RestaurantsActivity_GeneratedInjector;
import com.ralrimex.mafia.ui.sales.BaseSalesFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.sales.SaleListFragment_GeneratedInjector;
import com.ralrimex.mafia.ui.sales.SalesActivity_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component tree that DaggerMafiaApp_HiltComponents_SingletonC implements: each entry point
 * and each *_GeneratedInjector a component serves is listed on that component here.
 */
public final class MafiaApp_HiltComponents {
  /**
   * The class is only a namespace for the nested components, so it is never instantiated.
   */
  private MafiaApp_HiltComponents() {
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements MafiaApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Extending Hilt's builder type lets Hilt's managers create this subcomponent without knowing
     * the concrete class.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Each injected activity class has its own injector interface listed here, the base classes
   * included. An activity whose injector is missing from this list could not be cast to it, so
   * injecting it would fail. The view-model entry points give activities their default factory,
   * and the builder entry points lead down to FragmentC and ViewC.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements LauncherActivity_GeneratedInjector,
      AddressActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      BaseNavigationDrawerActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OrdersActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      RestaurantsActivity_GeneratedInjector,
      SalesActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Hilt's ActivityComponentManager uses this builder, which it gets from ActivityRetainedC, to
     * create one component per activity instance.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Hilt's view-model factory uses this builder to make a fresh component for each view model it
     * creates.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ActivityC hands out this builder through its ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements BaseAddressFragment_GeneratedInjector,
      CitySelectDialog_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      BaseBottomDialogFragment_GeneratedInjector,
      BaseDialogFragment_GeneratedInjector,
      LoadingDialogFragment_GeneratedInjector,
      MessageDialogFragment_GeneratedInjector,
      LoginCitySelectFragment_GeneratedInjector,
      LoginUserInfoEditFragment_GeneratedInjector,
      BaseLoginFragment_GeneratedInjector,
      BaseMainFragment_GeneratedInjector,
      CartFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      ProductDetailsFragment_GeneratedInjector,
      MyAddressAddFragment_GeneratedInjector,
      MyAddressesFragment_GeneratedInjector,
      DateSelectDialog_GeneratedInjector,
      OrderCreateFragment_GeneratedInjector,
      TimeSelectDialog_GeneratedInjector,
      PayFragment_GeneratedInjector,
      BaseNotificationFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      BaseOrderFragment_GeneratedInjector,
      RestaurantListFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      UserEditFragment_GeneratedInjector,
      BaseSalesFragment_GeneratedInjector,
      SaleListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * ActivityC hands out this builder, so each fragment's component is a child of its activity's
     * component.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * FragmentC hands out this builder through its ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * SingletonC hands out this builder through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
