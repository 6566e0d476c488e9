package com.tordario.post;

/**
 * 模块的默认值
 */
public class PostDefaults {

    /**
     * 默认值
     */
    public static final int DEFAULT_VALUE = 0;
}
