/*
 * Stand-in for the Tencent IM SDK v2 (V2TIM; the served AAR is native and cloud-bound): a picture
 * element. There is no upload: sender and receivers share this process, so the original, thumb
 * and large pictures are all the sender's file, addressed by its path.
 */
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        String uuid = UUID.randomUUID().toString();
        int size = (int) new File(path).length();
        for (int type = V2TIM_IMAGE_TYPE_ORIGIN; type <= V2TIM_IMAGE_TYPE_LARGE; type++) {
            imageList.add(new V2TIMImage(uuid + "_" + type, type, size, bounds.outWidth, bounds.outHeight, path));
        }
    }

    /** The local file the sender picked. */
    public String getPath() {
        return path;
    }

    /** Original, thumb and large, in that order. */
    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public class V2TIMImage {
        private final String uuid;
        private final int type;
        private final int size;
        private final int width;
        private final int height;
        private final String url;

        V2TIMImage(String uuid, int type, int size, int width, int height, String url) {
            this.uuid = uuid;
            this.type = type;
            this.size = size;
            this.width = width;
            this.height = height;
            this.url = url;
        }

        public String getUUID() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }
    }
}
