/*
 * Supplies UserExistMapper objects, which need no dependencies. create always returns the one
 * shared factory from the holder class, while get and newInstance build a new mapper on every
 * call.
 */
package com.drarenex.android.start_screen.model;

import dagger.internal.Factory;

public final class UserExistMapper_Factory implements Factory<UserExistMapper> {
    @Override
    public UserExistMapper get() {
        return newInstance();
    }

    public static UserExistMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserExistMapper newInstance() {
        return new UserExistMapper();
    }

    /**
     * The JVM initialises this class on first access, so INSTANCE is created exactly once.
     */
    private static final class InstanceHolder {
        private static final UserExistMapper_Factory INSTANCE = new UserExistMapper_Factory();
    }
}
