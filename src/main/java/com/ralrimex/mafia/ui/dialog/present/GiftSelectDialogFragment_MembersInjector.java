/*
 * Fills the two fields a GiftSelectDialogFragment needs from two providers. The first is the
 * inherited errorUtil, set through BaseDialogFragment_MembersInjector's static setter. The second
 * is its own viewModel, a ProductDetailsVM. injectMembers reads each provider once per call and
 * sets the base-class field before the view model.
 */
package com.ralrimex.mafia.ui.dialog.present;

import com.ralrimex.mafia.ui.dialog.BaseDialogFragment_MembersInjector;
import com.ralrimex.mafia.utils.error.IErrorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftSelectDialogFragment_MembersInjector implements MembersInjector<GiftSelectDialogFragment> {
  private final Provider<IErrorUtil> errorUtilProvider;

  private final Provider<ProductDetailsVM> viewModelProvider;

  public GiftSelectDialogFragment_MembersInjector(Provider<IErrorUtil> errorUtilProvider,
      Provider<ProductDetailsVM> viewModelProvider) {
    this.errorUtilProvider = errorUtilProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GiftSelectDialogFragment> create(
      Provider<IErrorUtil> errorUtilProvider, Provider<ProductDetailsVM> viewModelProvider) {
    return new GiftSelectDialogFragment_MembersInjector(errorUtilProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(GiftSelectDialogFragment instance) {
    // Uses the base class's setter rather than assigning errorUtil here, so the inherited field is
    // filled the same way as for a plain BaseDialogFragment.
    BaseDialogFragment_MembersInjector.injectErrorUtil(instance, errorUtilProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns whatever ProductDetailsVM it is given, including one built by
  // ProductDetailsVM_Factory.
  public static void injectViewModel(GiftSelectDialogFragment instance, ProductDetailsVM viewModel) {
    instance.viewModel = viewModel;
  }
}
