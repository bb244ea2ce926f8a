package com.dalbenix.base;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picker's image engine. The picker the app opens is the system's, which draws its own
 * thumbnails, so nothing asks this engine to load an image.
 */
public class GlideImageEngine implements ImageEngine {
}
