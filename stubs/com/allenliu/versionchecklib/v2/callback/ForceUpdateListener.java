// Stand-in for CheckVersionLib's com.allenliu.versionchecklib.v2.callback.ForceUpdateListener (not
// served): called when the user leaves the update dialog without updating.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
