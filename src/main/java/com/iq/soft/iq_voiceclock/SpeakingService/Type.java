/*
 * Two shared String constants; interface fields are implicitly public, static and final.
 */
package com.iq.soft.iq_voiceclock.SpeakingService;

public interface Type {
    String SLEEP_MODE = "mode";
    String moment_time = "0";
}
