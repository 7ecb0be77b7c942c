/*
 * Dagger Factory for the CalrovelSecurityComponent binding. It holds the module and one Provider
 * per dependency. Each get() pulls a value from every provider, in the order context, profile DAO,
 * permission evaluator, then hands them to CommonModule.provideCalrovelSecurityComponent and
 * rejects a null result. No instance is kept, so every call builds a new component.
 */
package com.calrovel.android.vapp.di;

import android.content.Context;

import com.calrovel.android.vapp.bd.VAppProfileDAO;
import com.calrovel.android.vapp.security.CalrovelSecurityComponent;
import com.calrovel.android.vapp.ui.registration.phonenumber.PermissionEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCalrovelSecurityComponentFactory implements Factory<CalrovelSecurityComponent> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<VAppProfileDAO> vAppProfileDAOProvider;

  /**
   * The module method expects the evaluator bound as "permissionEvaluator", so create should be
   * given that binding's provider, not the mocked one.
   */
  private final Provider<PermissionEvaluator> permissionEvaluatorProvider;

  public CommonModule_ProvideCalrovelSecurityComponentFactory(CommonModule module,
      Provider<Context> contextProvider, Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<PermissionEvaluator> permissionEvaluatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.vAppProfileDAOProvider = vAppProfileDAOProvider;
    this.permissionEvaluatorProvider = permissionEvaluatorProvider;
  }

  @Override
  public CalrovelSecurityComponent get() {
    return provideInstance(module, contextProvider, vAppProfileDAOProvider, permissionEvaluatorProvider);
  }

  public static CalrovelSecurityComponent provideInstance(CommonModule module,
      Provider<Context> contextProvider, Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<PermissionEvaluator> permissionEvaluatorProvider) {
    // Dependencies are resolved on each call rather than at construction, so a provider that
    // cannot supply its value fails here, not in create.
    return proxyProvideCalrovelSecurityComponent(module, contextProvider.get(), vAppProfileDAOProvider.get(), permissionEvaluatorProvider.get());
  }

  public static CommonModule_ProvideCalrovelSecurityComponentFactory create(CommonModule module,
      Provider<Context> contextProvider, Provider<VAppProfileDAO> vAppProfileDAOProvider,
      Provider<PermissionEvaluator> permissionEvaluatorProvider) {
    return new CommonModule_ProvideCalrovelSecurityComponentFactory(module, contextProvider, vAppProfileDAOProvider, permissionEvaluatorProvider);
  }

  public static CalrovelSecurityComponent proxyProvideCalrovelSecurityComponent(CommonModule instance,
      Context context, VAppProfileDAO vAppProfileDAO, PermissionEvaluator permissionEvaluator) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCalrovelSecurityComponent(context, vAppProfileDAO, permissionEvaluator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
