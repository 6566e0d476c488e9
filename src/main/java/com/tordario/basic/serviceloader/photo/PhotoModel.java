/*
 * Carries one picked photo's path, name, timestamp and Uri, and can be written to a Parcel and
 * rebuilt through CREATOR. Identity rests on the path alone. equals compares paths with
 * TextUtils.equals, and hashCode hashes only the path. So two models with the same path match in
 * sets and maps whatever their other fields hold.
 */
package com.tordario.basic.serviceloader.photo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PhotoModel implements Parcelable {
    public static final Parcelable.Creator<PhotoModel> CREATOR = new Parcelable.Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel source) {
            return new PhotoModel(source);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };
    private String name;
    private String path;
    private long timestamp;
    private Uri uri;

    public PhotoModel() {
    }

    public PhotoModel(String path) {
        this.path = path;
    }

    /**
     * Only the path is kept; isTakePhoto does not change the new object.
     */
    public PhotoModel(String path, boolean isTakePhoto) {
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    /**
     * The picked file's path; empty rather than null.
     */
    public String getOriginalPath() {
        return this.path == null ? "" : this.path;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public Uri getUri() {
        return this.uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof PhotoModel)) {
            return false;
        }
        PhotoModel image = (PhotoModel) o;
        if (TextUtils.isEmpty(this.path) && !TextUtils.isEmpty(image.path) && this.timestamp == image.timestamp) {
            return false;
        }
        // Two null paths count as equal, and "a.jpg" against "a.jpg" is equal even when the
        // timestamps differ. A null path against "" is not equal.
        return TextUtils.equals(this.path, image.path);
    }

    public void setName(String name2) {
        this.name = name2;
    }

    public void setPath(String path2) {
        this.path = path2;
    }

    public void setTimestamp(long timestamp2) {
        this.timestamp = timestamp2;
    }

    @Override
    public int hashCode() {
        // Gives 31 for a null path and otherwise 31 plus the path's hash, so equal paths always
        // give equal hashes.
        return (31 * 1) + (this.path == null ? 0 : this.path.hashCode());
    }

    public void setUri(Uri uri2) {
        this.uri = uri2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as path, timestamp, name, and the Parcel constructor must read them
        // in that order. uri is not written, so a copy read back has a null uri.
        dest.writeString(this.path);
        dest.writeLong(this.timestamp);
        dest.writeString(this.name);
    }

    protected PhotoModel(Parcel in) {
        this.path = in.readString();
        this.timestamp = in.readLong();
        this.name = in.readString();
    }
}
