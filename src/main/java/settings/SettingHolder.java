/*
 * Wraps one L7.n_2 and reports its b field through isEnabled, reading it again on every call.
 */
package settings;

import L7.n_2;

public final class SettingHolder {

    public final n_2 setting;

    public SettingHolder(n_2 setting) {
        this.setting = setting;
    }

    public final boolean isEnabled() {
        return this.setting.b;
    }
}
