/*
 * Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine), which no package registry serves.
 * The stand-in picker is the platform's own, which draws its thumbnails itself, so it calls no member.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
