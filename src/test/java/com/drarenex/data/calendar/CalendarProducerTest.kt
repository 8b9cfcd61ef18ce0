package com.drarenex.data.calendar

import com.drarenex.domain.story.StoryRepository
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarProducerTest {

    @Test
    fun yearPagesJoinWithoutGapsOrOverlap() = runBlocking {
        val stories = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoryRepository::class.java)) { _, _, _ -> null } as StoryRepository
        val producer = CalendarProducer(stories)
        val today = Calendar.getInstance().apply { set(2024, Calendar.JUNE, 15) }

        val months = listOf(1, 0, -1).flatMap { producer.getYear(it, today) }.map { it.year * 12 + it.id }

        assertEquals(36, months.size)
        assertEquals((2025 * 12 + Calendar.NOVEMBER downTo 2022 * 12 + Calendar.DECEMBER).toList(), months)
    }
}
