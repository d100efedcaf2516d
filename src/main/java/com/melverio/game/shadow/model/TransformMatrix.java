package com.melverio.game.shadow.model;

/**
 * Model transform holder; the game only creates one (TextureUtil._tm) and turns models through
 * the float[16] matrices of GameObj and ShadowObj instead.
 */
public class TransformMatrix {
}
