package com.drateno.sdk.game;

import com.drateno.sdk.utils.Yodo1ThirdPayListener;

/**
 * The game's pay listener; it is handed on unchanged to the channel's pay SDK.
 */
public interface Drateno4GameSmsPayListener extends Yodo1ThirdPayListener {
}
