/*
 * Builds EditDetailStoryScreenViewModel instances from ten providers. Each get call takes one
 * value from every provider and passes all ten to the constructor through newInstance. The
 * providers are stored once in final fields and are the factory's only state, so one factory can
 * serve repeated requests. create builds a factory from providers, while newInstance takes values
 * that are already resolved and needs no factory at all.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail;

import com.drarenex.android.common.mapper.UnitMapper;
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model.ActivityMapper;
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModelMapper;
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingMapper;
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.model.EditDetailStoryMapper;
import com.drarenex.domain.activity.GetActivities;
import com.drarenex.domain.feeling.GetFeelings;
import com.drarenex.domain.media.use_case.CreateCoverStory;
import com.drarenex.domain.story.use_case.GetStory;
import com.drarenex.domain.story.use_case.UpdateStory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDetailStoryScreenViewModel_Factory implements Factory<EditDetailStoryScreenViewModel> {
  /**
   * The ten provider fields are assigned once in the constructor and read only in get. The
   * constructor does not check them, so a null provider shows up as a NullPointerException on the
   * first get, not when the factory is built.
   */
  private final Provider<GetStory> getStoryProvider;

  private final Provider<GetActivities> getActivitiesProvider;

  private final Provider<ActivityMapper> toActivityModelProvider;

  private final Provider<GetFeelings> getFeelingsProvider;

  private final Provider<FeelingMapper> toFeelingModelProvider;

  private final Provider<EditDetailStoryMapper> toEditDetailStoryModelProvider;

  private final Provider<CreateCoverStory> createCoverProvider;

  private final Provider<StoryMediaModelMapper> storyMediaModelMapperProvider;

  private final Provider<UpdateStory> updateStoryProvider;

  private final Provider<UnitMapper> unitMapperProvider;

  /**
   * Parameters follow the same order as newInstance and the view model's constructor, and both
   * create and get rely on that order. Each mapper comes right after its matching source, for
   * example ActivityMapper after GetActivities and FeelingMapper after GetFeelings.
   */
  public EditDetailStoryScreenViewModel_Factory(Provider<GetStory> getStoryProvider,
      Provider<GetActivities> getActivitiesProvider,
      Provider<ActivityMapper> toActivityModelProvider, Provider<GetFeelings> getFeelingsProvider,
      Provider<FeelingMapper> toFeelingModelProvider,
      Provider<EditDetailStoryMapper> toEditDetailStoryModelProvider,
      Provider<CreateCoverStory> createCoverProvider,
      Provider<StoryMediaModelMapper> storyMediaModelMapperProvider,
      Provider<UpdateStory> updateStoryProvider, Provider<UnitMapper> unitMapperProvider) {
    this.getStoryProvider = getStoryProvider;
    this.getActivitiesProvider = getActivitiesProvider;
    this.toActivityModelProvider = toActivityModelProvider;
    this.getFeelingsProvider = getFeelingsProvider;
    this.toFeelingModelProvider = toFeelingModelProvider;
    this.toEditDetailStoryModelProvider = toEditDetailStoryModelProvider;
    this.createCoverProvider = createCoverProvider;
    this.storyMediaModelMapperProvider = storyMediaModelMapperProvider;
    this.updateStoryProvider = updateStoryProvider;
    this.unitMapperProvider = unitMapperProvider;
  }

  /**
   * Java evaluates the arguments left to right, so a request calls getStoryProvider.get() first
   * and unitMapperProvider.get() last, producing ten values that map one to one onto newInstance's
   * parameters. For example, if the fourth provider, getFeelingsProvider, throws, the first three
   * values are discarded. In that case the remaining six providers are never called and no view
   * model is built.
   */
  @Override
  public EditDetailStoryScreenViewModel get() {
    return newInstance(getStoryProvider.get(), getActivitiesProvider.get(), toActivityModelProvider.get(), getFeelingsProvider.get(), toFeelingModelProvider.get(), toEditDetailStoryModelProvider.get(), createCoverProvider.get(), storyMediaModelMapperProvider.get(), updateStoryProvider.get(), unitMapperProvider.get());
  }

  /**
   * Static forwarder to the constructor, taking the same ten providers in the same order. It adds
   * no caching, so each call returns a separate factory.
   */
  public static EditDetailStoryScreenViewModel_Factory create(Provider<GetStory> getStoryProvider,
      Provider<GetActivities> getActivitiesProvider,
      Provider<ActivityMapper> toActivityModelProvider, Provider<GetFeelings> getFeelingsProvider,
      Provider<FeelingMapper> toFeelingModelProvider,
      Provider<EditDetailStoryMapper> toEditDetailStoryModelProvider,
      Provider<CreateCoverStory> createCoverProvider,
      Provider<StoryMediaModelMapper> storyMediaModelMapperProvider,
      Provider<UpdateStory> updateStoryProvider, Provider<UnitMapper> unitMapperProvider) {
    return new EditDetailStoryScreenViewModel_Factory(getStoryProvider, getActivitiesProvider, toActivityModelProvider, getFeelingsProvider, toFeelingModelProvider, toEditDetailStoryModelProvider, createCoverProvider, storyMediaModelMapperProvider, updateStoryProvider, unitMapperProvider);
  }

  /**
   * Each call constructs a new view model from the ten arguments in constructor order. Nothing
   * here is checked or cached, so null values reach the constructor unchanged.
   */
  public static EditDetailStoryScreenViewModel newInstance(GetStory getStory,
      GetActivities getActivities, ActivityMapper toActivityModel, GetFeelings getFeelings,
      FeelingMapper toFeelingModel, EditDetailStoryMapper toEditDetailStoryModel,
      CreateCoverStory createCover, StoryMediaModelMapper storyMediaModelMapper,
      UpdateStory updateStory, UnitMapper unitMapper) {
    return new EditDetailStoryScreenViewModel(getStory, getActivities, toActivityModel, getFeelings, toFeelingModel, toEditDetailStoryModel, createCover, storyMediaModelMapper, updateStory, unitMapper);
  }
}
