/*
 * Dagger Factory for the real FcmManager bound as "fcmManager": get() asks contextProvider for the
 * context on each call and passes it to CommonModule.provideFcmManager, which builds an
 * FcmManagerImpl.
 */
package com.calrovel.android.vapp.di;

import android.content.Context;

import com.calrovel.android.vapp.ui.registration.phonenumber.FcmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideFcmManagerFactory implements Factory<FcmManager> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideFcmManagerFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FcmManager get() {
    return provideInstance(module, contextProvider);
  }

  public static FcmManager provideInstance(CommonModule module,
      Provider<Context> contextProvider) {
    return proxyProvideFcmManager(module, contextProvider.get());
  }

  public static CommonModule_ProvideFcmManagerFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideFcmManagerFactory(module, contextProvider);
  }

  public static FcmManager proxyProvideFcmManager(CommonModule instance, Context context) {
    // checkNotNull throws NullPointerException with this message on a null result; no instance is
    // cached here, so each call returns a new FcmManagerImpl.
    return Preconditions.checkNotNull(instance.provideFcmManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
