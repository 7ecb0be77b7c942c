/*
 * Supplies the Android Context held by a CommonModule as a Dagger Factory: get() goes through
 * provideInstance to proxyProvideContext, which calls the module's provideContext and rejects a
 * null result.
 */
package com.calrovel.android.vapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideContextFactory implements Factory<Context> {
  private final CommonModule module;

  public CommonModule_ProvideContextFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(CommonModule module) {
    return proxyProvideContext(module);
  }

  public static CommonModule_ProvideContextFactory create(CommonModule module) {
    return new CommonModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(CommonModule instance) {
    // checkNotNull throws a NullPointerException with this message, so a null Context fails at
    // injection time instead of wherever it is first used.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
