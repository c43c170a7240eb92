/*
 * Callbacks for a keyed boolean switch change and a status-string item click.
 */
package com.elmeren.keyboardledtheme.listener;


public interface SettingItemListener {
    void onSwitchChanged(String key, boolean filter);
    void onItemClick(String status);
}
