/*
 * Creates ContactUsViewModel objects for Dagger through ActivityModule.provideContactUsModel. Four
 * providers, for a SchedulerProvider, a CompositeDisposable, a NetworkHelper and a ContactUsRepo,
 * are stored with the module. get() reads one value from each and forwards them, and the result
 * passes a null check before it is returned. create gives the same construction without ready
 * arguments, and the static provideContactUsModel gives it with them. Nothing is memoized, so each
 * get() runs the module method.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.ContactUsRepo;
import com.galrizo.android.ui.contact_us.ContactUsViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideContactUsModelFactory implements Factory<ContactUsViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // Source of the ContactUsRepo handed to the module, read once per get().
  private final Provider<ContactUsRepo> contactUsRepoProvider;

  public ActivityModule_ProvideContactUsModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<ContactUsRepo> contactUsRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contactUsRepoProvider = contactUsRepoProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Delegates to the static helper, so the null check lives in one place for both provider-based
    // and direct calls.
    return provideContactUsModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), contactUsRepoProvider.get());
  }

  public static ActivityModule_ProvideContactUsModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ContactUsRepo> contactUsRepoProvider) {
    return new ActivityModule_ProvideContactUsModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, contactUsRepoProvider);
  }

  public static ContactUsViewModel provideContactUsModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, ContactUsRepo contactUsRepo) {
    // Rejects a null from the module with NullPointerException. A non-null value passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsModel(schedulerProvider, compositeDisposable, networkHelper, contactUsRepo));
  }
}
