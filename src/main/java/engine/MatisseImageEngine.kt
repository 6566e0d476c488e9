package engine

import com.zhihu.matisse.engine.ImageEngine

/**
 * The image loader handed to the Matisse picker (which draws no thumbnails of its own here).
 */
class MatisseImageEngine : ImageEngine
