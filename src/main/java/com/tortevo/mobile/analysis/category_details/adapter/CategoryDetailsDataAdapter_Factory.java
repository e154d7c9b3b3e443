/*
 * Builds a CategoryDetailsDataAdapter from five injected dependencies: the details view, an
 * Android Context, the user profile repository, the date-time use case and an AgeType. The
 * constructor only stores Providers. get() resolves all five and forwards them to newInstance,
 * which calls the adapter constructor directly. The static create and newInstance let other wiring
 * code build the factory or the adapter without going through get().
 */
package com.tortevo.mobile.analysis.category_details.adapter;

import android.content.Context;

import com.tortevo.mobile.analysis.category_details.view.CategoryDetailsView;
import com.tortevo.mobile.analysis.model.AgeType;
import com.tortevo.mobile.core.util.IDateTimeUseCase;
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CategoryDetailsDataAdapter_Factory implements Factory<CategoryDetailsDataAdapter> {
  private final Provider<CategoryDetailsView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IUserProfileModularizedRepository> userProfileRepoProvider;

  private final Provider<IDateTimeUseCase> dateTimeUseCaseProvider;

  /**
   * AgeType is injected like any other dependency, so its value comes from whatever binding
   * supplies it. Different factories can therefore receive it from the same source.
   */
  private final Provider<AgeType> ageTypeProvider;

  public CategoryDetailsDataAdapter_Factory(Provider<CategoryDetailsView> viewProvider,
      Provider<Context> contextProvider,
      Provider<IUserProfileModularizedRepository> userProfileRepoProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider, Provider<AgeType> ageTypeProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.dateTimeUseCaseProvider = dateTimeUseCaseProvider;
    this.ageTypeProvider = ageTypeProvider;
  }

  @Override
  public CategoryDetailsDataAdapter get() {
    // Every get() resolves all five Providers and constructs a new adapter. The order of the
    // arguments must match the parameter order of newInstance and of the constructor.
    return newInstance(viewProvider.get(), contextProvider.get(), userProfileRepoProvider.get(), dateTimeUseCaseProvider.get(), ageTypeProvider.get());
  }

  public static CategoryDetailsDataAdapter_Factory create(
      Provider<CategoryDetailsView> viewProvider, Provider<Context> contextProvider,
      Provider<IUserProfileModularizedRepository> userProfileRepoProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider, Provider<AgeType> ageTypeProvider) {
    return new CategoryDetailsDataAdapter_Factory(viewProvider, contextProvider, userProfileRepoProvider, dateTimeUseCaseProvider, ageTypeProvider);
  }

  public static CategoryDetailsDataAdapter newInstance(CategoryDetailsView view, Context context,
      IUserProfileModularizedRepository userProfileRepo, IDateTimeUseCase dateTimeUseCase,
      AgeType ageType) {
    // No null checks are made here, so a null from any Provider reaches the adapter constructor as
    // is.
    return new CategoryDetailsDataAdapter(view, context, userProfileRepo, dateTimeUseCase, ageType);
  }
}
