/*
 * Builds EGymLoginView instances from four providers. The constructor or create stores them, and
 * each get() resolves all four in order and passes the results through newInstance to the view
 * constructor.
 */
package com.tortevo.mobile.login.egym_login.view;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.util.IBrandConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EGymLoginView_Factory implements Factory<EGymLoginView> {
  private final Provider<IToaster> toasterProvider;

  private final Provider<Progressing> progressingViewProvider;

  private final Provider<IToolbarViewContainer> toolbarViewContainerProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public EGymLoginView_Factory(Provider<IToaster> toasterProvider,
      Provider<Progressing> progressingViewProvider,
      Provider<IToolbarViewContainer> toolbarViewContainerProvider,
      Provider<IBrandConfig> brandConfigProvider) {
    this.toasterProvider = toasterProvider;
    this.progressingViewProvider = progressingViewProvider;
    this.toolbarViewContainerProvider = toolbarViewContainerProvider;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public EGymLoginView get() {
    // Resolves every provider again on each call and returns a new view built from those four
    // results.
    return newInstance(toasterProvider.get(), progressingViewProvider.get(), toolbarViewContainerProvider.get(), brandConfigProvider.get());
  }

  public static EGymLoginView_Factory create(Provider<IToaster> toasterProvider,
      Provider<Progressing> progressingViewProvider,
      Provider<IToolbarViewContainer> toolbarViewContainerProvider,
      Provider<IBrandConfig> brandConfigProvider) {
    return new EGymLoginView_Factory(toasterProvider, progressingViewProvider, toolbarViewContainerProvider, brandConfigProvider);
  }

  /**
   * Lets a caller build the view directly from values it already holds, with no providers
   * involved.
   */
  public static EGymLoginView newInstance(IToaster toaster, Progressing progressingView,
      IToolbarViewContainer toolbarViewContainer, IBrandConfig brandConfig) {
    return new EGymLoginView(toaster, progressingView, toolbarViewContainer, brandConfig);
  }
}
