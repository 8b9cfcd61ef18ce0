/*
 * Retrofit interface declaring the backend HTTP calls for users, stories, media, discoveries,
 * mandalas, quizzes, questions, motivation, gratitude journals, device tokens, subscriptions,
 * feedback and tracking. Retrofit generates the implementation from the annotations. Every method
 * is a suspend function, so it must be called from a coroutine. Methods returning a model parse
 * the reply body and, under Retrofit's rules, throw on a non-2xx status. Methods returning
 * Response<Unit> leave the status check to the caller. PATCH methods default to a merge-patch
 * content type.
 */
package com.drarenex.data.remote

import com.drarenex.data.common.EmptyBody
import com.drarenex.data.discovery.remote.DiscoveryRemote
import com.drarenex.data.fcm.TokenSaveBody
import com.drarenex.data.gratitude.remote.CreateGratitudeBody
import com.drarenex.data.gratitude.remote.GratitudeRemote
import com.drarenex.data.indicator.UserIndicatorRemote
import com.drarenex.data.mandala.remote.MandalaDetailRemote
import com.drarenex.data.mandala.remote.MandalaRemote
import com.drarenex.data.motivation.remote.MotivationRemote
import com.drarenex.data.purchase.PurchaseRequestBody
import com.drarenex.data.quiz.remote.ResultDataRequestBody
import com.drarenex.data.story.remote.CreateStoryBody
import com.drarenex.data.story.remote.StoryRemote
import com.drarenex.data.story.remote.UpdateStoryBody
import com.drarenex.data.tracking.SaveAppsflyerDataBody
import com.drarenex.data.user.remote.ResetPassBody
import com.drarenex.data.user.remote.UpdateUserBody
import com.drarenex.data.user.remote.UserRemote
import com.drarenex.domain.auth.model.Auth
import com.drarenex.domain.auth.model.CreateAuthBody
import com.drarenex.domain.feedback.Feedback
import com.drarenex.domain.media.Media
import com.drarenex.domain.question.QuestionData
import com.drarenex.domain.quiz.Quiz
import com.drarenex.domain.story.model.StoryCount
import com.drarenex.domain.subscription_info.SubscriptionInfo
import com.drarenex.domain.tracking.AppflyerProperties
import com.drarenex.domain.user.model.CreateUserBody
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
interface InnersourceRemoteApi {

    //User
    @POST("/authentication-token")
    suspend fun createAuth(@Body createAuthBody: CreateAuthBody): Auth

    /**
     * Despite the name, this is a GET that reads the current user's record and creates nothing.
     */
    @GET("/user-me.json")
    suspend fun createMe(): UserRemote

    @POST("/users.json")
    suspend fun createUser(@Body createUserBody: CreateUserBody): UserRemote

    /**
     * The default Content-Type marks the body as a JSON merge patch, so only the fields sent are
     * changed on the server; callers normally leave this argument unset.
     */
    @PATCH("/users/{id}.json")
    suspend fun updateUser(
        @Path("id") id: Long,
        @Body updateStoryBody: UpdateUserBody,
        @Header("Content-Type") contentType: String = "application/merge-patch+json",
    ): UserRemote

    /**
     * Response<Unit> lets an empty success reply through without body parsing, so the caller must
     * check the status code itself.
     */
    @DELETE("/users/{id}.json")
    suspend fun deleteUser(@Path("id") id: Long): Response<Unit>

    /**
     * The caller builds the MultipartBody.Part, including its form field name and file content,
     * and the server answers with a Media.
     */
    @Multipart
    @POST("/avatars.json")
    suspend fun createAvatar(@Part body: MultipartBody.Part): Media

    @GET("/users/{id}/indicators.json")
    suspend fun getUserIndicators(@Path("id") id: Long): UserIndicatorRemote

    @POST("/reset-password-request")
    suspend fun resetPass(@Body body: ResetPassBody): Response<Unit>

    //Story
    @GET("/stories.json")
    suspend fun getStories(@QueryMap map: Map<String, String>): List<StoryRemote>

    @POST("/stories.json")
    suspend fun createStory(@Body createStoryBody: CreateStoryBody): StoryRemote

    /**
     * Uses the same merge-patch default header as updateUser.
     */
    @PATCH("/stories/{id}.json")
    suspend fun updateStory(
        @Path("id") id: Long,
        @Body updateStoryBody: UpdateStoryBody,
        @Header("Content-Type") contentType: String = "application/merge-patch+json",
    ): StoryRemote

    @DELETE("/stories/{id}.json")
    suspend fun deleteStory(@Path("id") id: Long): Response<Unit>

    @GET("/stories-count.json")
    suspend fun getStoriesCount(): StoryCount

    //Media
    @GET("/story-covers-default-random.json")
    suspend fun getStoryCover(): Media

    /**
     * Follows the same multipart pattern as createAvatar, here for story covers.
     */
    @Multipart
    @POST("/story-covers.json")
    suspend fun createStoryCover(@Part body: MultipartBody.Part): Media

    @Multipart
    @POST("/story-media.json")
    suspend fun createStoryMedia(@Part body: MultipartBody.Part): Media

    //Discovery
    @GET("/discoveries.json")
    suspend fun getDiscoveries(): List<DiscoveryRemote>

    //Mandala
    @GET("/user-mandalas.json")
    suspend fun getMandalas(): List<MandalaRemote>

    @GET("/user-mandalas/{id}.json")
    suspend fun getMandalaDetail(@Path("id") id: Long): MandalaDetailRemote

    /**
     * Sends a whole MandalaDetailRemote as a merge patch and returns the detail parsed from the
     * reply.
     */
    @PATCH("/user-mandalas/{id}.json")
    suspend fun updateMandalaDetail(
        @Path("id") id: Long,
        @Body mandalaDetailRemote: MandalaDetailRemote,
        @Header("Content-Type") contentType: String = "application/merge-patch+json",
    ): MandalaDetailRemote

    //Quiz
    @GET("/discovery-quizzes/{id}.json")
    suspend fun getQuiz(@Path("id") id: Long): Quiz

    /**
     * Named get, but it is a POST: the answers are submitted and the ResultData comes back in the
     * reply.
     */
    @POST("/quiz-answers.json")
    suspend fun getQuizResult(@Body resultData: ResultDataRequestBody): Quiz.ResultData

    //Questions
    @GET("/story-questions-random.json")
    suspend fun getQuestion(): QuestionData

    //Motivation
    @GET("/morning-motivation.json")
    suspend fun getMotivation(): MotivationRemote

    //GratitudeJournals
    @POST("/gratitude-journals.json")
    suspend fun createGratitude(@Body body: CreateGratitudeBody): GratitudeRemote

    @GET("/gratitude-journals.json")
    suspend fun getGratitudes(): List<GratitudeRemote>

    @DELETE("/gratitude-journals/{id}.json")
    suspend fun deleteGratitude(@Path("id") id: Long): Response<Unit>

    //Token
    @POST("/devices.json")
    suspend fun sendToken(@Body tokenSaveBody: TokenSaveBody): Response<Unit>

    /**
     * Sends an EmptyBody with an explicit application/json header, so the request carries a JSON
     * payload instead of none; only the status code is returned.
     */
    @POST("/logout")
    suspend fun logOut(
        @Body body: EmptyBody,
        @Header("Content-Type") contentType: String = "application/json",
    ): Response<Unit>

    //Subscription
    @GET("/my-subscriptions.json")
    suspend fun getSubscriptionInfo(): SubscriptionInfo

    /**
     * PurchaseRepositoryImpl.sendGPInfo calls this and hands the Response<Unit> to
     * ResponseUnitMapper.
     */
    @POST("/play-store-purchases.json")
    suspend fun sendGPInfo(@Body body: PurchaseRequestBody): Response<Unit>

    /**
     * The reply is parsed into the same Feedback type that was sent.
     */
    @POST("/feedback.json")
    suspend fun sendFeedback(@Body feedback: Feedback): Feedback

    //Tracking
    @POST("/app-flyer-records.json")
    suspend fun sendAppsflyerData(@Body trackAppsflyerDataBody: SaveAppsflyerDataBody): AppflyerProperties
}
