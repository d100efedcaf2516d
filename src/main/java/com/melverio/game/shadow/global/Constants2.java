/*
 * Empty class, returned by GlobalInfoImpl as the constants class.
 */
package com.melverio.game.shadow.global;

public class Constants2 {

}
