// Stand-in for ExoPlayer 2 (not served under these names; the code names its obfuscated internals): the analytics listener, under its real and obfuscated member names.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.p_2;

public interface AnalyticsListener {
    final class EventTime {
    }

    /** Event time (obfuscated). */
    final class a_2 {
    }

    /** Events of one iteration (obfuscated). */
    final class b_2 {
        /**
         * Both arguments are ignored, whereas ExoPlayer's AnalyticsListener.Events keeps the flags
         * and the event time of each one.
         */
        public b_2(Object flags, Object eventTimes) {
        }
    }

    default void onDrmSessionReleased(EventTime eventTime) {
    }

    default void onMetadata(a_2 eventTime, Metadata metadata) {
    }

    default void onAudioAttributesChanged(a_2 eventTime, Object audioAttributes) {
    }

    default void onAudioDecoderReleased(a_2 eventTime, String decoderName) {
    }

    default void onUpstreamDiscarded(a_2 eventTime, Object mediaLoadData) {
    }

    default void onAvailableCommandsChanged(a_2 eventTime, p_2.a_2 commands) {
    }

    default void onEvents(p_2 player, b_2 events) {
    }
}
