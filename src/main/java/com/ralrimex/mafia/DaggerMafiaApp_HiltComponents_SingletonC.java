/*
 * Wires the app's objects together as a tree of Dagger Hilt components: a root that holds app-wide
 * objects, then an activity-retained level, then activity, fragment, view, view-model and service
 * levels, each made by its own builder from a level above it. The root builder needs an
 * ApplicationContextModule. The root then sets up lazy providers that build an object on first
 * get(); those wrapped in DoubleCheck keep that object for the root's lifetime. Activities and
 * fragments get their fields through inject methods that pull objects from the root. View models
 * are looked up by class-name string in a map whose providers build a new view model on each call.
 * Data objects chain from the REST builder through remote data sources, repositories and
 * interactors into the view models.
 */
package com.ralrimex.mafia;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.ralrimex.mafia.data.remote.IRestBuilder;
import com.ralrimex.mafia.data.remote.RestBuilder;
import com.ralrimex.mafia.data.remote.datasource.CartRemoteDataSource;
import com.ralrimex.mafia.data.remote.datasource.CitiesRemoteDataSource;
import com.ralrimex.mafia.data.remote.datasource.ICartRemoteDataSource;
import com.ralrimex.mafia.data.remote.datasource.ICitiesRemoteDataSource;
import com.ralrimex.mafia.data.remote.datasource.INotificationRemoteDataSource;
import com.ralrimex.mafia.data.remote.datasource.IPayRemoteDataSource;
import com.ralrimex.mafia.data.remote.datasource.IUserRemoteDataSource;
import com.ralrimex.mafia.data.remote.datasource.NotificationRemoteDataSource;
import com.ralrimex.mafia.data.remote.datasource.PayRemoteDataSource;
import com.ralrimex.mafia.data.remote.datasource.UserRemoteDataSource;
import com.ralrimex.mafia.domain.iteractor.AddCardInteractor;
import com.ralrimex.mafia.domain.iteractor.AddressInteractor;
import com.ralrimex.mafia.domain.iteractor.CitySelectInteractor;
import com.ralrimex.mafia.domain.iteractor.IAddCardInteractor;
import com.ralrimex.mafia.domain.iteractor.IAddressInteractor;
import com.ralrimex.mafia.domain.iteractor.IMainInteractor;
import com.ralrimex.mafia.domain.iteractor.IOrdersInteractor;
import com.ralrimex.mafia.domain.iteractor.IPayInteractor;
import com.ralrimex.mafia.domain.iteractor.IPresentSelectInteractor;
import com.ralrimex.mafia.domain.iteractor.IProfileInteractor;
import com.ralrimex.mafia.domain.iteractor.LoginInteractor;
import com.ralrimex.mafia.domain.iteractor.MainInteractor;
import com.ralrimex.mafia.domain.iteractor.OrdersInteractor;
import com.ralrimex.mafia.domain.iteractor.PayInteractor;
import com.ralrimex.mafia.domain.iteractor.PresentSelectInteractor;
import com.ralrimex.mafia.domain.iteractor.ProfileInteractor;
import com.ralrimex.mafia.domain.repository.CartRepository;
import com.ralrimex.mafia.domain.repository.CitiesRepository;
import com.ralrimex.mafia.domain.repository.ICitiesRepository;
import com.ralrimex.mafia.domain.repository.IUserRepository;
import com.ralrimex.mafia.domain.repository.PayRepository;
import com.ralrimex.mafia.domain.repository.UserRepository;
import com.ralrimex.mafia.ui.LauncherActivity;
import com.ralrimex.mafia.ui.address.AddressActivity;
import com.ralrimex.mafia.ui.address.AddressActivity_MembersInjector;
import com.ralrimex.mafia.ui.address.AddressViewModel;
import com.ralrimex.mafia.ui.address.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrimex.mafia.ui.address.fragment.core.BaseAddressFragment;
import com.ralrimex.mafia.ui.cities.CitySelectDialog;
import com.ralrimex.mafia.ui.cities.CitySelectViewModel;
import com.ralrimex.mafia.ui.cities.CitySelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrimex.mafia.ui.core.BaseActivity;
import com.ralrimex.mafia.ui.core.BaseFragment;
import com.ralrimex.mafia.ui.core.BaseFragment_MembersInjector;
import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity;
import com.ralrimex.mafia.ui.dialog.BaseBottomDialogFragment;
import com.ralrimex.mafia.ui.dialog.BaseBottomDialogFragment_MembersInjector;
import com.ralrimex.mafia.ui.dialog.BaseDialogFragment;
import com.ralrimex.mafia.ui.dialog.BaseDialogFragment_MembersInjector;
import com.ralrimex.mafia.ui.dialog.LoadingDialogFragment;
import com.ralrimex.mafia.ui.dialog.MessageDialogFragment;
import com.ralrimex.mafia.ui.dialog.present.ProductDetailsVM;
import com.ralrimex.mafia.ui.dialog.present.ProductDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.ralrimex.mafia.ui.login.LoginActivity;
import com.ralrimex.mafia.ui.login.LoginActivity_MembersInjector;
import com.ralrimex.mafia.ui.login.LoginViewModel;
import com.ralrimex.mafia.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrimex.mafia.ui.login.fragments.LoginCitySelectFragment;
import com.ralrimex.mafia.ui.login.fragments.LoginUserInfoEditFragment;
import com.ralrimex.mafia.ui.login.fragments.core.BaseLoginFragment;
import com.ralrimex.mafia.ui.login.fragments.core.BaseLoginFragment_MembersInjector;
import com.ralrimex.mafia.ui.main.MainActivity;
import com.ralrimex.mafia.ui.main.MainViewModel;
import com.ralrimex.mafia.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrimex.mafia.ui.main.fragment.BaseMainFragment;
import com.ralrimex.mafia.ui.main.fragment.CartFragment;
import com.ralrimex.mafia.ui.main.fragment.MainFragment;
import com.ralrimex.mafia.ui.main.fragment.MainFragment_MembersInjector;
import com.ralrimex.mafia.ui.main.fragment.ProductDetailsFragment;
import com.ralrimex.mafia.ui.main.fragment.address.MyAddressAddFragment;
import com.ralrimex.mafia.ui.main.fragment.address.MyAddressesFragment;
import com.ralrimex.mafia.ui.main.fragment.order.DateSelectDialog;
import com.ralrimex.mafia.ui.main.fragment.order.OrderCreateFragment;
import com.ralrimex.mafia.ui.main.fragment.order.OrderCreateFragment_MembersInjector;
import com.ralrimex.mafia.ui.main.fragment.order.TimeSelectDialog;
import com.ralrimex.mafia.ui.main.fragment.pay.PayFragment;
import com.ralrimex.mafia.ui.main.fragment.pay.PayFragment_MembersInjector;
import com.ralrimex.mafia.ui.main.fragment.pay.PayViewModel;
import com.ralrimex.mafia.ui.main.fragment.pay.PayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrimex.mafia.ui.notification.BaseNotificationFragment;
import com.ralrimex.mafia.ui.notification.NotificationsFragment;
import com.ralrimex.mafia.ui.notification.NotificationsViewModel;
import com.ralrimex.mafia.ui.notification.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrimex.mafia.ui.orders.BaseOrderFragment;
import com.ralrimex.mafia.ui.orders.OrdersActivity;
import com.ralrimex.mafia.ui.orders.OrdersViewModel;
import com.ralrimex.mafia.ui.orders.OrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrimex.mafia.ui.orders.RestaurantListFragment;
import com.ralrimex.mafia.ui.profile.ContactsFragment;
import com.ralrimex.mafia.ui.profile.ProfileActivity;
import com.ralrimex.mafia.ui.profile.ProfileFragment;
import com.ralrimex.mafia.ui.profile.ProfileViewModel;
import com.ralrimex.mafia.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrimex.mafia.ui.profile.UserEditFragment;
import com.ralrimex.mafia.ui.profile.UserEditFragment_MembersInjector;
import com.ralrimex.mafia.ui.profile.UserEditViewModel;
import com.ralrimex.mafia.ui.profile.UserEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralrimex.mafia.ui.restaurants.RestaurantsActivity;
import com.ralrimex.mafia.ui.sales.BaseSalesFragment;
import com.ralrimex.mafia.ui.sales.SaleListFragment;
import com.ralrimex.mafia.ui.sales.SalesActivity;
import com.ralrimex.mafia.utils.connection.ConnectionUtil;
import com.ralrimex.mafia.utils.error.ErrorUtil;
import com.ralrimex.mafia.utils.keyboard.IKeyboardUtil;
import com.ralrimex.mafia.utils.keyboard.KeyboardUtil;
import com.ralrimex.mafia.utils.locale.LocaleUtil;
import com.ralrimex.mafia.utils.location.LocationManager;
import com.ralrimex.mafia.utils.permission.Permission;
import com.ralrimex.mafia.utils.validation.UserValidationUtil;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Cannot be instantiated and holds no state; builder() is the only entry point.
 */
public final class DaggerMafiaApp_HiltComponents_SingletonC {
  private DaggerMafiaApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns an independent builder, so two builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required module before the root is made. Each build() call makes a separate
   * SingletonCImpl with its own cached objects, so calling build() twice gives two unrelated
   * object graphs.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to run while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so a bad value fails here
     * rather than later inside build(). Returns this builder for chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The argument is checked for null and then dropped, so calling or skipping this method
     * changes nothing in the built component.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public MafiaApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called. There is no default, because every context the root hands out (ErrorUtil,
      // ConnectionUtil, RestBuilder, Permission) comes from this module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the component for a view that belongs to a fragment, carrying all four ancestor
   * components forward so the new level can reach any of them.
   */
  private static final class ViewWithFragmentCBuilder implements MafiaApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only value the caller must supply; build() fails while it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Stores the view after a null check; calling this twice keeps the later view.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The view is required before building, but the component's constructor does not keep it.
     */
    @Override
    public MafiaApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as ViewWithFragmentCBuilder without a fragment parent, for views attached directly
   * to an activity.
   */
  private static final class ViewCBuilder implements MafiaApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MafiaApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs two values from the caller, each checked for null when set and for presence in build().
   * ActivityCImpl hands out a new one of these builders on each request, so builders are not
   * shared between view-model creations.
   */
  private static final class ViewModelCBuilder implements MafiaApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set only through savedStateHandle(...); it stays null until then, which build() rejects.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Either missing value throws IllegalStateException. SavedStateHandle is checked first, so
     * when both are missing the error names SavedStateHandle.
     */
    @Override
    public MafiaApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds the service-level component, which needs only the root and a non-null Service.
   */
  private static final class ServiceCBuilder implements MafiaApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Fails with IllegalStateException if service(...) was never called.
     */
    @Override
    public MafiaApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * End of the fragment branch of the tree; it exposes no bindings of its own, only references to
   * its ancestors.
   */
  private static final class ViewWithFragmentCImpl extends MafiaApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The viewParam is accepted but not stored, since nothing at this level reads it.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a view attached directly to an activity. Like ViewWithFragmentCImpl, it keeps
   * only its ancestors and drops the view argument.
   */
  private static final class ViewCImpl extends MafiaApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Serves view-model creation with a map from class-name string to provider. None of its ten
   * providers is wrapped in DoubleCheck, so each get() builds a new view model. The interactors
   * come from the root, and all except those for CitySelectViewModel and LoginViewModel are cached
   * and shared there.
   */
  private static final class ViewModelCImpl extends MafiaApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider field per view model, filled by initialize(). Each is a SwitchingProvider whose
     * id picks the constructor in its switch.
     */
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CitySelectViewModel> citySelectViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<OrdersViewModel> ordersViewModelProvider;

    private Provider<PayViewModel> payViewModelProvider;

    private Provider<ProductDetailsVM> productDetailsVMProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<UserEditViewModel> userEditViewModelProvider;

    /**
     * Stores the two ancestors before initialize(), because initialize() passes them into every
     * SwitchingProvider.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id given here must equal the matching case in SwitchingProvider.get(): id 0 reaches
      // case 0 and builds AddressViewModel. Changing one without the other builds the wrong class
      // or throws AssertionError.
      this.addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.citySelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.ordersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.payViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.productDetailsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.userEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    /**
     * Builds a new immutable map on each call rather than caching one, though the providers put
     * into it are the same objects each time.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names. The set from getViewModelKeys() names the same ten
      // view models, so adding or removing a view model needs a change in both places. The raw
      // Provider casts are needed because Provider<AddressViewModel> is not a Provider<ViewModel>
      // in Java generics. builderWithExpectedSize(10) only presizes; a duplicate key would make
      // build() throw IllegalArgumentException.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(10).put("com.ralrimex.mafia.ui.address.AddressViewModel", ((Provider) addressViewModelProvider)).put("com.ralrimex.mafia.ui.cities.CitySelectViewModel", ((Provider) citySelectViewModelProvider)).put("com.ralrimex.mafia.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.ralrimex.mafia.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.ralrimex.mafia.ui.notification.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.ralrimex.mafia.ui.orders.OrdersViewModel", ((Provider) ordersViewModelProvider)).put("com.ralrimex.mafia.ui.main.fragment.pay.PayViewModel", ((Provider) payViewModelProvider)).put("com.ralrimex.mafia.ui.dialog.present.ProductDetailsVM", ((Provider) productDetailsVMProvider)).put("com.ralrimex.mafia.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.ralrimex.mafia.ui.profile.UserEditViewModel", ((Provider) userEditViewModelProvider)).build();
    }

    /**
     * One class serves all ten view models: the int id chooses which constructor runs, and the
     * ancestor references let each case reach root-level providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Valid values are 0 to 9; any other value throws only when get() is
       * called, not when the provider is made.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Resolves dependencies when called, not when constructed, so the root's providers are
       * touched only when a view model is actually requested.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: case 3 calls bindMainInteractorProvider.get(). The first such call builds
        // MainInteractor from the cities and user repositories, a new CartRepository and a
        // ConnectionUtil; later calls return that same interactor.
        switch (id) {
          case 0: // com.ralrimex.mafia.ui.address.AddressViewModel 
          // AddressViewModel gets the root's cached IAddressInteractor, so every address view
          // model shares one interactor.
          return (T) new AddressViewModel(singletonCImpl.bindAddressInteractorProvider.get());

          case 1: // com.ralrimex.mafia.ui.cities.CitySelectViewModel 
          // citySelectInteractor() is not cached, so each CitySelectViewModel gets its own
          // interactor. That interactor is built with a new CitiesRepository around the shared
          // cities data source.
          return (T) new CitySelectViewModel(singletonCImpl.citySelectInteractor());

          case 2: // com.ralrimex.mafia.ui.login.LoginViewModel 
          // loginInteractor() is also built fresh for each view model, though it wraps the shared
          // user repository.
          return (T) new LoginViewModel(singletonCImpl.loginInteractor());

          case 3: // com.ralrimex.mafia.ui.main.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.bindMainInteractorProvider.get());

          case 4: // com.ralrimex.mafia.ui.notification.NotificationsViewModel 
          // NotificationsViewModel takes the same cached IMainInteractor as MainViewModel, so both
          // hold one interactor instance.
          return (T) new NotificationsViewModel(singletonCImpl.bindMainInteractorProvider.get());

          case 5: // com.ralrimex.mafia.ui.orders.OrdersViewModel 
          return (T) new OrdersViewModel(singletonCImpl.bindOrderDetailsInteractorProvider.get());

          case 6: // com.ralrimex.mafia.ui.main.fragment.pay.PayViewModel 
          // PayViewModel is the only view model here with two constructor arguments, and both
          // interactors are cached at the root.
          return (T) new PayViewModel(singletonCImpl.bindPayInteractorProvider.get(), singletonCImpl.bindAddCardInteractorProvider.get());

          case 7: // com.ralrimex.mafia.ui.dialog.present.ProductDetailsVM 
          return (T) new ProductDetailsVM(singletonCImpl.bindPresentSelectInteractorProvider.get());

          case 8: // com.ralrimex.mafia.ui.profile.ProfileViewModel 
          // ProfileViewModel and UserEditViewModel both draw from
          // bindPersonalOfficeInteractorProvider, so they share one ProfileInteractor.
          return (T) new ProfileViewModel(singletonCImpl.bindPersonalOfficeInteractorProvider.get());

          case 9: // com.ralrimex.mafia.ui.profile.UserEditViewModel 
          return (T) new UserEditViewModel(singletonCImpl.bindPersonalOfficeInteractorProvider.get());

          // Reached only if an id outside 0 to 9 was passed in; the id goes into the error to show
          // which provider was wired wrongly.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. It injects fields into activities, creates fragment and view
   * builders under itself, and gives the view-model factory the key set plus a builder for the
   * view-model level. It keeps no per-activity state.
   */
  private static final class ActivityCImpl extends MafiaApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activityParam is not stored; only the two ancestors are kept.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Pairs the set of known view-model keys with a new ViewModelCBuilder. Each call hands over a
     * fresh builder that carries this activity's root and retained components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds a new ImmutableSet on each call. ImmutableSet.of drops duplicates instead of failing,
     * so the set holds ten keys only while all ten keys differ.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CitySelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductDetailsVM_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserEditViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on each call, tied to the same retained component as this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component down so fragments can hand view-model lookups back to it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built from here have the activity as their nearest ancestor, with no fragment level.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Both fields come from the root. ErrorUtil is made new around the app context on every call,
     * while the keyboard utility is the shared cached instance.
     */
    private AddressActivity injectAddressActivity2(AddressActivity instance) {
      AddressActivity_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      AddressActivity_MembersInjector.injectKeyboardUtil(instance, singletonCImpl.bindKeyboardUtilProvider.get());
      return instance;
    }

    /**
     * LoginActivity gets a new KeyboardUtil instead of the cached one from
     * bindKeyboardUtilProvider. It therefore holds a different instance from the one that
     * AddressActivity and the login fragments share. The two injector calls do not depend on each
     * other's order.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectKeyboardUtil(instance, new KeyboardUtil());
      LoginActivity_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    /**
     * This and the next seven inject methods have empty bodies: the component sets nothing on
     * these activities, but the component interface still requires each method.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public void injectBaseNavigationDrawerActivity(
        BaseNavigationDrawerActivity baseNavigationDrawerActivity) {
    }

    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectOrdersActivity(OrdersActivity ordersActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectRestaurantsActivity(RestaurantsActivity restaurantsActivity) {
    }

    @Override
    public void injectSalesActivity(SalesActivity salesActivity) {
    }

    /**
     * Delegates to injectAddressActivity2. That helper returns the instance, and the return value
     * is dropped here because this method is void.
     */
    @Override
    public void injectAddressActivity(AddressActivity addressActivity) {
      injectAddressActivity2(addressActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }
  }

  /**
   * Fragment-level component. Each inject method forwards to a private helper that sets fields on
   * the given fragment or dialog, usually just an ErrorUtil. Fields of a base class are set
   * through that base class's injector.
   */
  private static final class FragmentCImpl extends MafiaApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public inject method is a thin layer over a private ...2 helper for one fragment type,
     * so adding a fragment type needs both a method here and a helper below.
     */
    @Override
    public void injectBaseAddressFragment(BaseAddressFragment baseAddressFragment) {
      injectBaseAddressFragment2(baseAddressFragment);
    }

    @Override
    public void injectCitySelectDialog(CitySelectDialog citySelectDialog) {
      injectCitySelectDialog2(citySelectDialog);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectBaseBottomDialogFragment(BaseBottomDialogFragment baseBottomDialogFragment) {
      injectBaseBottomDialogFragment2(baseBottomDialogFragment);
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment2(baseDialogFragment);
    }

    @Override
    public void injectLoadingDialogFragment(LoadingDialogFragment loadingDialogFragment) {
      injectLoadingDialogFragment2(loadingDialogFragment);
    }

    @Override
    public void injectMessageDialogFragment(MessageDialogFragment messageDialogFragment) {
      injectMessageDialogFragment2(messageDialogFragment);
    }

    @Override
    public void injectLoginCitySelectFragment(LoginCitySelectFragment loginCitySelectFragment) {
      injectLoginCitySelectFragment2(loginCitySelectFragment);
    }

    @Override
    public void injectLoginUserInfoEditFragment(LoginUserInfoEditFragment loginUserInfoEditFragment) {
      injectLoginUserInfoEditFragment2(loginUserInfoEditFragment);
    }

    @Override
    public void injectBaseLoginFragment(BaseLoginFragment baseLoginFragment) {
      injectBaseLoginFragment2(baseLoginFragment);
    }

    @Override
    public void injectBaseMainFragment(BaseMainFragment baseMainFragment) {
      injectBaseMainFragment2(baseMainFragment);
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
      injectCartFragment2(cartFragment);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment) {
      injectProductDetailsFragment2(productDetailsFragment);
    }

    @Override
    public void injectMyAddressAddFragment(MyAddressAddFragment myAddressAddFragment) {
      injectMyAddressAddFragment2(myAddressAddFragment);
    }

    @Override
    public void injectMyAddressesFragment(MyAddressesFragment myAddressesFragment) {
      injectMyAddressesFragment2(myAddressesFragment);
    }

    @Override
    public void injectDateSelectDialog(DateSelectDialog dateSelectDialog) {
      injectDateSelectDialog2(dateSelectDialog);
    }

    @Override
    public void injectOrderCreateFragment(OrderCreateFragment orderCreateFragment) {
      injectOrderCreateFragment2(orderCreateFragment);
    }

    @Override
    public void injectTimeSelectDialog(TimeSelectDialog timeSelectDialog) {
      injectTimeSelectDialog2(timeSelectDialog);
    }

    @Override
    public void injectPayFragment(PayFragment payFragment) {
      injectPayFragment2(payFragment);
    }

    @Override
    public void injectBaseNotificationFragment(BaseNotificationFragment baseNotificationFragment) {
      injectBaseNotificationFragment2(baseNotificationFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectBaseOrderFragment(BaseOrderFragment baseOrderFragment) {
      injectBaseOrderFragment2(baseOrderFragment);
    }

    @Override
    public void injectRestaurantListFragment(RestaurantListFragment restaurantListFragment) {
      injectRestaurantListFragment2(restaurantListFragment);
    }

    @Override
    public void injectContactsFragment(ContactsFragment contactsFragment) {
      injectContactsFragment2(contactsFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectUserEditFragment(UserEditFragment userEditFragment) {
      injectUserEditFragment2(userEditFragment);
    }

    @Override
    public void injectBaseSalesFragment(BaseSalesFragment baseSalesFragment) {
      injectBaseSalesFragment2(baseSalesFragment);
    }

    @Override
    public void injectSaleListFragment(SaleListFragment saleListFragment) {
      injectSaleListFragment2(saleListFragment);
    }

    /**
     * Fragments reuse the activity's factory instead of having their own, so the same key set and
     * view-model level serve both activity and fragment view models.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Hands down all four references so a view inside a fragment can reach the fragment, activity,
     * retained and root levels.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Not cached: each MainFragment injection gets a new LocationManager, built on the application
     * context rather than the fragment's own context.
     */
    private LocationManager locationManager() {
      return new LocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Most helpers below do the same single step: set ErrorUtil through BaseFragment's injector,
     * with a new ErrorUtil each time.
     */
    private BaseAddressFragment injectBaseAddressFragment2(BaseAddressFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    /**
     * Bottom-sheet dialogs get ErrorUtil through BaseBottomDialogFragment's injector instead of
     * BaseFragment's; DateSelectDialog and TimeSelectDialog below do the same.
     */
    private CitySelectDialog injectCitySelectDialog2(CitySelectDialog instance) {
      BaseBottomDialogFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private BaseBottomDialogFragment injectBaseBottomDialogFragment2(
        BaseBottomDialogFragment instance) {
      BaseBottomDialogFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    /**
     * LoadingDialogFragment and MessageDialogFragment set their ErrorUtil through
     * BaseDialogFragment's injector.
     */
    private LoadingDialogFragment injectLoadingDialogFragment2(LoadingDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private MessageDialogFragment injectMessageDialogFragment2(MessageDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    /**
     * Login fragments receive three fields: ErrorUtil at the BaseFragment level, then a new
     * UserValidationUtil and the shared keyboard utility at the BaseLoginFragment level. Each
     * injection creates its own UserValidationUtil.
     */
    private LoginCitySelectFragment injectLoginCitySelectFragment2(
        LoginCitySelectFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      BaseLoginFragment_MembersInjector.injectUserValidationUtil(instance, new UserValidationUtil());
      BaseLoginFragment_MembersInjector.injectKeyboardUtil(instance, singletonCImpl.bindKeyboardUtilProvider.get());
      return instance;
    }

    private LoginUserInfoEditFragment injectLoginUserInfoEditFragment2(
        LoginUserInfoEditFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      BaseLoginFragment_MembersInjector.injectUserValidationUtil(instance, new UserValidationUtil());
      BaseLoginFragment_MembersInjector.injectKeyboardUtil(instance, singletonCImpl.bindKeyboardUtilProvider.get());
      return instance;
    }

    private BaseLoginFragment injectBaseLoginFragment2(BaseLoginFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      BaseLoginFragment_MembersInjector.injectUserValidationUtil(instance, new UserValidationUtil());
      BaseLoginFragment_MembersInjector.injectKeyboardUtil(instance, singletonCImpl.bindKeyboardUtilProvider.get());
      return instance;
    }

    private BaseMainFragment injectBaseMainFragment2(BaseMainFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private CartFragment injectCartFragment2(CartFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    /**
     * MainFragment is the only fragment given location and permission helpers. Both are new
     * objects on each injection, built on the application context.
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      MainFragment_MembersInjector.injectLocationManager(instance, locationManager());
      MainFragment_MembersInjector.injectPermission(instance, singletonCImpl.permission());
      return instance;
    }

    private ProductDetailsFragment injectProductDetailsFragment2(ProductDetailsFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private MyAddressAddFragment injectMyAddressAddFragment2(MyAddressAddFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private MyAddressesFragment injectMyAddressesFragment2(MyAddressesFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private DateSelectDialog injectDateSelectDialog2(DateSelectDialog instance) {
      BaseBottomDialogFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    /**
     * OrderCreateFragment and PayFragment each receive a fresh LocaleUtil. The cities data source
     * also makes its own with new LocaleUtil(), so no LocaleUtil instance is shared anywhere in
     * this graph.
     */
    private OrderCreateFragment injectOrderCreateFragment2(OrderCreateFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      OrderCreateFragment_MembersInjector.injectLocaleUtil(instance, new LocaleUtil());
      return instance;
    }

    private TimeSelectDialog injectTimeSelectDialog2(TimeSelectDialog instance) {
      BaseBottomDialogFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private PayFragment injectPayFragment2(PayFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      PayFragment_MembersInjector.injectLocaleUtil(instance, new LocaleUtil());
      return instance;
    }

    private BaseNotificationFragment injectBaseNotificationFragment2(
        BaseNotificationFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private BaseOrderFragment injectBaseOrderFragment2(BaseOrderFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private RestaurantListFragment injectRestaurantListFragment2(RestaurantListFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private ContactsFragment injectContactsFragment2(ContactsFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    /**
     * UserEditFragment gets its own UserValidationUtil but, unlike the login fragments, no
     * keyboard utility.
     */
    private UserEditFragment injectUserEditFragment2(UserEditFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      UserEditFragment_MembersInjector.injectUserValidationUtil(instance, new UserValidationUtil());
      return instance;
    }

    private BaseSalesFragment injectBaseSalesFragment2(BaseSalesFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }

    private SaleListFragment injectSaleListFragment2(SaleListFragment instance) {
      BaseFragment_MembersInjector.injectErrorUtil(instance, singletonCImpl.errorUtil());
      return instance;
    }
  }

  /**
   * Requires a Fragment before build(); like the other builders, it checks for null on set and for
   * presence on build.
   */
  private static final class FragmentCBuilder implements MafiaApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MafiaApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Sits between the root and each activity; Hilt keeps this level across activity re-creation. It
   * holds one lazily made ActivityRetainedLifecycle and creates activity builders.
   */
  private static final class ActivityRetainedCImpl extends MafiaApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle a single instance for this retained component, created on
      // the first getActivityRetainedLifecycle() call. Without the wrapper, every call would go
      // back to the factory method.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each ActivityRetainedCImpl has its own cached lifecycle, so two retained components never
     * share one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is valid, and case 0 uses neither of the stored references.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component with no bindings of its own; the Service passed in is not kept.
   */
  private static final class ServiceCImpl extends MafiaApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component, one per build() call, owning the application-context module and a chain of
   * providers. The interface-typed bind...Provider fields are wrapped in DoubleCheck, so each
   * holds one instance for the root's lifetime. Private factory methods such as errorUtil() and
   * connectionUtil() return a new object on every call.
   */
  private static final class SingletonCImpl extends MafiaApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The concrete-type providers from here to addCardInteractorProvider are plain
     * SwitchingProviders that build a new object on every get(). In this class each is read only
     * through its DoubleCheck wrapper, and that wrapper is what makes the instance shared.
     */
    private Provider<KeyboardUtil> keyboardUtilProvider;

    private Provider<RestBuilder> restBuilderProvider;

    private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

    private Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<CitiesRemoteDataSource> citiesRemoteDataSourceProvider;

    private Provider<CitiesRepository> citiesRepositoryProvider;

    private Provider<AddressInteractor> addressInteractorProvider;

    private Provider<CartRemoteDataSource> cartRemoteDataSourceProvider;

    private Provider<MainInteractor> mainInteractorProvider;

    private Provider<PresentSelectInteractor> presentSelectInteractorProvider;

    private Provider<ProfileInteractor> profileInteractorProvider;

    private Provider<OrdersInteractor> ordersInteractorProvider;

    private Provider<PayRemoteDataSource> payRemoteDataSourceProvider;

    private Provider<PayInteractor> payInteractorProvider;

    private Provider<AddCardInteractor> addCardInteractorProvider;

    /**
     * Interface-typed views of the same objects. Most dependents go through these, so two requests
     * for IUserRepository see one UserRepository. citySelectInteractor() is the exception: it
     * makes its own CitiesRepository.
     */
    private Provider<ICartRemoteDataSource> bindCartDataSourceProvider;

    private Provider<INotificationRemoteDataSource> bindNotificationDataSourceProvider;

    private Provider<IPayRemoteDataSource> bindPayDataSourceProvider;

    private Provider<IUserRemoteDataSource> bindUserDataSourceProvider;

    private Provider<IRestBuilder> bindNetworkModuleProvider;

    private Provider<ICitiesRemoteDataSource> bindCitiesDataSourceProvider;

    private Provider<IUserRepository> bindUserRepositoryProvider;

    private Provider<ICitiesRepository> bindCitiesRepositoryProvider;

    private Provider<IAddressInteractor> bindAddressInteractorProvider;

    private Provider<IMainInteractor> bindMainInteractorProvider;

    private Provider<IPresentSelectInteractor> bindPresentSelectInteractorProvider;

    private Provider<IProfileInteractor> bindPersonalOfficeInteractorProvider;

    private Provider<IOrdersInteractor> bindOrderDetailsInteractorProvider;

    private Provider<IPayInteractor> bindPayInteractorProvider;

    private Provider<IAddCardInteractor> bindAddCardInteractorProvider;

    private Provider<IKeyboardUtil> bindKeyboardUtilProvider;

    /**
     * Stores the module before initialize() runs, because providers read applicationContextModule
     * when they first build objects that need a context.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Makes a new CartRepository on each call, around the shared cart data source. It is called
     * from mainInteractor() and from case 11, so MainInteractor and PayInteractor hold different
     * CartRepository objects.
     */
    private CartRepository cartRepository() {
      return new CartRepository(bindCartDataSourceProvider.get());
    }

    /**
     * Uncached, but only case 11 calls it, and that case's PayInteractor is cached, so one
     * PayRepository is made per root.
     */
    private PayRepository payRepository() {
      return new PayRepository(bindPayDataSourceProvider.get());
    }

    /**
     * Returns a new ErrorUtil every time. Activities, fragments and data sources each hold a
     * separate ErrorUtil over the same application context.
     */
    private ErrorUtil errorUtil() {
      return new ErrorUtil(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Only wires providers; no get() happens here, so nothing is built yet and the order of
     * assignments does not change what gets built. Each pair sets a concrete SwitchingProvider and
     * then its DoubleCheck wrapper. All wrappers must exist before the first get(), because the
     * switch cases read this root's bind fields when they run.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The ids are switch keys, not an order: keyboardUtilProvider uses 0, which reaches case 0
      // and returns a new KeyboardUtil, while restBuilderProvider uses 4, which reaches the
      // RestBuilder case. Each id from 0 to 15 is used exactly once in this method.
      this.keyboardUtilProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // Provider<KeyboardUtil> is not assignable to Provider<IKeyboardUtil>, so a raw cast bridges
      // the two. DoubleCheck caches the first instance and returns it on later calls, with locking
      // so concurrent first calls still get one instance.
      this.bindKeyboardUtilProvider = DoubleCheck.provider((Provider) keyboardUtilProvider);
      this.restBuilderProvider = new SwitchingProvider<>(singletonCImpl, 4);
      this.bindNetworkModuleProvider = DoubleCheck.provider((Provider) restBuilderProvider);
      this.userRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 3);
      this.bindUserDataSourceProvider = DoubleCheck.provider((Provider) userRemoteDataSourceProvider);
      this.notificationRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 5);
      this.bindNotificationDataSourceProvider = DoubleCheck.provider((Provider) notificationRemoteDataSourceProvider);
      this.userRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryProvider);
      this.citiesRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 7);
      this.bindCitiesDataSourceProvider = DoubleCheck.provider((Provider) citiesRemoteDataSourceProvider);
      this.citiesRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.bindCitiesRepositoryProvider = DoubleCheck.provider((Provider) citiesRepositoryProvider);
      // Example of lazy chaining: the first bindAddressInteractorProvider.get() runs case 1. That
      // asks for the user repository (case 2, which needs cases 3 and 5, both needing the
      // RestBuilder of case 4) and the cities repository (case 6, which needs case 7), then adds a
      // new ConnectionUtil.
      this.addressInteractorProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.bindAddressInteractorProvider = DoubleCheck.provider((Provider) addressInteractorProvider);
      this.cartRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.bindCartDataSourceProvider = DoubleCheck.provider((Provider) cartRemoteDataSourceProvider);
      this.mainInteractorProvider = new SwitchingProvider<>(singletonCImpl, 8);
      this.bindMainInteractorProvider = DoubleCheck.provider((Provider) mainInteractorProvider);
      this.presentSelectInteractorProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.bindPresentSelectInteractorProvider = DoubleCheck.provider((Provider) presentSelectInteractorProvider);
      this.profileInteractorProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindPersonalOfficeInteractorProvider = DoubleCheck.provider((Provider) profileInteractorProvider);
      this.ordersInteractorProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.bindOrderDetailsInteractorProvider = DoubleCheck.provider((Provider) ordersInteractorProvider);
      this.payRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.bindPayDataSourceProvider = DoubleCheck.provider((Provider) payRemoteDataSourceProvider);
      this.payInteractorProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindPayInteractorProvider = DoubleCheck.provider((Provider) payInteractorProvider);
      this.addCardInteractorProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.bindAddCardInteractorProvider = DoubleCheck.provider((Provider) addCardInteractorProvider);
    }

    /**
     * The component sets nothing on MafiaApp, so the body is empty.
     */
    @Override
    public void injectMafiaApp(MafiaApp mafiaApp) {
    }

    /**
     * Returns an empty set, meaning no flag has been contributed and the fragment context behavior
     * stays at its default.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call gives a new builder, and each build() on it makes a new retained component;
     * nothing here caches retained components.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Same pattern for services: a new builder per call, with only the root carried forward.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds a new object per call, but only case 3 calls it and bindUserDataSourceProvider caches
     * the result, so one UserRemoteDataSource exists per root. It shares the cached RestBuilder
     * with the other remote data sources.
     */
    private UserRemoteDataSource userRemoteDataSource() {
      return new UserRemoteDataSource(bindNetworkModuleProvider.get(), errorUtil());
    }

    private NotificationRemoteDataSource notificationRemoteDataSource(
        ) {
      return new NotificationRemoteDataSource(errorUtil(), bindNetworkModuleProvider.get());
    }

    /**
     * Takes the user data source first, then the notification data source. Resolving them may
     * build the RestBuilder first if no other source has done so yet.
     */
    private UserRepository userRepository() {
      return new UserRepository(bindUserDataSourceProvider.get(), bindNotificationDataSourceProvider.get());
    }

    /**
     * The cities data source takes the shared RestBuilder, a new LocaleUtil and a new ErrorUtil.
     */
    private CitiesRemoteDataSource citiesRemoteDataSource() {
      return new CitiesRemoteDataSource(bindNetworkModuleProvider.get(), new LocaleUtil(), errorUtil());
    }

    private CitiesRepository citiesRepository() {
      return new CitiesRepository(bindCitiesDataSourceProvider.get());
    }

    /**
     * Called only from case 15, so the ProfileInteractor it builds is the one cached in
     * bindPersonalOfficeInteractorProvider.
     */
    private ProfileInteractor profileInteractor() {
      return new ProfileInteractor(bindUserRepositoryProvider.get(), connectionUtil());
    }

    private CartRemoteDataSource cartRemoteDataSource() {
      return new CartRemoteDataSource(errorUtil(), bindNetworkModuleProvider.get());
    }

    /**
     * MainInteractor takes four parts: the cached cities and user repositories, a new
     * CartRepository and a new ConnectionUtil. Since case 8 is cached, those two new objects are
     * made once per root.
     */
    private MainInteractor mainInteractor() {
      return new MainInteractor(bindCitiesRepositoryProvider.get(), bindUserRepositoryProvider.get(), cartRepository(), connectionUtil());
    }

    /**
     * Makes a new Permission per call; only MainFragment's injection uses it.
     */
    private Permission permission() {
      return new Permission(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Not cached, so each interactor here gets its own ConnectionUtil built over the application
     * context.
     */
    private ConnectionUtil connectionUtil() {
      return new ConnectionUtil(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds through citiesRepository() directly instead of bindCitiesRepositoryProvider. Each
     * call therefore yields a CitiesRepository separate from the shared one, though both wrap the
     * same cached cities data source.
     */
    private CitySelectInteractor citySelectInteractor() {
      return new CitySelectInteractor(citiesRepository(), connectionUtil());
    }

    /**
     * Not cached: each LoginViewModel gets a new LoginInteractor and ConnectionUtil around the
     * shared user repository.
     */
    private LoginInteractor loginInteractor() {
      return new LoginInteractor(bindUserRepositoryProvider.get(), connectionUtil());
    }

    /**
     * One provider class for all sixteen root objects. The id selects the case, and the root
     * reference lets each case reach this root's bind providers and factory methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // A case that calls a factory method on the root behaves the same as one that calls a
        // constructor inline. Neither caches anything; caching lives in the DoubleCheck wrappers
        // set in initialize().
        switch (id) {
          case 0: // com.ralrimex.mafia.utils.keyboard.KeyboardUtil 
          return (T) new KeyboardUtil();

          case 1: // com.ralrimex.mafia.domain.iteractor.AddressInteractor 
          // AddressInteractor depends on both shared repositories, so its first use may build the
          // whole data chain down to RestBuilder.
          return (T) new AddressInteractor(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindCitiesRepositoryProvider.get(), singletonCImpl.connectionUtil());

          case 2: // com.ralrimex.mafia.domain.repository.UserRepository 
          return (T) singletonCImpl.userRepository();

          case 3: // com.ralrimex.mafia.data.remote.datasource.UserRemoteDataSource 
          return (T) singletonCImpl.userRemoteDataSource();

          case 4: // com.ralrimex.mafia.data.remote.RestBuilder 
          // RestBuilder gets the application context from the module. bindNetworkModuleProvider
          // caches it, so the user, notification, cities, cart and pay data sources all share one
          // instance.
          return (T) new RestBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.ralrimex.mafia.data.remote.datasource.NotificationRemoteDataSource 
          return (T) singletonCImpl.notificationRemoteDataSource();

          case 6: // com.ralrimex.mafia.domain.repository.CitiesRepository 
          return (T) singletonCImpl.citiesRepository();

          case 7: // com.ralrimex.mafia.data.remote.datasource.CitiesRemoteDataSource 
          return (T) singletonCImpl.citiesRemoteDataSource();

          case 8: // com.ralrimex.mafia.domain.iteractor.MainInteractor 
          return (T) singletonCImpl.mainInteractor();

          case 9: // com.ralrimex.mafia.data.remote.datasource.CartRemoteDataSource 
          return (T) singletonCImpl.cartRemoteDataSource();

          case 10: // com.ralrimex.mafia.domain.iteractor.OrdersInteractor 
          return (T) new OrdersInteractor(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.connectionUtil());

          case 11: // com.ralrimex.mafia.domain.iteractor.PayInteractor 
          // PayInteractor holds a new PayRepository and a new CartRepository, plus the shared user
          // repository and a new ConnectionUtil. The cart data source under that CartRepository is
          // still the shared one.
          return (T) new PayInteractor(singletonCImpl.payRepository(), singletonCImpl.cartRepository(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.connectionUtil());

          case 12: // com.ralrimex.mafia.data.remote.datasource.PayRemoteDataSource 
          return (T) new PayRemoteDataSource(singletonCImpl.bindNetworkModuleProvider.get(), singletonCImpl.errorUtil());

          case 13: // com.ralrimex.mafia.domain.iteractor.AddCardInteractor 
          return (T) new AddCardInteractor(singletonCImpl.bindCitiesRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.connectionUtil());

          case 14: // com.ralrimex.mafia.domain.iteractor.PresentSelectInteractor 
          return (T) new PresentSelectInteractor(singletonCImpl.bindCitiesRepositoryProvider.get(), singletonCImpl.connectionUtil());

          case 15: // com.ralrimex.mafia.domain.iteractor.ProfileInteractor 
          return (T) singletonCImpl.profileInteractor();

          // Thrown for an id outside 0 to 15, which happens only if initialize() passes a value
          // with no matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs nothing beyond the root, so build() has no precondition to check.
   */
  private static final class ActivityRetainedCBuilder implements MafiaApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MafiaApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for one activity's component. Both ancestor references are fixed when
   * ActivityRetainedCImpl creates it, and only the Activity comes from the caller.
   */
  private static final class ActivityCBuilder implements MafiaApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails with IllegalStateException if activity(...) was never called; ActivityCImpl does not
     * keep the Activity it receives.
     */
    @Override
    public MafiaApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
