/*
 * Fetches the story count from the story repository; the use case takes no input, so its Void?
 * parameter is ignored.
 */
package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.StoryCount
import javax.inject.Inject

class GetStoryCount @Inject constructor(
    private val storyRepository: StoryRepository
) : UseCase<StoryCount, Void?>() {

    override suspend fun run(params: Void?): StoryCount {
        return storyRepository.getStoriesCount()
    }
}
