/*
 * Dagger Factory for the VAppProfileDAO binding: get() resolves the context through
 * contextProvider and hands it to CommonModule.provideVAppProfileDAO, which builds a new DAO on
 * that context.
 */
package com.calrovel.android.vapp.di;

import android.content.Context;

import com.calrovel.android.vapp.bd.VAppProfileDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideVAppProfileDAOFactory implements Factory<VAppProfileDAO> {
  private final CommonModule module;

  /**
   * Queried on every get() rather than read once at construction.
   */
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideVAppProfileDAOFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VAppProfileDAO get() {
    return provideInstance(module, contextProvider);
  }

  public static VAppProfileDAO provideInstance(CommonModule module,
      Provider<Context> contextProvider) {
    return proxyProvideVAppProfileDAO(module, contextProvider.get());
  }

  public static CommonModule_ProvideVAppProfileDAOFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideVAppProfileDAOFactory(module, contextProvider);
  }

  public static VAppProfileDAO proxyProvideVAppProfileDAO(CommonModule instance, Context context) {
    // A null result throws NullPointerException with this message; nothing is cached here, so each
    // call constructs a separate VAppProfileDAO.
    return Preconditions.checkNotNull(instance.provideVAppProfileDAO(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
