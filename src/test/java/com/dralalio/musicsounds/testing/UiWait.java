/*
 * Polls a condition by running the main looper's pending tasks, checking the condition, then
 * sleeping 20 ms, so that work on other threads can post its results back. It fails the test once
 * 10 seconds of wall-clock time have passed without the condition holding.
 */
package com.dralalio.musicsounds.testing;

import static org.junit.Assert.fail;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Lets the main looper run, with the app's background requests, until a condition holds.
 */
public final class UiWait {
    private UiWait() {
    }

    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }
}
