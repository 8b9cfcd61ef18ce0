/*
 * Builds AddStoryScreenViewModel instances for Dagger from a GetQuestion use case and a
 * QuestionModelMapper. create wraps two providers. Each get call pulls one value from each
 * provider and passes both to newInstance, which runs the view-model constructor, so every get
 * yields a new view model.
 */
package com.drarenex.android.main_screen.add_story_screen;

import com.drarenex.android.main_screen.add_story_screen.model.QuestionModelMapper;
import com.drarenex.domain.question.use_case.GetQuestion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStoryScreenViewModel_Factory implements Factory<AddStoryScreenViewModel> {
  private final Provider<GetQuestion> questionProvider;

  private final Provider<QuestionModelMapper> questionModelMapperProvider;

  public AddStoryScreenViewModel_Factory(Provider<GetQuestion> questionProvider,
      Provider<QuestionModelMapper> questionModelMapperProvider) {
    this.questionProvider = questionProvider;
    this.questionModelMapperProvider = questionModelMapperProvider;
  }

  @Override
  public AddStoryScreenViewModel get() {
    return newInstance(questionProvider.get(), questionModelMapperProvider.get());
  }

  public static AddStoryScreenViewModel_Factory create(Provider<GetQuestion> questionProvider,
      Provider<QuestionModelMapper> questionModelMapperProvider) {
    return new AddStoryScreenViewModel_Factory(questionProvider, questionModelMapperProvider);
  }

  /**
   * Can be called without providers when the caller already holds both dependencies. Its argument
   * order matches the view-model constructor.
   */
  public static AddStoryScreenViewModel newInstance(GetQuestion question,
      QuestionModelMapper questionModelMapper) {
    return new AddStoryScreenViewModel(question, questionModelMapper);
  }
}
