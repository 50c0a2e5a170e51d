// Stand-in for the Calldorado caller-ID SDK (not served; its classes relocated into app.ads): one call-screen setting: its key, state and flags.
package app.ads;

import com.calldorado.ui.settings.data_models.SettingFlag;

public class SettingEntry {
    public final SettingKey key;
    private final State state;
    private SettingFlag[] flags;

    public static class State {
        private boolean enabled;
        private SettingFlag flag;

        public void setFlag(SettingFlag flag) {
            this.flag = flag;
        }
    }

    public SettingEntry(SettingKey key, boolean enabled, SettingFlag flag, boolean visible) {
        this.key = key;
        state = new State();
        state.enabled = enabled;
        state.flag = flag;
        flags = new SettingFlag[]{flag};
    }

    public boolean isEnabled() {
        return state.enabled;
    }

    public void setEnabled(boolean enabled) {
        state.enabled = enabled;
    }

    public State getState() {
        return state;
    }

    public SettingFlag getFlag() {
        return flags.length > 0 ? flags[0] : state.flag;
    }

    public void setFlags(SettingFlag[] flags) {
        this.flags = flags;
    }

    public boolean hasFlag() {
        return getFlag() != null && getFlag().a != -1;
    }
}
