package playback;

import java.util.Collections;
import java.util.Map;

/** Compile-only stand-in for an ExoPlayer media source copied into androidx/activity/d_2 case 10. */
public class PlaybackHolder {
    public static final Map<String, String> HEADERS = Collections.emptyMap();

    public void refresh() {
    }
}
