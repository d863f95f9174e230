package com.dralalio.musicsounds.base;

import java.lang.reflect.Method;

/**
 * Calls the checked-in {@code <Screen>Starter.fill/save} of a screen, so the arguments it was
 * started with reach its fields and are kept with its state.
 */
final class Starters {
    private Starters() {
    }

    static void call(Object screen, String methodName) {
        // The nearest class in the hierarchy with a matching Starter wins; its superclasses are
        // not called.
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            Class<?> starter;
            try {
                starter = Class.forName(type.getName() + "Starter", true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                // The parameter type must be exactly this class, not a supertype.
                Method method = starter.getMethod(methodName, type);
                method.invoke(null, screen);
            } catch (NoSuchMethodException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                // An exception thrown inside fill or save is rethrown as its own cause.
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
            return;
        }
    }
}
