/*
 * Declares one call that opens a page of a chosen target type in a chosen open mode, plus
 * serializable option holders for order and taoke settings.
 */
package com.lt.plugin;

import android.app.Activity;

import app.plugin.bridge.BiResultCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public interface IAlibc {
    /**
     * Results come back through a callback typed with an Integer and a String; backparams is a
     * String-to-String map.
     */
    void openAlibcPage(Activity activity, LTOpenType openType, TargetType targetType, String content, AlibcOrder alibcOrder, AlibcTaoke alibcTaoke, HashMap<String, String> backparams, final BiResultCallback<Integer, String> callback);

    enum LTOpenType {
        Auto,
        Native,
        H5
    }

    enum TargetType {
        Detail,
        Shop,
        Url,
        AddCart,
        Cart,
        Order
    }
    class AlibcOrder implements Serializable {
        public int status;
        public boolean allOrder;
    }
    class AlibcTaoke implements Serializable {
        public String pid;
        public String adzoneid;
        public String subPid;

        public String unionId;
        public Map<String,String> extraParams;
    }
}
