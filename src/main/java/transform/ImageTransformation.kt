package transform

import coil.transform.CircleCropTransformation
import coil.transform.Transformation

/**
 * 图片变换：头像等图片裁成圆形
 */
class ImageTransformation : Transformation by CircleCropTransformation()
