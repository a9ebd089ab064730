// Stand-in for the Cocos2d-x bridge into the game's JavaScript: the script engine is not rebuilt
// here, so each script the game would run is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
