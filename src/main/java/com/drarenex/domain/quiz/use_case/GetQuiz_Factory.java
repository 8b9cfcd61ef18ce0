/*
 * Supplies GetQuiz objects to a Dagger graph by holding a QuizRepository provider and resolving it
 * only when get runs, then passing the result to newInstance.
 */
package com.drarenex.domain.quiz.use_case;

import com.drarenex.domain.quiz.QuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuiz_Factory implements Factory<GetQuiz> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  public GetQuiz_Factory(Provider<QuizRepository> quizRepositoryProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
  }

  @Override
  public GetQuiz get() {
    // A new GetQuiz is constructed on every call; reuse of the repository depends on the provider.
    return newInstance(quizRepositoryProvider.get());
  }

  public static GetQuiz_Factory create(Provider<QuizRepository> quizRepositoryProvider) {
    return new GetQuiz_Factory(quizRepositoryProvider);
  }

  public static GetQuiz newInstance(QuizRepository quizRepository) {
    return new GetQuiz(quizRepository);
  }
}
