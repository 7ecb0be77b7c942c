/*
 * Dagger Factory for the PermissionEvaluator bound as "mockedPermissionEvaluator"; it holds only
 * the module, since CommonModule.provideMockPermissionEvaluator takes no arguments.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.ui.registration.phonenumber.PermissionEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideMockPermissionEvaluatorFactory implements Factory<PermissionEvaluator> {
  private final CommonModule module;

  public CommonModule_ProvideMockPermissionEvaluatorFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public PermissionEvaluator get() {
    return provideInstance(module);
  }

  public static PermissionEvaluator provideInstance(CommonModule module) {
    return proxyProvideMockPermissionEvaluator(module);
  }

  public static CommonModule_ProvideMockPermissionEvaluatorFactory create(CommonModule module) {
    return new CommonModule_ProvideMockPermissionEvaluatorFactory(module);
  }

  public static PermissionEvaluator proxyProvideMockPermissionEvaluator(CommonModule instance) {
    // Each call creates a new MockPermissionEvaluator; checkNotNull throws NullPointerException
    // with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMockPermissionEvaluator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
