/*
 * Base for post beans; each subclass reports its display type through postType.
 */
package com.tordario.post.bean.datamodel

abstract class PostDataBaseBean {

    abstract val postType: Int
}
