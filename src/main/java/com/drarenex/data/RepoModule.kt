/*
 * Binds each domain repository interface to its data-layer implementation, so code that asks for
 * the interface receives the Impl. It also pulls in RemoteModule and LocalModule, which gives
 * those implementations the API client, database, Gson and mapper. @Binds adds no factory code:
 * each Impl must be injectable on its own, as ActivitiesRepositoryImpl is through its @Inject
 * constructor. Dagger then hands that object out under the interface type. Every binding here is
 * @Singleton, so one instance of each Impl is shared per component.
 */
package com.drarenex.data

import com.drarenex.data.activity.ActivitiesRepositoryImpl
import com.drarenex.data.auth.AuthRepositoryImpl
import com.drarenex.data.discovery.DiscoveryRepositoryImpl
import com.drarenex.data.emotion.EmotionsRepositoryImpl
import com.drarenex.data.fcm.TokenRepositoryImpl
import com.drarenex.data.feedback.FeedbackRepositoryImpl
import com.drarenex.data.feeling.FeelingsRepositoryImpl
import com.drarenex.data.gratitude.GratitudeRepositoryImpl
import com.drarenex.data.indicator.UserIndicatorRepositoryImpl
import com.drarenex.data.mandala.MandalaRepositoryImpl
import com.drarenex.data.media.MediaRepositoryImpl
import com.drarenex.data.motivation.MotivationRepositoryImpl
import com.drarenex.data.payment_settings.PaymentSettingsRepositoryImpl
import com.drarenex.data.purchase.PurchaseRepositoryImpl
import com.drarenex.data.question.QuestionRepositoryImpl
import com.drarenex.data.quiz.QuizRepositoryImpl
import com.drarenex.data.story.StoryRepositoryImpl
import com.drarenex.data.subscription_info.SubscriptionInfoRepositoryImpl
import com.drarenex.data.tracking.TrackingRepositoryImpl
import com.drarenex.data.user.UserRepositoryImpl
import com.drarenex.domain.activity.ActivitiesRepository
import com.drarenex.domain.auth.AuthRepository
import com.drarenex.domain.discovery.DiscoveryRepository
import com.drarenex.domain.emotion.EmotionsRepository
import com.drarenex.domain.feedback.FeedbackRepository
import com.drarenex.domain.feeling.FeelingsRepository
import com.drarenex.domain.gratitude.GratitudeRepository
import com.drarenex.domain.indicator.UserIndicatorRepository
import com.drarenex.domain.mandala.MandalaRepository
import com.drarenex.domain.media.MediaRepository
import com.drarenex.domain.motivation.MotivationRepository
import com.drarenex.domain.payment_settings.PaymentSettingsRepository
import com.drarenex.domain.purchase.PurchaseRepository
import com.drarenex.domain.question.QuestionRepository
import com.drarenex.domain.quiz.QuizRepository
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.subscription_info.SubscriptionInfoRepository
import com.drarenex.domain.token.TokenRepository
import com.drarenex.domain.tracking.TrackingRepository
import com.drarenex.domain.user.UserRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

/**
 * Including these modules means any component that installs RepoModule also gets the database and
 * remote bindings. Repository implementations that depend on those bindings therefore resolve
 * without listing the modules separately.
 */
@Module(
    includes = [
        RemoteModule::class,
        LocalModule::class
    ]
)
abstract class RepoModule {

    /**
     * Adding a repository needs a method like this, with the Impl as the parameter type and the
     * interface as the return type. Without one, injecting that interface fails when Dagger
     * generates the component.
     */
    @Binds
    @Singleton
    abstract fun bindTokenRepo(tokenRepository: TokenRepositoryImpl): TokenRepository

    @Binds
    @Singleton
    abstract fun bindAuthRepo(authRepository: AuthRepositoryImpl): AuthRepository

    @Binds
    @Singleton
    abstract fun bindUserRepo(userRepository: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    abstract fun bindQuestionRepo(questionRepository: QuestionRepositoryImpl): QuestionRepository

    @Binds
    @Singleton
    abstract fun bindStoryRepo(storyRepository: StoryRepositoryImpl): StoryRepository

    @Binds
    @Singleton
    abstract fun bindEmotionRepo(emotionsRepositoryImpl: EmotionsRepositoryImpl): EmotionsRepository

    /**
     * Only the parameter and return types define a binding; the parameter name has no effect on
     * what Dagger injects.
     */
    @Binds
    @Singleton
    abstract fun bindMediaRepo(authRepository: MediaRepositoryImpl): MediaRepository

    @Binds
    @Singleton
    abstract fun bindUserIndicatorRepo(userIndicatorRepository: UserIndicatorRepositoryImpl): UserIndicatorRepository

    @Binds
    @Singleton
    abstract fun bindFeelingsRepo(feelingsRepository: FeelingsRepositoryImpl): FeelingsRepository

    @Binds
    @Singleton
    abstract fun bindActivitiesRepo(activitiesRepository: ActivitiesRepositoryImpl): ActivitiesRepository

    @Binds
    @Singleton
    abstract fun bindMotivationRepo(motivationRepostory: MotivationRepositoryImpl): MotivationRepository

    @Binds
    @Singleton
    abstract fun bindQuizRepository(quizRepository: QuizRepositoryImpl): QuizRepository

    @Binds
    @Singleton
    abstract fun bindMandalaRepository(mandalaRepository: MandalaRepositoryImpl): MandalaRepository

    @Binds
    @Singleton
    abstract fun bindGratitudeRepository(gratitudeRepository: GratitudeRepositoryImpl): GratitudeRepository

    @Binds
    @Singleton
    abstract fun bindTrackingRepository(trackingRepository: TrackingRepositoryImpl): TrackingRepository

    @Binds
    @Singleton
    abstract fun bindFeedbackRepo(feedbackRepository: FeedbackRepositoryImpl): FeedbackRepository

    @Binds
    @Singleton
    abstract fun bindDiscoveryRepository(discoveryRepository: DiscoveryRepositoryImpl): DiscoveryRepository

    @Binds
    @Singleton
    abstract fun bindPurchaseRepository(purchaseRepository: PurchaseRepositoryImpl): PurchaseRepository

    @Binds
    @Singleton
    abstract fun bindSubscriptionInfoRepository(subscriptionInfoRepository: SubscriptionInfoRepositoryImpl): SubscriptionInfoRepository

    @Binds
    @Singleton
    abstract fun bindPaymentSettingsRepository(paymentSettingsRepository: PaymentSettingsRepositoryImpl): PaymentSettingsRepository
}
