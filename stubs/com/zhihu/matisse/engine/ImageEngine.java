/*
 * Stand-in for the Matisse picker (not served by the registries): the image loader the app hands
 * to the picker. The stand-in picks through the system's picker and draws no thumbnail grid, so
 * it asks nothing of the engine.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
