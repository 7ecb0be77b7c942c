/*
 * Dagger Factory for the real PermissionEvaluator bound as "permissionEvaluator", the one the
 * security component receives; it holds only the module, because the module method takes no
 * dependencies.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.ui.registration.phonenumber.PermissionEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvidePermissionEvaluatorFactory implements Factory<PermissionEvaluator> {
  private final CommonModule module;

  public CommonModule_ProvidePermissionEvaluatorFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public PermissionEvaluator get() {
    return provideInstance(module);
  }

  public static PermissionEvaluator provideInstance(CommonModule module) {
    return proxyProvidePermissionEvaluator(module);
  }

  public static CommonModule_ProvidePermissionEvaluatorFactory create(CommonModule module) {
    return new CommonModule_ProvidePermissionEvaluatorFactory(module);
  }

  public static PermissionEvaluator proxyProvidePermissionEvaluator(CommonModule instance) {
    // Each call builds a new PermissionEvaluatorImpl; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.providePermissionEvaluator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
