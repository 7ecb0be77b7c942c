/*
 * Dagger Factory for the real ValidationCodeManager.SmsManager bound as "smsManager": each get()
 * fetches a context from contextProvider and passes it to CommonModule.provideSmsManager, which
 * wraps it in a new SmsManagerImpl.
 */
package com.calrovel.android.vapp.di;

import android.content.Context;

import com.calrovel.android.vapp.ui.registration.validationcode.ValidationCodeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSmsManagerFactory implements Factory<ValidationCodeManager.SmsManager> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideSmsManagerFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidationCodeManager.SmsManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ValidationCodeManager.SmsManager provideInstance(CommonModule module, Provider<Context> contextProvider) {
    return proxyProvideSmsManager(module, contextProvider.get());
  }

  public static CommonModule_ProvideSmsManagerFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideSmsManagerFactory(module, contextProvider);
  }

  public static ValidationCodeManager.SmsManager proxyProvideSmsManager(CommonModule instance, Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null; the
    // factory keeps no instance, so repeated calls create separate managers.
    return Preconditions.checkNotNull(instance.provideSmsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
