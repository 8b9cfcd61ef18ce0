/*
 * Supplies GetResult objects to a Dagger graph from a QuizRepository provider, which is kept
 * unresolved until get and then passed to newInstance.
 */
package com.drarenex.domain.quiz.use_case;

import com.drarenex.domain.quiz.QuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetResult_Factory implements Factory<GetResult> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  public GetResult_Factory(Provider<QuizRepository> quizRepositoryProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
  }

  @Override
  public GetResult get() {
    return newInstance(quizRepositoryProvider.get());
  }

  public static GetResult_Factory create(Provider<QuizRepository> quizRepositoryProvider) {
    return new GetResult_Factory(quizRepositoryProvider);
  }

  public static GetResult newInstance(QuizRepository quizRepository) {
    // Callers that already hold a QuizRepository can use this static method directly and bypass
    // the provider.
    return new GetResult(quizRepository);
  }
}
