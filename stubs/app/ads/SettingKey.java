// Stand-in for the Calldorado caller-ID SDK (not served; its classes relocated into app.ads): a call-screen setting's key.
package app.ads;

import java.util.Objects;

public final class SettingKey {
    public final String name;

    public SettingKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SettingKey && Objects.equals(name, ((SettingKey) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
