package com.zhihu.matisse.engine;

/**
 * Stand-in for the Matisse library's ImageEngine: the type of the picker's image loader. The
 * stand-in picker is the system's, which draws its own thumbnails, so no member is called.
 */
public interface ImageEngine {
}
