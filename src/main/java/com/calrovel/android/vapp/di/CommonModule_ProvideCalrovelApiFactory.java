/*
 * Dagger Factory for the CalrovelApi binding: get() goes through provideInstance to the proxy,
 * which calls CommonModule.provideCalrovelApi and rejects a null result.
 */
package com.calrovel.android.vapp.di;

import com.calrovel.android.vapp.api.CalrovelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideCalrovelApiFactory implements Factory<CalrovelApi> {
  private final CommonModule module;

  public CommonModule_ProvideCalrovelApiFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public CalrovelApi get() {
    return provideInstance(module);
  }

  public static CalrovelApi provideInstance(CommonModule module) {
    return proxyProvideCalrovelApi(module);
  }

  public static CommonModule_ProvideCalrovelApiFactory create(CommonModule module) {
    return new CommonModule_ProvideCalrovelApiFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module returns null; nothing
   * is cached here, so each call builds and configures a new client.
   */
  public static CalrovelApi proxyProvideCalrovelApi(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideCalrovelApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
