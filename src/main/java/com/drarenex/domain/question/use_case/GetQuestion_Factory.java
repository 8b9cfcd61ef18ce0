/*
 * Supplies GetQuestion objects to a Dagger graph. The QuestionRepository provider is stored at
 * construction and only resolved inside get, which hands the repository to newInstance.
 */
package com.drarenex.domain.question.use_case;

import com.drarenex.domain.question.QuestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestion_Factory implements Factory<GetQuestion> {
  private final Provider<QuestionRepository> questionRepositoryProvider;

  public GetQuestion_Factory(Provider<QuestionRepository> questionRepositoryProvider) {
    this.questionRepositoryProvider = questionRepositoryProvider;
  }

  @Override
  public GetQuestion get() {
    // Each get builds a separate GetQuestion, while the repository's lifetime is left to its
    // provider.
    return newInstance(questionRepositoryProvider.get());
  }

  public static GetQuestion_Factory create(
      Provider<QuestionRepository> questionRepositoryProvider) {
    return new GetQuestion_Factory(questionRepositoryProvider);
  }

  public static GetQuestion newInstance(QuestionRepository questionRepository) {
    return new GetQuestion(questionRepository);
  }
}
