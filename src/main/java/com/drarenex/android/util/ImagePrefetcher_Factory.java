/*
 * Creates ImagePrefetcher objects from a Context provider. get reads the provider on each call and
 * passes the Context to newInstance, so every call yields a new prefetcher.
 */
package com.drarenex.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePrefetcher_Factory implements Factory<ImagePrefetcher> {
    private final Provider<Context> contextProvider;

    public ImagePrefetcher_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ImagePrefetcher get() {
        return newInstance(contextProvider.get());
    }

    public static ImagePrefetcher_Factory create(Provider<Context> contextProvider) {
        return new ImagePrefetcher_Factory(contextProvider);
    }

    /**
     * Builds a prefetcher directly from a Context, without a provider.
     */
    public static ImagePrefetcher newInstance(Context context) {
        return new ImagePrefetcher(context);
    }
}
