/*
 * Takes the story that getFirstStory returns, sends a copy of its fields through createStory, and
 * then replaces the stored stories with the result. When there is no first story, the run does
 * nothing.
 */
package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.StorySave
import javax.inject.Inject

class CreateFirstStory @Inject constructor(
    private val storyRepository: StoryRepository
) : UseCase<Unit, Void?>() {
    override suspend fun run(params: Void?) {
        // A null first story ends the run here, before any repository write.
        val firstSave = storyRepository.getFirstStory() ?: return
        val story =  storyRepository.createStory(
            StorySave(
                firstSave.date,
                firstSave.emotionId,
                firstSave.activityId,
                firstSave.feelingId,
                firstSave.name,
                firstSave.description,
                firstSave.media,
                firstSave.cover,
                firstSave.question,
                firstSave.additionalQuestions
            )
        )
        // Clearing runs after createStory has returned, and saveStoryLocal runs after the
        // clearing, so the clearing cannot drop the story saved next.
        storyRepository.clearStories()
        storyRepository.saveStoryLocal(story)
    }
}
