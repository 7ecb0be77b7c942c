/*
 * Dagger Factory for the FcmManager bound as "mockedFcmManager": each get() takes a context from
 * contextProvider and calls CommonModule.provideMockFcmManager, returning a new MockFcmManager
 * checked for null.
 */
package com.calrovel.android.vapp.di;

import android.content.Context;

import com.calrovel.android.vapp.ui.registration.phonenumber.FcmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideMockFcmManagerFactory implements Factory<FcmManager> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideMockFcmManagerFactory(CommonModule module,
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
    // The context is still requested from its provider although provideMockFcmManager ignores it,
    // so this binding needs a Context binding to be available.
    return proxyProvideMockFcmManager(module, contextProvider.get());
  }

  public static CommonModule_ProvideMockFcmManagerFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideMockFcmManagerFactory(module, contextProvider);
  }

  public static FcmManager proxyProvideMockFcmManager(CommonModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideMockFcmManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
