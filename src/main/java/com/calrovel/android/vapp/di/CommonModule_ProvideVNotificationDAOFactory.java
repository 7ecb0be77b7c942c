/*
 * Dagger Factory for the VNotificationDAO binding: each get() asks contextProvider for a context
 * and passes it to CommonModule.provideVNotificationDAO, which constructs a new DAO on it.
 */
package com.calrovel.android.vapp.di;

import android.content.Context;

import com.calrovel.android.vapp.bd.VNotificationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideVNotificationDAOFactory implements Factory<VNotificationDAO> {
  private final CommonModule module;

  /**
   * Queried on every get() rather than read once at construction.
   */
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideVNotificationDAOFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VNotificationDAO get() {
    return provideInstance(module, contextProvider);
  }

  public static VNotificationDAO provideInstance(CommonModule module,
      Provider<Context> contextProvider) {
    return proxyProvideVNotificationDAO(module, contextProvider.get());
  }

  public static CommonModule_ProvideVNotificationDAOFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideVNotificationDAOFactory(module, contextProvider);
  }

  public static VNotificationDAO proxyProvideVNotificationDAO(CommonModule instance,
      Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null; no
    // instance is kept, so every call yields a separate VNotificationDAO.
    return Preconditions.checkNotNull(instance.provideVNotificationDAO(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
