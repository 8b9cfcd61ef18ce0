/*
 * Creates EditDetailStoryMapper objects from a Context. get() reads the context from the stored
 * provider at call time and passes it to newInstance, so each get() returns a separate mapper.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditDetailStoryMapper_Factory implements Factory<EditDetailStoryMapper> {
  private final Provider<Context> contextProvider;

  public EditDetailStoryMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EditDetailStoryMapper get() {
    return newInstance(contextProvider.get());
  }

  public static EditDetailStoryMapper_Factory create(Provider<Context> contextProvider) {
    return new EditDetailStoryMapper_Factory(contextProvider);
  }

  // Usable directly whenever a Context is already at hand, without wrapping it in a provider.
  public static EditDetailStoryMapper newInstance(Context context) {
    return new EditDetailStoryMapper(context);
  }
}
