/*
 * Supplies EditProfileViewModel objects to Dagger. It holds one ActivityModule with providers for
 * a SchedulerProvider, a CompositeDisposable, a NetworkHelper and an EditProfileRepo. get()
 * collects one value from each provider, calls the module's provideEditProfileViewModel and
 * null-checks the result before returning it. The static create constructs the factory. The static
 * provideEditProfileViewModel serves callers that already have the four values. Nothing is cached,
 * so each get() builds through the module again.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.EditProfileRepo;
import com.galrizo.android.ui.profile.edit_profile.EditProfileViewModel;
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
public final class ActivityModule_ProvideEditProfileViewModelFactory implements Factory<EditProfileViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // Provides the EditProfileRepo passed last to the module method.
  private final Provider<EditProfileRepo> editProfileRepoProvider;

  public ActivityModule_ProvideEditProfileViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<EditProfileRepo> editProfileRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.editProfileRepoProvider = editProfileRepoProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // The argument order follows the module method: scheduler, disposable container, network
    // helper, repository. All four types differ, so two slots cannot be swapped here.
    return provideEditProfileViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), editProfileRepoProvider.get());
  }

  public static ActivityModule_ProvideEditProfileViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<EditProfileRepo> editProfileRepoProvider) {
    return new ActivityModule_ProvideEditProfileViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, editProfileRepoProvider);
  }

  public static EditProfileViewModel provideEditProfileViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, EditProfileRepo editProfileRepo) {
    // NullPointerException is raised if the module returns null, so this method's result is always
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditProfileViewModel(schedulerProvider, compositeDisposable, networkHelper, editProfileRepo));
  }
}
