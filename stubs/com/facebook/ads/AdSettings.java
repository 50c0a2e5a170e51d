// Stand-in for the Meta Audience Network SDK (not served): its settings; nothing is sent.
package com.facebook.ads;

public final class AdSettings {
    /**
     * The options are discarded in this stub, while the Audience Network SDK keeps them and
     * applies them to its later ad requests.
     */
    public static void setDataProcessingOptions(String[] options) {
    }

    private AdSettings() {
    }
}
