/*
 * Marks an audio player type that adds nothing to the IPlayer contract.
 */
package com.lt.plugin;

import app.plugin.bridge.IPlayer;

public interface IAudioPlayer extends IPlayer {

}
